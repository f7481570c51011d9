/*
 * Lazily created singleton that keeps the third-party sign-in mode and the WeChat app id read from
 * the loaded config.
 */
package com.lanrato.gamessdk.modules.login;

import android.app.Application;

import com.gamesdk.baselibs.utils.Logger;
import com.lanrato.h5gamessdk.IGameSDK;
import com.lanrato.h5gamessdk.manager.InitConfigManager;

public class ThirdLoginManager {

    private static ThirdLoginManager instance;
    private boolean wechatModel;
    private String wechatAppId;

    public static ThirdLoginManager getInstance() {
        if (instance == null) {
            instance = new ThirdLoginManager();
        }
        return instance;
    }

    // third-party sign-in itself is not rebuilt; only its mode and WeChat app id are kept
    public void init(Application app, boolean isWechatModel) {
        wechatModel = isWechatModel;
        // getConfig returns an empty string for a missing key, so this is "" rather than null when
        // InitConfigManager.init has not run or the key is absent.
        wechatAppId = InitConfigManager.getInstance().getConfig(IGameSDK.CONFIG_KEY_SDK_CONFIG_WECHAT_APPID);
        Logger.i("ThirdLoginManager init, wechatModel=" + wechatModel + ", wechatAppId=" + wechatAppId);
    }
}
