/*
 * Connects the game-facing QuickSDK user interface to a channel login SDK. login reads app_id and
 * login_key from AppConfig and starts the channel SDK with listeners for the login result, dialog
 * close and account cancellation. Each listener routes to the matching loginX or logoutSuccessed
 * handler. A channel login is then verified through Connect, and only its result sets the stored
 * age and real-name fields and the static adult flags before QuickSDK's login notifier is told.
 * setGameRoleInfo reuses the appId and loginKey stored by login and the uid held in userInfo, so
 * it depends on a completed login.
 */
package com.quicksdk.apiadapter.huyueyouxi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.kyzh.sdk.core.Bjkyzh_InitSdk;
import com.kyzh.sdk.listener.Bjkyzh_CancellationCallBack;
import com.kyzh.sdk.listener.IBtn_CloseListener;
import com.kyzh.sdk.listener.SetLoginListener;
import com.kyzh.sdk.callback.Bjkyzh_PostRolesCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.utility.AppConfig;

public class UserAdapter implements IUserAdapter {

	/**
	 * Current signed-in user; null until a login or account switch sets it, and reset to null by
	 * logoutSuccessed.
	 */
	UserInfo userInfo = null;

	String logTag = ActivityAdapter.TAG;

	/**
	 * Filled by login from AppConfig and later passed to pushRoles by setGameRoleInfo; they stay
	 * empty strings until login runs.
	 */
	String appId = "";
	String loginKey = "";

	/**
	 * Returns the instance built in AdapterHolder's static initialiser, so every caller shares
	 * userInfo, appId and loginKey.
	 */
	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return this.userInfo;
	}

	@Override
	public void login(final Activity activity) {
		Log.d(logTag, "login");
		// An exception from reading config or starting the channel SDK is reported under the LOGIN
		// node and turned into a login failure instead of reaching the game.
		try {
			AppConfig config = AppConfig.getInstance();
			appId = config.getConfigValue("app_id");
			loginKey = config.getConfigValue("login_key");

			Log.d(logTag, "appid=" + appId);

			// The channel SDK is initialised here rather than at startup, and the same call
			// registers all three listeners; a channel login success goes on to loginSuccessed for
			// server verification.
			Bjkyzh_InitSdk.getInstance().initSDk(activity, appId, loginKey,
					new SetLoginListener() {
						@Override
						public void setLoginError(String error) {
							loginFailed(error);
						}

						@Override
						public void setLoginSuccess(String uid, String token) {
							// the SDK gives no separate user name, so the uid doubles as one
							loginSuccessed(activity, uid, uid, token);
						}
					}, new IBtn_CloseListener() {
						// Closing the channel's login dialog is treated as the user cancelling the
						// login.
						@Override
						public void dialogDis(String s) {
							Log.d(logTag, "dialogDis");
							loginCanceled();
						}
					}, new Bjkyzh_CancellationCallBack() {
						// An account cancellation raised through these init listeners is reported
						// as a logout, while a cancellation error is only logged.
						@Override
						public void cancellationError(String message) {
							Log.d(logTag, "cancellationError");
						}

						@Override
						public void cancellation(String message) {
							Log.d(logTag, "cancellation");
							logoutSuccessed();
						}
					});

		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	/**
	 * These are static; each successful login sets them afresh from the server's info.
	 */
	public static boolean adultVerified = false;
	public static int userAge = 0;

	/**
	 * The notifier-forwarding helpers check for a registered notifier, so calls made before the
	 * game sets one are only logged.
	 */
	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	/**
	 * Null content becomes an empty string, so the notifier's message argument is never null from
	 * this path.
	 */
	public void loginFailed(String content) {
		Log.e(logTag, "login failed content：" + content);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance()
					.getLoginNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	/**
	 * Prints the throwable through SdkAdapter and forwards only its message, with an empty second
	 * argument.
	 */
	public void loginFailed(Throwable e) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * Builds a fresh UserInfo from the channel result and has Connect check it with the server;
	 * QuickSDK hears of the outcome only from Connect's callback, not here.
	 */
	public void loginSuccessed(final Activity activity, String uid, String username,
			String token) {
		Log.d(logTag, "login successed");

		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(username);
		userInfo.setToken(token);

		Connect.getInstance().login(activity, userInfo, new LoginNotifier() {

			@Override
			public void onSuccess(UserInfo info) {
				Log.d(logTag, "uid" + info.getUID());
				Log.d(logTag, "realname:" + info.getRealName());
				Log.d(logTag, "age:" + info.getAge());
				Log.d(logTag, "ex:" + info.getExtra());
				// Reset before parsing, so an account whose info lacks both fields ends up
				// unverified with age 0.
				adultVerified = false;
				userAge = 0;
				// A realName of "1" marks the account as verified, and the extra field is read as
				// its age in decimal, e.g. extra "20" gives userAge 20.
				if(!TextUtils.isEmpty(info.getRealName()))
				if (info.getRealName().equals("1")) {
					adultVerified = true;
					userAge = Integer.parseInt(info.getExtra());
				}
				
				// An age of "1" forces userAge to 18, whatever the extra field gave.
				if(!TextUtils.isEmpty(info.getAge())){
                    if(info.getAge().equals("1")){
                    	userAge = 18;
                    }
                }
				
				// Only two age values are stored: 18 or more becomes "18" and anything else "0",
				// so realName "1", extra "16" and age "0" give "0".
				String age = userAge >= 18 ? "18" : "0";
				userInfo.setAge(age);
				// The stored userInfo takes the age bucket and the real-name flag, while the
				// notifier receives the server's info object.
				userInfo.setRealName(info.getRealName());
				QuickSDK.getInstance().getLoginNotifier().onSuccess(info);
			}

			@Override
			public void onFailed(String code, String message) {
				// Code and message are joined without a separator into a single string.
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance()
							.getLoginNotifier()
							.onFailed(code + message, "");
				}

			}

			@Override
			public void onCancel() {
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance().getLoginNotifier().onCancel();
				}
			}
		});

	}

	/**
	 * Opens the channel's cancellation screen; its callbacks map to logoutSuccessed or
	 * logoutFailed, and a thrown exception is reported under LOGOUT.
	 */
	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");
		try {
			Bjkyzh_InitSdk.getInstance().StartCancellationActivit(activity,
					new Bjkyzh_CancellationCallBack() {
						@Override
						public void cancellation(String message) {
							logoutSuccessed();
						}

						@Override
						public void cancellationError(String message) {
							logoutFailed(message);
						}
					});
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	public void logoutFailed(String content) {
		Log.e(logTag, "logout failed content：" + content);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance()
					.getLogoutNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public void logoutFailed(Throwable e) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * Clearing userInfo makes getUserInfo return null until the next login or account switch.
	 */
	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	/**
	 * Records the role in CheckGameRoleInfo, then sends it to the channel SDK with appId and
	 * loginKey filling the orderid and order slots and the uid taken from userInfo. The upload
	 * result is only logged.
	 */
	@Override
	public void setGameRoleInfo(final Activity activity,
			GameRoleInfo gameRoleInfo, boolean isCreate) {
		Log.d(logTag, "setGameRoleInfo");
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);

		String orderid = appId;
		String order = loginKey;
		String userId = getUserInfo(activity).getUID();
		String roleName = gameRoleInfo.getGameRoleName();
		String roleid = gameRoleInfo.getGameRoleID();
		String gameName = AppConfig.getInstance().getConfigValue("game_name");
		String serverid = gameRoleInfo.getServerID();
		String rolegrade = gameRoleInfo.getGameRoleLevel();
		String servername = gameRoleInfo.getServerName();

		Bjkyzh_InitSdk.getInstance().pushRoles(activity, userId, roleName,
				roleid, orderid, gameName, serverid, rolegrade, servername,
				order, new Bjkyzh_PostRolesCallBack() {
					@Override
					public void postError(String value) {
						Log.d(logTag, "上传信息失败");
					}

					@Override
					public void postSuccess(String value) {
						Log.d(logTag, "上传信息成功");
					}
				});
	}

	public void switchAccountCanceled() {
		Log.d(logTag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void switchAccountFailed(String content) {
		Log.e(logTag, "switchAccount failed content：" + content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance()
					.getSwitchAccountNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	/**
	 * Sets up UserInfo the same way as loginSuccessed, but Connect reports straight to the
	 * switch-account notifier, so the adult flags and stored age are not updated on this path.
	 */
	public void switchAccountSuccessed(Activity activity, String uid,
			String username, String token) {
		Log.d(logTag, "switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(username);
		userInfo.setToken(token);

		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}
}
