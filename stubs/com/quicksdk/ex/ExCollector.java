// Stand-in for the aggregation SDK host's error collector: logs errors.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", node.name(), e);
	}
}
