/*
 * Runs one player session through UserAdapter under Robolectric and prints each result instead of
 * asserting. It seeds AppConfig and Connect's account map, and registers itself as the login and
 * logout notifier. It then logs in, answers as the channel SDK through the listeners the adapter
 * left on Bjkyzh_InitSdk, and reads the user. Last, it reports a role, logs out and confirms the
 * cancellation.
 */
package com.quicksdk.apiadapter.huyueyouxi;

import android.app.Activity;

import com.kyzh.sdk.core.Bjkyzh_InitSdk;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the game's and the player's part around the adapter: mvn -B test -Dtest=HostExample */
@RunWith(RobolectricTestRunner.class)
public class HostExample implements LoginNotifier, LogoutNotifier {
	public void onSuccess(UserInfo info) {
		System.out.println("login success: " + info.getUID());
	}

	public void onSuccess() {
		System.out.println("logout success");
	}

	public void onCancel() {
		System.out.println("login canceled");
	}

	/**
	 * This one method serves as onFailed for both notifiers, whose signatures match, so login and
	 * logout failures print alike.
	 */
	public void onFailed(String message, String trace) {
		System.out.println("failed: " + message);
	}

	@Test
	public void run() {
		AppConfig config = AppConfig.getInstance();
		config.setConfigValue("app_id", "1001");
		config.setConfigValue("login_key", "demo-key");
		config.setConfigValue("game_name", "Demo Game");
		UserInfo account = new UserInfo();
		account.setUID("player1");
		account.setToken("token1");
		account.setRealName("1");
		account.setExtra("25");
		// Connect accepts a login only if this map holds the uid with the same token.
		Connect.getInstance().accounts.put("player1", account);
		QuickSDK.getInstance().setLoginNotifier(this);
		QuickSDK.getInstance().setLogoutNotifier(this);

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UserAdapter adapter = UserAdapter.getInstance();
		Bjkyzh_InitSdk sdk = Bjkyzh_InitSdk.getInstance();
		adapter.login(activity);
		// Answers as the channel. loginListener is set only by initSDk, so the adapter must have
		// called it by this point.
		sdk.loginListener.setLoginSuccess("player1", "token1");
		UserInfo user = adapter.getUserInfo(activity);
		System.out.println("user: " + user.getUID() + ", age " + user.getAge());

		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("s1");
		role.setServerName("Server One");
		role.setGameRoleID("r1");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("12");
		adapter.setGameRoleInfo(activity, role, true);
		System.out.println("pushed role: " + String.join(", ", sdk.pushedRole));

		adapter.logout(activity);
		sdk.cancellationCallBack.cancellation("");
		// UserAdapterTest asserts null at this point, which the concatenation prints as "null".
		System.out.println("user after logout: " + adapter.getUserInfo(activity));
	}
}
