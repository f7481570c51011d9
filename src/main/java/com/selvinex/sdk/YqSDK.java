/*
 * Process-wide entry that owns one ActivityCallbackMgr and the game's result listener. ReturnData
 * builds each result and passes it to sendResult, which hands it to the listener.
 */
package com.selvinex.sdk;

import com.selvinex.sdk.impl.ActivityCallbackMgr;

/**
 * Entry of the bridge: keeps the activity-callback manager and hands each result to the game.
 */
public class YqSDK {
    private static YqSDK instance;
    private final ActivityCallbackMgr activityCallbackMgr = new ActivityCallbackMgr();
    private OnResultListener resultListener;

    public static YqSDK getInstance() {
        if (instance == null) {
            instance = new YqSDK();
        }
        return instance;
    }

    public ActivityCallbackMgr getActivityCallbackMgr() {
        return activityCallbackMgr;
    }

    /** The game's side: receives every result as one JSON string. */
    public interface OnResultListener {
        void onResult(String result);
    }

    public void setResultListener(OnResultListener listener) {
        resultListener = listener;
    }

    /**
     * With no listener set, the result is dropped rather than queued, so the game must set its
     * listener before any call that answers.
     */
    public void sendResult(String result) {
        if (resultListener != null) {
            resultListener.onResult(result);
        }
    }
}
