/*
 * Logs one error line under the adapter tag for each of five role fields that is null or empty, so
 * missing role data shows in the log. The role itself is only read.
 */
package com.quicksdk.apiadapter.huyueyouxi;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {
	public static void setGameRoleInfo(GameRoleInfo info) {
		check("gameRoleID", info.getGameRoleID());
		check("gameRoleName", info.getGameRoleName());
		check("gameRoleLevel", info.getGameRoleLevel());
		check("serverID", info.getServerID());
		check("serverName", info.getServerName());
	}

	private static void check(String name, String value) {
		if (TextUtils.isEmpty(value)) {
			Log.e(ActivityAdapter.TAG, "setGameRoleInfo: " + name + " is empty");
		}
	}
}
