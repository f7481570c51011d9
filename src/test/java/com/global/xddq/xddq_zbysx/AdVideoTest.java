/*
 * Runs the reward video flow end to end through SDK37Tools and checks each answer the game
 * receives by result code: 71 availability, 72 loaded, 73 reward, 74 closed, 75 failed.
 */
package com.global.xddq.xddq_zbysx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selvinex.dq.SDK37Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward video and ad platform jobs through AdVideoMgr, which initSDK loads by name. */
@RunWith(RobolectricTestRunner.class)
public class AdVideoTest extends AppTest {
    private final SDK37Tools sdk = SDK37Tools.getInstance();

    @Test
    public void loadedVideoRewardsTheUserOnce() throws Exception {
        sdk.initAd();
        sdk.isVideoAvailable();
        // Before loadVideo nothing is ready, so availability answers status 0; after loading it
        // answers status 1.
        assertEquals(0, result(71).getInt("status"));
        sdk.loadVideo();
        assertNotNull(result(72));
        sdk.isVideoAvailable();
        assertEquals(1, result(71).getInt("status"));
        sdk.setAdUserId("u1");
        sdk.showAd();
        assertEquals("u1", result(73).getJSONObject("extra").getString("userId"));
        assertNotNull(result(74));
        // A second show of the same load answers 75 with status 0, so one load rewards only once.
        sdk.showAd();
        assertEquals(0, result(75).getInt("status"));
    }

    @Test
    public void dynamicUserIdGoesWithTheV2Reward() throws Exception {
        sdk.initV2Ad("v2app");
        sdk.loadVideo();
        sdk.setDynamicUserId("d1");
        sdk.showV2Ad("u2");
        // The dynamic id d1 wins over the id u2 passed to showV2Ad.
        assertEquals("d1", result(73).getJSONObject("extra").getString("userId"));
    }

    @Test
    public void adPlatformIsThePlugins() {
        assertEquals("tobid", sdk.getAdPlatform());
    }
}
