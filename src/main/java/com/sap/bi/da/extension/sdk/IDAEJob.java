package com.sap.bi.da.extension.sdk;

/**
 * This class represents the base interface of a data acquisition job.
 */
public interface IDAEJob<T> {


  /**
   * Executes the job and provides it's results.
   * To cancel a job use the cancel() method.
   * @param progress the progress notifier.
   */
  T execute(IDAEProgress progress)
      throws DAException;

  /**
   * Cancels the job.
   */
  void cancel();

  /**
   * Cleans up all additional work done during the execution of the job.
   */
  void cleanup();
}
