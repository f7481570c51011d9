/*
 * Exercises each bridge call the game makes on SDK37Tools from a freshly launched app. Each test
 * checks the answer by its result code, or by the screen, toast, dialog, log or report the call
 * produces.
 */
package com.global.xddq.xddq_zbysx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gamesdk.baselibs.utils.ApplicationPrefUtils;
import com.lanrato.h5gamessdk.activity.SDKLoginActivity;
import com.lanrato.h5gamessdk.activity.SDKWebActivity;
import com.lanrato.h5gamessdk.manager.LoginTypeManager;
import com.lanrato.h5gamessdk.model.UserInformation;
import com.selvinex.dq.SDK37Tools;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The bridge's jobs as the game calls them, from the start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest extends AppTest {
    private final SDK37Tools sdk = SDK37Tools.getInstance();

    @Test
    public void loginAnswersTheSignedInUser() throws Exception {
        login("alice");
        // The login answer's data is itself a JSON string, so it is parsed again; its token is the
        // one saved under app_pst.
        JSONObject user = new JSONObject(result(4).getString("data"));
        assertEquals(ApplicationPrefUtils.getString(activity, "app_pst", ""), user.getString("token"));
        assertEquals(UserInformation.getInstance().getUid(), user.getString("uid"));
        assertEquals("alice", user.getString("uname"));
    }

    @Test
    public void leavingTheLoginScreenFailsTheLogin() throws Exception {
        sdk.login();
        // Backing out of the login screen answers code 5 with status 0 and leaves the login type
        // at none.
        Robolectric.buildActivity(SDKLoginActivity.class, nextStarted()).setup().get().onBackPressed();
        assertEquals(0, result(5).getInt("status"));
        assertEquals("none", LoginTypeManager.getLoginType());
    }

    @Test
    public void logoutAnswers8() throws Exception {
        login("bob");
        sdk.logout();
        assertEquals(1, result(8).getInt("status"));
    }

    @Test
    public void realNameQueryAnswersForTheLoggedInAccount() throws Exception {
        // Before login the query answers status 2; after login it answers status 0.
        sdk.queryAntiAddiction();
        assertEquals(2, result(29).getInt("status"));
        login("carol");
        sdk.queryAntiAddiction();
        assertEquals(0, result(29).getInt("status"));
    }

    @Test
    public void shareSendsTheLinkOrFailsWithoutOptions() throws Exception {
        sdk.share("{\"useType\":\"moments\",\"contentType\":\"link\",\"titleString\":\"t\",\"urlString\":\"http://localhost/s\"}");
        assertNotNull(result(23));
        // The share goes out as a chooser, so the send intent is read from the started intent's
        // EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://localhost/s"));
        sdk.share("{\"useType\":\"other\",\"contentType\":\"text\"}");
        assertEquals(0, result(24).getInt("status"));
    }

    @Test
    public void payOpensThePayPageAndAnswersUnpaid() throws Exception {
        login("dave");
        sdk.pay("{\"cpOrderId\":\"o1\",\"realPayMoney\":\"6\",\"roleLevel\":\"3\",\"serverId\":\"1\"}");
        // The pay page is still open, so the answer carries the unpaid message and the page
        // address holds the pay data.
        assertEquals("支付未完成", result(11).getString("message"));
        assertTrue(nextStarted().getStringExtra("url").startsWith("http://localhost:8080/pay?payData="));
    }

    /**
     * Sends one role report with fixed role and event fields; only dataType changes between calls.
     */
    private void submit(int dataType) {
        sdk.submitExtraData("{\"dataType\":" + dataType + ",\"serverId\":\"7\",\"roleId\":\"r1\",\"roleLevel\":\"3\","
                + "\"power\":\"9\",\"eventId\":\"e1\",\"eventValue\":\"s1\",\"extData\":\"{}\",\"accountType\":1,\"openId\":\"p1\"}");
    }

    @Test
    public void roleDataReachesTheReports() {
        // Each game dataType maps to a report name and a platform type. 8 and 3 give serverData
        // 1001 and 1002, 4 gives enterGame 1003, and 10 gives third.gdt.gameData 1004. 31 and 101
        // send events carrying eventValue and eventId.
        submit(8);
        assertTrue(reported("serverData", "\"dataType\":1001"));
        submit(3);
        assertTrue(reported("serverData", "\"dataType\":1002"));
        submit(4);
        assertTrue(reported("enterGame", "\"dataType\":1003"));
        submit(10);
        assertTrue(reported("third.gdt.gameData", "\"dataType\":1004"));
        submit(31);
        assertTrue(reported("event", "s1"));
        submit(101);
        assertTrue(reported("event", "e1"));
        // The last report also reaches the TP2Sdk log as accountType 1, serverId 7, openId p1 and
        // roleId r1.
        assertEquals("onUserLogin: 1 7 p1 r1", lastLog("TP2Sdk"));
    }

    @Test
    public void featurePagesOpenOrToast() {
        sdk.showBbs();
        // showBbs is not supported and only shows a toast.
        assertEquals("not support perform feature type: 1", ShadowToast.getTextOfLatestToast());
        login("erin");
        sdk.ShowUserCenter();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void bindPhoneOpensTheBindPage() throws Exception {
        login("frank");
        sdk.bindPhone();
        assertNotNull(result(60));
        // Bind phone answers code 60 and opens the user page with userPage=bindPhone appended.
        assertTrue(nextStarted().getStringExtra("url").endsWith("&userPage=bindPhone"));
    }

    @Test
    public void openLinkOpensTheWebScreen() {
        sdk.openLink("http://localhost/act");
        Intent web = nextStarted();
        assertEquals(SDKWebActivity.class.getName(), web.getComponent().getClassName());
        // The address has no query, so appendParams2WebUrl adds "?token=" first.
        assertTrue(web.getStringExtra("url").startsWith("http://localhost/act?token="));
    }

    @Test
    public void lifecycleReachesTp2AndTheFloatBall() {
        login("gina");
        View ball = activity.findViewById(R.id.sq_float_ball);
        // After login the float ball shows; a pause hides it and reaches TP2Sdk as onAppPause.
        assertEquals(View.VISIBLE, ball.getVisibility());
        main.pause();
        assertEquals(View.GONE, ball.getVisibility());
        assertEquals("onAppPause", lastLog("TP2Sdk"));
    }

    @Test
    public void exitAsksForConfirmation() {
        sdk.exit();
        // Exit does not end at once; it shows a confirmation dialog first.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
