// Stand-in for the publisher's unified SDK logger: only the members this project calls.

package com.game.usdk.xutils.tools.log;

import android.util.Log;

public class LoggerU {
    private static final String TAG = "LoggerU";
    private static boolean debug;
    private static int debugLevel;

    public static void setDebug(boolean debug) {
        LoggerU.debug = debug;
    }

    public static void setDebugLevel(int debugLevel) {
        LoggerU.debugLevel = debugLevel;
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
