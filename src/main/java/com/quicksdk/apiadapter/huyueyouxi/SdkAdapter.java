/*
 * Writes a throwable's full stack trace as one error line under the adapter tag.
 */
package com.quicksdk.apiadapter.huyueyouxi;

import android.util.Log;

public class SdkAdapter {
	public static void printThrowableInfo(Throwable e) {
		Log.e(ActivityAdapter.TAG, Log.getStackTraceString(e));
	}
}
