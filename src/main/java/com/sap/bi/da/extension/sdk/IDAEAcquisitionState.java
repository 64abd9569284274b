package com.sap.bi.da.extension.sdk;

import java.util.Map;

/**
 * Interface that provides information for the execution of jobs
 */
public interface IDAEAcquisitionState {
  /**
   * JSON property name that holds the data acquisition step specific info
   */
  String INFO_JSON_PROP_NAME = "info";

  /**
   * JSON property name that holds the data acquisition step specific runtime info
   */
  String RUNTIME_INFO_JSON_PROP_NAME = "runtimeInfo";

  /**
   * JSON property name that holds the environment properties
   */
  String ENV_PROPS_NAME = "envProps";


  /**
   * Returns the data acquisition step specific info associated with this request as JSON object.
   * 
   * @return the JSON object of the specified property or null in none was specified.
   */
  String getInfo();

  /**
   * Returns the data acquisition step specific runtime info associated with this request as JSON object.
   *
   * @return the JSON object of the specified property or null in none was specified.
   */
  String getRuntimeInfo();


  /**
   * Returns the additional property map holding environment specific properties
   * @return the environment properties
   */
  Map<String, String> getEnvProps();
}
