package com.gamesdk.baselibs.utils;

import android.app.Activity;

/**
 * Reports whether an activity is neither finishing nor destroyed.
 */
public class SDKUtil {

    public static boolean isActivityRunning(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
