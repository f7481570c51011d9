/*
 * Connects the game's reward video calls to the ad plugin of GameUSDK and turns the plugin's
 * callbacks into results for the game through ReturnData. loadVideo initialises the plugin when
 * needed; showAd fails instead of initialising. The reward carries the dynamic user id when one is
 * set, and otherwise the ad user id.
 */
package com.selvinex.mylibrary;

import android.app.Activity;
import android.text.TextUtils;

import com.game.usdk.GameUSDK;
import com.game.usdk.plugin.ad.AdPlugin;
import com.selvinex.sdk.base.plugin.IAdVideoListener;
import com.selvinex.sdk.model.ReturnData;
import com.selvinex.sdk.utils.YqLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reward video through the unified SDK's ad plugin. Results for the game: 72 loaded, 73 reward
 * (extra userId), 74 closed, 75 failed.
 */
public class AdVideoMgr implements IAdVideoListener, AdPlugin.RewardVideoListener {
    private static final String TAG = "AdVideoMgr";
    private final Activity activity;
    private String adUserId;
    private String dynamicUserId;

    public AdVideoMgr(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fetched on each call rather than kept, so this object always uses the plugin GameUSDK holds
     * at that moment.
     */
    private AdPlugin plugin() {
        return GameUSDK.getInstance().getAdPlugin();
    }

    @Override
    public void initAd() {
        initV2Ad(GameUSDK.getInstance().getAppId());
    }

    @Override
    public void initV2Ad(String appId) {
        plugin().initRewardVideo(activity, appId, this);
    }

    @Override
    public void loadVideo() {
        // Lets a game call loadVideo without initAd first; the app id then comes from GameUSDK.
        if (!plugin().isInit()) {
            initAd();
        }
        plugin().loadRewardVideo();
    }

    @Override
    public boolean isVideoAvailable() {
        return plugin().isRewardVideoReady();
    }

    @Override
    public void showAd() {
        // Fails through onFail, so the game gets code 75 with status 0 and this message, and
        // nothing is shown.
        if (!plugin().isInit()) {
            onFail(-1, "ad not initialised");
            return;
        }
        // A dynamic user id, when the game gives one, goes with the reward instead of the ad user id.
        plugin().showRewardVideo(activity, TextUtils.isEmpty(dynamicUserId) ? adUserId : dynamicUserId);
    }

    @Override
    public void showV2Ad(String userId) {
        // The id is stored, not just passed on, so later showAd calls reuse it.
        setAdUserId(userId);
        showAd();
    }

    @Override
    public void setAdUserId(String userId) {
        adUserId = userId;
    }

    @Override
    public void setDynamicUserId(String userId) {
        dynamicUserId = userId;
    }

    @Override
    public void validateIntegration() {
        YqLog.i(TAG, "initialised: " + plugin().isInit() + ", platform: " + plugin().getAdPlatform(activity));
    }

    @Override
    public void onLoaded() {
        ReturnData.setMessageResult(72, 1, "loaded");
    }

    @Override
    public void onReward(String userId) {
        JSONObject extra = new JSONObject();
        try {
            // putOpt skips a null userId, which leaves the extra an empty object.
            extra.putOpt("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReturnData.setMessageResult(73, 1, "reward", extra);
    }

    @Override
    public void onClose() {
        ReturnData.setMessageResult(74, 1, "closed");
    }

    @Override
    public void onFail(int code, String msg) {
        // The plugin's error code is not passed on; the game sees only the message.
        ReturnData.setMessageResult(75, 0, msg);
    }
}
