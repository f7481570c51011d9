/*
 * Thin wrappers over android.util.Log that default to a fixed tag.
 */
package com.gamesdk.baselibs.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "SQGamesSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
