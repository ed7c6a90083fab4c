// Stand-in for the channel's sign-in SDK: keeps what the player's part answers.
package com.kyzh.sdk.core;

import android.app.Activity;

import com.kyzh.sdk.callback.Bjkyzh_PostRolesCallBack;
import com.kyzh.sdk.listener.Bjkyzh_CancellationCallBack;
import com.kyzh.sdk.listener.IBtn_CloseListener;
import com.kyzh.sdk.listener.SetLoginListener;

public class Bjkyzh_InitSdk {
	private static final Bjkyzh_InitSdk instance = new Bjkyzh_InitSdk();
	public SetLoginListener loginListener;
	public IBtn_CloseListener closeListener;
	public Bjkyzh_CancellationCallBack cancellationCallBack;
	public String[] pushedRole;

	public static Bjkyzh_InitSdk getInstance() { return instance; }

	public void initSDk(Activity activity, String appId, String key, SetLoginListener loginListener,
			IBtn_CloseListener closeListener, Bjkyzh_CancellationCallBack cancellationCallBack) {
		this.loginListener = loginListener;
		this.closeListener = closeListener;
		this.cancellationCallBack = cancellationCallBack;
	}

	public void StartCancellationActivit(Activity activity, Bjkyzh_CancellationCallBack callBack) {
		cancellationCallBack = callBack;
	}

	public void pushRoles(Activity activity, String uid, String roleName, String roleId, String orderId,
			String gameName, String serverId, String roleGrade, String serverName, String order,
			Bjkyzh_PostRolesCallBack callBack) {
		pushedRole = new String[] { uid, roleName, roleId, orderId, gameName, serverId, roleGrade, serverName,
				order };
		callBack.postSuccess(roleId);
	}
}
