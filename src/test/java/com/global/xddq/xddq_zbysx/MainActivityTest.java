/*
 * Checks that the start initialises the SDK from the config shipped with the app: the init answer,
 * code 1 with status 1, carries appID, gameId, pid and clientId.
 */
package com.global.xddq.xddq_zbysx;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void startInitialisesTheSdkWithTheShippedConfig() throws Exception {
        // The activity is taken down first, so the init answer must already be in the log from the
        // start.
        main.pause().stop().destroy();
        JSONObject init = result(1);
        assertEquals(1, init.getInt("status"));
        JSONObject info = new JSONObject(init.getString("data"));
        assertEquals("1000123", info.getString("appID"));
        assertEquals("1000124", info.getString("gameId"));
        assertEquals("1", info.getString("pid"));
        assertEquals("xddq_client", info.getString("clientId"));
    }
}
