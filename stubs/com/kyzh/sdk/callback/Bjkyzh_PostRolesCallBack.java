// Stand-in for the channel SDK's role report callback.
package com.kyzh.sdk.callback;

public interface Bjkyzh_PostRolesCallBack {
	void postError(String value);

	void postSuccess(String value);
}
