/*
 * Pins UserAdapter's results under Robolectric. Each test seeds accounts in Connect, drives the
 * adapter and answers as the channel through the listeners kept on Bjkyzh_InitSdk. It then
 * compares what the notifiers recorded in heard, in order. The collaborators are singletons that
 * keep state between tests, so setUp clears the accounts and registers this object again as every
 * notifier.
 */
package com.quicksdk.apiadapter.huyueyouxi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.util.Log;

import com.kyzh.sdk.core.Bjkyzh_InitSdk;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.utility.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest implements LoginNotifier, LogoutNotifier {
	final UserAdapter adapter = UserAdapter.getInstance();
	final Bjkyzh_InitSdk sdk = Bjkyzh_InitSdk.getInstance();
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * JUnit builds a new instance for each test, so heard starts empty each time.
	 */
	final List<String> heard = new ArrayList<>();

	@Before
	public void setUp() {
		AppConfig config = AppConfig.getInstance();
		config.setConfigValue("app_id", "app1");
		config.setConfigValue("login_key", "key1");
		config.setConfigValue("game_name", "game1");
		Connect.getInstance().accounts.clear();
		QuickSDK.getInstance().setLoginNotifier(this);
		QuickSDK.getInstance().setSwitchAccountNotifier(this);
		QuickSDK.getInstance().setLogoutNotifier(this);
	}

	public void onSuccess(UserInfo info) {
		// Recording extra shows that the info the game gets carries the server account's fields,
		// since the channel sends only uid and token.
		heard.add("success " + info.getUID() + " " + info.getExtra());
	}

	public void onSuccess() {
		heard.add("logout");
	}

	public void onCancel() {
		heard.add("cancel");
	}

	public void onFailed(String message, String trace) {
		heard.add("failed " + message + "|" + trace);
	}

	/**
	 * The token is always "t-" plus the uid, the same one signIn sends, so Connect accepts it.
	 */
	void account(String uid, String realName, String age, String extra) {
		UserInfo account = new UserInfo();
		account.setUID(uid);
		account.setToken("t-" + uid);
		account.setRealName(realName);
		account.setAge(age);
		account.setExtra(extra);
		Connect.getInstance().accounts.put(uid, account);
	}

	UserInfo signIn(String uid) {
		adapter.login(activity);
		sdk.loginListener.setLoginSuccess(uid, "t-" + uid);
		return adapter.getUserInfo(activity);
	}

	@Test
	public void loginGivesServerInfoAndDerivedAge() {
		account("u1", "1", "", "20");
		UserInfo user = signIn("u1");
		assertEquals(List.of("success u1 20"), heard);
		assertEquals("u1", user.getUID());
		assertEquals("1", user.getRealName());
		assertEquals("18", user.getAge());
	}

	@Test
	public void ageRule() {
		account("u1", "1", "", "16");
		account("u2", "", "1", "");
		account("u3", "", "", "");
		// Compare the first test: with realName "1", extra "16" gives "0" where "20" gave "18".
		// With no realName or extra, age "1" gives "18", and nothing at all gives "0".
		assertEquals("0", signIn("u1").getAge());
		assertEquals("18", signIn("u2").getAge());
		assertEquals("0", signIn("u3").getAge());
	}

	@Test
	public void loginFailures() {
		account("u1", "1", "", "20");
		adapter.login(activity);
		sdk.loginListener.setLoginError(null);
		sdk.loginListener.setLoginSuccess("u1", "wrong");
		sdk.closeListener.dialogDis("");
		// A null channel error reaches the game as an empty message and trace. A wrong token
		// brings Connect's "401" and its text joined into the message, with an empty trace.
		// Closing the dialog gives onCancel.
		assertEquals(List.of("failed |", "failed 401uid or token not valid|", "cancel"), heard);
	}

	@Test
	public void logoutClearsUser() {
		account("u1", "1", "", "20");
		signIn("u1");
		adapter.logout(activity);
		sdk.cancellationCallBack.cancellation("");
		assertNull(adapter.getUserInfo(activity));
		signIn("u1");
		// No adapter.logout this time: the channel's cancellation callback alone clears the user
		// and tells the game.
		sdk.cancellationCallBack.cancellation("");
		assertNull(adapter.getUserInfo(activity));
		assertEquals(List.of("success u1 20", "logout", "success u1 20", "logout"), heard);
	}

	@Test
	public void roleReport() {
		account("u1", "1", "", "20");
		signIn("u1");
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleName("hero");
		role.setGameRoleID("r1");
		role.setServerID("s1");
		role.setGameRoleLevel("10");
		role.setServerName("north");
		adapter.setGameRoleInfo(activity, role, false);
		// pushRoles gets app_id in its orderId slot and login_key in its order slot, and isCreate
		// false still pushes.
		assertArrayEquals(new String[] { "u1", "hero", "r1", "app1", "game1", "s1", "10", "north", "key1" },
				sdk.pushedRole);

		ShadowLog.reset();
		role.setGameRoleName("");
		adapter.setGameRoleInfo(activity, role, false);
		// An empty name is still pushed; the check only logs, and only this one field is reported.
		assertEquals("", sdk.pushedRole[1]);
		assertEquals(List.of("setGameRoleInfo: gameRoleName is empty"), ShadowLog.getLogsForTag(ActivityAdapter.TAG)
				.stream().filter(item -> item.type == Log.ERROR).map(item -> item.msg).collect(Collectors.toList()));
	}

	@Test
	public void switchAccount() {
		// With no login notifier set, the success recorded can only come through the
		// switch-account notifier set in setUp.
		QuickSDK.getInstance().setLoginNotifier(null);
		account("u1", "1", "", "20");
		adapter.switchAccountSuccessed(activity, "u1", "u1", "t-u1");
		adapter.switchAccountFailed(null);
		adapter.switchAccountCanceled();
		assertEquals(List.of("success u1 20", "failed |", "cancel"), heard);
	}
}
