package com.lanrato.h5gamessdk.manager;

import android.content.Context;

import com.gamesdk.baselibs.utils.ApplicationPrefUtils;
import com.lanrato.h5gamessdk.IGameSDK;
import com.lanrato.h5gamessdk.model.UserInformation;

/**
 * Reads SDK UI options from the loaded config and restores the stored user into UserInformation
 * when the SDK starts.
 */
public class AccountManager {

    private static AccountManager instance;

    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public int getWechatModel() {
        try {
            // Any non-numeric value, including the "" returned for a missing key, falls back to
            // SDK_UI_STYLE_WECHAT_MODEL_NONE.
            return Integer.parseInt(InitConfigManager.getInstance().getConfig(IGameSDK.CONFIG_KEY_SDK_CONFIG_WECHAT_MODEL));
        } catch (NumberFormatException e) {
            return IGameSDK.SDK_UI_STYLE_WECHAT_MODEL_NONE;
        }
    }

    public boolean isShowLogo() {
        // The int constant is compared by its string form, since config values are strings.
        return String.valueOf(IGameSDK.SDK_UI_STYLE_HASLOGO)
                .equals(InitConfigManager.getInstance().getConfig(IGameSDK.CONFIG_KEY_SDK_CONFIG_SDK_HASLOGO));
    }

    public boolean isBSModel() {
        return IGameSDK.SDK_UI_STYLE_BS_MODEL.equals(InitConfigManager.getInstance().getConfig("SDK_CONFIG_BS_MODEL"));
    }

    public void initAccount() {
        // Needs SDKAppManager.initThirdLoginCallback to have run first. Otherwise getContext has
        // neither an activity nor an application to return.
        Context context = SDKAppManager.getInstance().getContext();
        UserInformation user = UserInformation.getInstance();
        user.setAppid(InitConfigManager.getInstance().getConfig("APP_ID"));
        // These keys are the ones LoginManager.login writes, so the last stored token and account
        // come back here, with "" when absent.
        user.setToken(ApplicationPrefUtils.getString(context, "app_pst", ""));
        user.setUname(ApplicationPrefUtils.getString(context, "SHOW_ACCOUNT", ""));
        // a started SDK has nobody logged in until the login screen confirms
        user.setLogin(false);
    }
}
