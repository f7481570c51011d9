/*
 * Stores and reads string values in one private preferences file that the SDK shares, keyed by the
 * caller's key.
 */
package com.gamesdk.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplicationPrefUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sq_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk in the background, but a getString call made straight afterwards
        // already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
