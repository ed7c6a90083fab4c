// Stand-in for the aggregation SDK's login check server: checks uid and token.
package com.quicksdk.net;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

import java.util.HashMap;
import java.util.Map;

public class Connect {
	private static final Connect instance = new Connect();
	public final Map<String, UserInfo> accounts = new HashMap<>();

	public static Connect getInstance() { return instance; }

	public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
		UserInfo account = accounts.get(user.getUID());
		if (account != null && account.getToken().equals(user.getToken())) {
			notifier.onSuccess(account);
		} else {
			notifier.onFailed("401", "uid or token not valid");
		}
	}
}
