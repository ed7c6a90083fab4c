// Stand-in for the aggregation SDK host: keeps the game's notifiers.
package com.quicksdk;

import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();
	private LoginNotifier loginNotifier, switchAccountNotifier;
	private LogoutNotifier logoutNotifier;

	public static QuickSDK getInstance() { return instance; }

	public LoginNotifier getLoginNotifier() { return loginNotifier; }

	public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }

	public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }

	public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }

	public LoginNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }

	public void setSwitchAccountNotifier(LoginNotifier notifier) { switchAccountNotifier = notifier; }
}
