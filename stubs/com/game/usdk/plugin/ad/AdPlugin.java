// Stand-in for the unified SDK's ad plugin (no ad network is rebuilt): a load makes one reward
// video ready; a show plays it at once (reward, then close) and uses it up.
package com.game.usdk.plugin.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdPlugin {
    private static final String TAG = "AdPlugin";
    private RewardVideoListener listener;
    private boolean init;
    private boolean ready;

    public interface RewardVideoListener {
        void onLoaded();

        void onReward(String userId);

        void onClose();

        void onFail(int code, String msg);
    }

    public String getAdPlatform(Context context) {
        return "tobid";
    }

    public void setPersonalizedAd(boolean personalized) {
        Log.i(TAG, "personalized ads: " + personalized);
    }

    public void initRewardVideo(Activity activity, String appId, RewardVideoListener listener) {
        Log.i(TAG, "init reward video, app id: " + appId);
        this.listener = listener;
        init = true;
        ready = false;
    }

    public boolean isInit() {
        return init;
    }

    public void loadRewardVideo() {
        ready = true;
        listener.onLoaded();
    }

    public boolean isRewardVideoReady() {
        return ready;
    }

    public void showRewardVideo(Activity activity, String userId) {
        if (!ready) {
            listener.onFail(-1, "no reward video ready");
            return;
        }
        ready = false;
        listener.onReward(userId);
        listener.onClose();
    }
}
