/*
 * Job whose execute yields a String; the context may return null instead of one.
 */
package com.sap.bi.da.extension.sdk;

public interface IDAEMetadataAcquisitionJob extends IDAEJob<String> {


}
