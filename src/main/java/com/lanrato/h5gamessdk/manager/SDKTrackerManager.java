package com.lanrato.h5gamessdk.manager;

import android.content.Context;
import android.os.Bundle;

import com.lanrato.h5gamessdk.IGameSDK;
import com.lanrato.h5gamessdk.manager.report.ReportCacheManager;

/**
 * Singleton that sends one tracker.init report with the app's package name and SDK version.
 */
public class SDKTrackerManager {

    private static SDKTrackerManager instance;
    private final Context context;

    private SDKTrackerManager(Context context) {
        this.context = context;
    }

    public static SDKTrackerManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so the singleton does not hold on to an activity.
            // The context passed on later calls is ignored.
            instance = new SDKTrackerManager(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        Bundle data = new Bundle();
        data.putString("package", context.getPackageName());
        data.putString("sdk_version", IGameSDK.SDK_VERSION);
        ReportCacheManager.getInstance().report("tracker.init", data);
    }
}
