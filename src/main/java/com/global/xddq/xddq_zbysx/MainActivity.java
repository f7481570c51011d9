/*
 * The activity gets the SDK's callback manager again on every lifecycle event and forwards each
 * event to it with the same arguments. In every override the platform's super call runs first, so
 * the SDK sees the event after the activity has handled it. attachBaseContext is forwarded before
 * onCreate, so the SDK is reached before any setup in onCreate. onCreate has a fixed order: set
 * the result listener, call SDK37Tools.initSDK, then forward onCreate.
 */
package com.global.xddq.xddq_zbysx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.selvinex.dq.SDK37Tools;
import com.selvinex.sdk.YqSDK;
import com.selvinex.sdk.impl.ActivityCallbackMgr;

/**
 * The game's activity: starts the SDK bridge, hands it the lifecycle and logs the results the game
 * receives (the game engine itself is not part of this project).
 */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";

    /**
     * The manager is looked up each time rather than kept in a field, so every call goes to
     * whatever the singleton currently returns.
     */
    private ActivityCallbackMgr callbacks() {
        return YqSDK.getInstance().getActivityCallbackMgr();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        callbacks().attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before initSDK, so it is already in place when the SDK is
        // started.
        YqSDK.getInstance().setResultListener(new YqSDK.OnResultListener() {
            @Override
            public void onResult(String result) {
                Log.i(TAG, "result: " + result);
            }
        });
        SDK37Tools.getInstance().initSDK(this);
        // Forwarded only after initSDK, so the callback manager's onCreate runs against an
        // initialised SDK.
        callbacks().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        callbacks().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        callbacks().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        callbacks().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        callbacks().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        callbacks().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        callbacks().onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, and by default it finishes the activity before the SDK
        // hears of the press.
        callbacks().onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        callbacks().onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        callbacks().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbacks().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        callbacks().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        callbacks().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
