/*
 * Builds the web addresses the SDK opens and starts the web screen for them. Each getPlatformUrl
 * call reads the platform base address from the init config afresh, so a changed config shows on
 * the next call. appendParams2WebUrl adds the saved token and the app id to any address, and
 * startWebView hands the result to SDKWebActivity.
 */
package com.lanrato.h5gamessdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gamesdk.baselibs.utils.ApplicationPrefUtils;
import com.lanrato.h5gamessdk.activity.SDKWebActivity;
import com.lanrato.h5gamessdk.model.UserInformation;

public class UrlManager {

    private static UrlManager instance;

    public static UrlManager getInstance() {
        if (instance == null) {
            instance = new UrlManager();
        }
        return instance;
    }

    public static PlatformUrl getPlatformUrl() {
        return new PlatformUrl(InitConfigManager.getInstance().getConfig("SDK_CONFIG_PLATFORM_URL"));
    }

    public static class PlatformUrl {

        private final String base;

        PlatformUrl(String base) {
            this.base = base;
        }

        public String sdkPayUrl() {
            return base + "/pay";
        }

        public String userCenterUrl() {
            return base + "/user";
        }
    }

    public String appendParams2WebUrl(Activity activity, String url) {
        return url + (url.indexOf('?') < 0 ? "?" : "&")
                + "token=" + Uri.encode(ApplicationPrefUtils.getString(activity, "app_pst", ""))
                + "&game_id=" + Uri.encode(UserInformation.getInstance().getAppid());
    }

    public String getFloatViewURL(Activity activity, int centerType) {
        return appendParams2WebUrl(activity, getPlatformUrl().userCenterUrl() + "?centerType=" + centerType);
    }

    public void startWebView(Activity activity, String url, String title, Bundle bundle) {
        Intent intent = new Intent(activity, SDKWebActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Put after the bundle, so these two keys win over same-named keys in it.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
