// Stand-in for the channel SDK's account cancellation callback.
package com.kyzh.sdk.listener;

public interface Bjkyzh_CancellationCallBack {
	void cancellationError(String message);

	void cancellation(String message);
}
