// Stand-in for the channel SDK's login dialog close listener.
package com.kyzh.sdk.listener;

public interface IBtn_CloseListener {
	void dialogDis(String s);
}
