/*
 * The reward video operations the bridge calls on its ad module, as AdVideoMgr implements them;
 * the V2 forms take the app id or user id as an argument.
 */
package com.selvinex.sdk.base.plugin;

/**
 * Reward video calls the bridge hands to the ad module.
 */
public interface IAdVideoListener {
    void initAd();

    void loadVideo();

    boolean isVideoAvailable();

    void showAd();

    void initV2Ad(String appId);

    void showV2Ad(String userId);

    void setAdUserId(String userId);

    void setDynamicUserId(String userId);

    void validateIntegration();
}
