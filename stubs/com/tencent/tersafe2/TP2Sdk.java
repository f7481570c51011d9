// Stand-in for Tencent's TP2 anti-cheat SDK: only the members this project calls,
// which just log what they are given.
package com.tencent.tersafe2;

import android.util.Log;

public class TP2Sdk {
    private static final String TAG = "TP2Sdk";

    public static int ioctl(String cmd) {
        Log.i(TAG, "ioctl: " + cmd);
        return 0;
    }

    public static void initEx(int gameId, String appKey) {
        Log.i(TAG, "initEx: " + gameId);
    }

    public static void onUserLogin(int accountType, int worldId, String openId, String roleId) {
        Log.i(TAG, "onUserLogin: " + accountType + " " + worldId + " " + openId + " " + roleId);
    }

    public static void onAppPause() {
        Log.i(TAG, "onAppPause");
    }

    public static void onAppResume() {
        Log.i(TAG, "onAppResume");
    }
}
