package com.sap.bi.da.extension.sdk;

import java.io.File;

/**
 * Interface that provides information about the environment the extension runs in.
 */
public interface IDAEEnvironment {
  /**
   * Specifies whether this underlying system allows trusted extensions.
   */
  boolean allowTrustedDAExtensions();

  /**
   * Returns the version of an underlying installed environment.
   * 
   * @param name The name of the product.
   * @return The product version string
   */
  String getEnvironmentVersion(String name);

  /**
   * Specifies whether the underlying system is hosted locally or not
   */
  boolean isBackendOnClient();

  /**
   * Specifies whether the underlying operating system is 32bit platform.
   */
  boolean is32BitEnvironment();

  /**
   * Return the directory where temporary files are stored
   */
  File getTemporaryDirectory();

  /**
   * Environment-supplied logger offering trace methods (debug, info, error) and log methods (info,
   * warning, error).
   */
  IDAELogger getLogger();
}
