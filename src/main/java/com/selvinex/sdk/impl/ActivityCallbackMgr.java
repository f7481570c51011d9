/*
 * Relays each lifecycle call the host activity makes to one replaceable ActivityCallbackAdapter,
 * and YqSDK keeps the single instance. Every override passes its arguments through unchanged and
 * does nothing else, so all behaviour lives in the target. Replacing the target affects only calls
 * made after the swap.
 */
package com.selvinex.sdk.impl;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Forwards the activity's lifecycle calls to the callback set by the bridge.
 */
public class ActivityCallbackMgr extends ActivityCallbackAdapter {
    /**
     * Starts as a do-nothing adapter, so calls that arrive before setActivityCallback reach an
     * empty method rather than a null reference.
     */
    private ActivityCallbackAdapter callback = new ActivityCallbackAdapter();

    /**
     * The new target is not checked, so it must be non-null; every forwarded call dereferences it.
     */
    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        callback = activityCallback;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext comes before onCreate, so a target meant to see it must be set before
        // the activity is created.
        callback.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle bundle) {
        callback.onCreate(bundle);
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onRestart() {
        callback.onRestart();
    }

    @Override
    public void onResume() {
        callback.onResume();
    }

    @Override
    public void onPause() {
        callback.onPause();
    }

    @Override
    public void onStop() {
        callback.onStop();
    }

    @Override
    public void onDestroy() {
        callback.onDestroy();
    }

    @Override
    public void onBackPressed() {
        callback.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onNewIntent(Intent intent) {
        callback.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        callback.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        callback.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
