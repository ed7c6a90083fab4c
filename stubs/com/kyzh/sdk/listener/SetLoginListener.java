// Stand-in for the channel SDK's login listener.
package com.kyzh.sdk.listener;

public interface SetLoginListener {
	void setLoginError(String error);

	void setLoginSuccess(String uid, String token);
}
