package com.lanrato.h5gamessdk.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.gamesdk.baselibs.utils.ApplicationPrefUtils;
import com.lanrato.h5gamessdk.BaseGameSDKCallback;
import com.lanrato.h5gamessdk.model.UserInformation;
import com.lanrato.h5gamessdk.server.PlatformServer;

/**
 * Performs account login and logout against PlatformServer. The token and account are kept in
 * preferences, and the live user state is kept in UserInformation.
 */
public class LoginManager {

    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public Bundle login(Context context, String account) {
        Bundle answer = PlatformServer.getInstance().login(account);
        String token = answer.getString("token");
        // app_pst and SHOW_ACCOUNT are the keys AccountManager.initAccount reads back on the next
        // start.
        ApplicationPrefUtils.setString(context, "app_pst", token);
        ApplicationPrefUtils.setString(context, "SHOW_ACCOUNT", account);
        ApplicationPrefUtils.setString(context, "login_account", account);
        UserInformation user = UserInformation.getInstance();
        user.setToken(token);
        user.setUid(answer.getString("uid"));
        // The displayed name comes from the server's userName, not from the account that was typed
        // in.
        user.setUname(answer.getString("userName"));
        user.setLogin(true);
        return answer;
    }

    public void logout(Activity activity, BaseGameSDKCallback callback) {
        // The stored token is read before it is removed, so the server receives the token being
        // logged out.
        PlatformServer.getInstance().logout(ApplicationPrefUtils.getString(activity, "app_pst", ""));
        ApplicationPrefUtils.remove(activity, "app_pst");
        // Only the token is cleared. The login flag and the stored account keys are left
        // unchanged. The callback must not be null.
        UserInformation.getInstance().setToken("");
        callback.onSuccess(10000, new Bundle());
    }
}
