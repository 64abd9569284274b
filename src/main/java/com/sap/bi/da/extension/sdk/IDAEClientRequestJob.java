/*
 * Job whose execute yields a String, handed out per client request.
 */
package com.sap.bi.da.extension.sdk;

public interface IDAEClientRequestJob extends IDAEJob<String> {
}
