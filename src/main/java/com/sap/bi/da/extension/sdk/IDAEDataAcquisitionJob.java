/*
 * Job whose execute yields a File, obtained from the acquisition job context.
 */
package com.sap.bi.da.extension.sdk;

import java.io.File;

public interface IDAEDataAcquisitionJob extends IDAEJob<File> {
}
