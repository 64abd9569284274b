package com.sap.bi.da.extension.sdk;

/**
 * Callers must allow a null metadata job; cleanup here covers only the context's own work.
 */
public interface IDAEAcquisitionJobContext {



  /**
   * Returns a job to acquire the metadata describing the data, or null if none is provided.
   * @return the job or null
   */
  IDAEMetadataAcquisitionJob getMetadataAcquisitionJob();



  /**
   * Returns a job to acquire the data.
   * @return the job
   */
  IDAEDataAcquisitionJob getDataAcquisitionJob();



  /**
   * Cleans up all additional work done by the context.
   */
  void cleanup();

}
