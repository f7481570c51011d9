/*
 * Empty implementations of the Activity lifecycle and result calls, so a subclass overrides only
 * the ones it needs. ActivityCallbackMgr both extends this class and uses a plain instance as its
 * default target. As a result, calls forwarded before any callback is set do nothing.
 */
package com.selvinex.sdk.impl;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The activity's lifecycle calls; each does nothing until a subclass overrides it.
 */
public class ActivityCallbackAdapter {
    public void attachBaseContext(Context newBase) {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
