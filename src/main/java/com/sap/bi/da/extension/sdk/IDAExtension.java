package com.sap.bi.da.extension.sdk;

import java.util.Set;

/**
 * Interface that must be implemented by a data acquisition extension.
 */
public interface IDAExtension {

	/**
	 * This interface method is called on extension initialization.
	 * 
	 * @param environment provides information about the environment the extension runs in.
	 */
	void initialize(IDAEEnvironment environment);

	/**
	 * This interface method is called to receive an acquisition context according to the specified acquisition state.
	 * @param acquisitionState state information about the data acquisition.
	 * @return the acquisition job context
	 */
	IDAEAcquisitionJobContext getDataAcquisitionJobContext(IDAEAcquisitionState acquisitionState);


	/**
	 * This interface method is called to receive a job for handling a client request.
   *
   * @param requestState data (JSON) sent with the request
   * @return the job associated with the request
   */
  IDAEClientRequestJob getClientRequestJob(String requestState);

	/**
	 * This interface method can be called to determine which workflows are enabled for the specified acquisition state.
	 */
	Set<DAEWorkflow> getEnabledWorkflows(IDAEAcquisitionState acquisitionState);

}
