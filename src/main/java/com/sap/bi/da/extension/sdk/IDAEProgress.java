package com.sap.bi.da.extension.sdk;

/**
 * This class reports the progress.
 * 
 */
public interface IDAEProgress {

	/**
	 * Reports the progress.
	 * @param percent completion
	 */
	void percentComplete(float percent);

}
