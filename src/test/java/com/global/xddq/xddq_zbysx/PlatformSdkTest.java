/*
 * Calls SQGamesSDKImpl directly on the running app and records each callback as "ok code" or "fail
 * code message" in answers, so a test can check both the order and the content of the answers. The
 * tests cover init timing, the login screen and saved account, logout confirmation, the exit
 * delay, the pay page query, a pay simulated from assets, role report routing, the user center and
 * empty links.
 */
package com.global.xddq.xddq_zbysx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gamesdk.baselibs.utils.ApplicationPrefUtils;
import com.lanrato.h5gamessdk.BaseGameSDKCallback;
import com.lanrato.h5gamessdk.IGameSDK;
import com.lanrato.h5gamessdk.SQGamesSDKImpl;
import com.lanrato.h5gamessdk.activity.SDKLoginActivity;
import com.lanrato.h5gamessdk.model.UserInformation;
import com.lanrato.h5gamessdk.server.PlatformServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The platform SDK's rules and branches, called on the running app. */
@RunWith(RobolectricTestRunner.class)
public class PlatformSdkTest extends AppTest {
    private final SQGamesSDKImpl sdk = new SQGamesSDKImpl();
    private final List<String> answers = new ArrayList<>();
    /**
     * Answers are appended in arrival order, so toString gives e.g. "[fail -10003 …, ok 10000]".
     */
    private final BaseGameSDKCallback callback = new BaseGameSDKCallback() {
        @Override
        public void onSuccess(int responseCode, Bundle data) {
            answers.add("ok " + responseCode);
        }

        @Override
        public void onFailure(int errorCode, String failurResponse) {
            answers.add("fail " + errorCode + " " + failurResponse);
        }
    };

    /**
     * sdkLogin only starts the login screen; the test builds the screen from that intent so it can
     * drive it.
     */
    private ActivityController<SDKLoginActivity> loginScreen() {
        sdk.sdkLogin(activity, callback);
        return Robolectric.buildActivity(SDKLoginActivity.class, nextStarted()).setup();
    }

    @Test
    public void initAnswersFirstAndLoadsTheAccountAfter() {
        // The app id is cleared first, so the later load can be seen.
        UserInformation.getInstance().setAppid("");
        sdk.sdkInit(activity, callback);
        // Init answers 10000 at once, but the account, and with it the app id, loads only after
        // the looper runs 100 ms.
        assertEquals("[ok 10000]", answers.toString());
        assertEquals("", UserInformation.getInstance().getAppid());
        idle(100);
        assertEquals("1000123", UserInformation.getInstance().getAppid());
    }

    @Test
    public void loginScreenSignsInAndIsReopenedWithTheSavedAccount() {
        SDKLoginActivity screen = loginScreen().get();
        assertFalse(screen.getIntent().hasExtra("hasLogin"));
        // An empty account shows a prompt toast and keeps the screen open.
        screen.findViewById(R.id.sq_login_button).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.sq_login_account)).setText("ivy");
        screen.findViewById(R.id.sq_login_button).performClick();
        assertEquals("[ok 10000]", answers.toString());
        assertTrue(screen.isFinishing());
        // A sign-in saves the token under app_pst and the account under login_account; the next
        // open fills the account field from the saved account.
        assertEquals(UserInformation.getInstance().getToken(), ApplicationPrefUtils.getString(activity, "app_pst", ""));
        assertEquals("ivy", ApplicationPrefUtils.getString(activity, "login_account", ""));
        EditText account = loginScreen().get().findViewById(R.id.sq_login_account);
        assertEquals("ivy", account.getText().toString());
    }

    @Test
    public void logoutNeedsALoginAndCanBeCancelled() {
        // Logout without a login fails at once with -10003.
        sdk.sdkLogout(activity, callback);
        assertEquals("[fail -10003 当前未登录]", answers.toString());
        login("jack");
        sdk.sdkLogout(activity, true, callback);
        // With confirmation on, the negative button answers -10005, and the positive one logs out,
        // answers 10000 and clears the saved token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        sdk.sdkLogout(activity, true, callback);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("[fail -10003 当前未登录, fail -10005 logout cancel!, ok 10000]", answers.toString());
        assertEquals("", ApplicationPrefUtils.getString(activity, "app_pst", ""));
    }

    @Test
    public void exitAnswersOnlyAfterTheDelay() {
        sdk.exit(activity, callback);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Nothing has answered at 500 ms, and the exit has answered ok 0 by 700 ms, so the delay
        // falls between the two.
        idle(500);
        assertTrue(answers.isEmpty());
        idle(200);
        assertEquals("[ok 0]", answers.toString());
    }

    @Test
    public void payOpensThePayPageWithTheAccountAndAnswersUnpaid() {
        login("kim");
        // The pay data holds +, /, = and &, and must come out of the page query unchanged.
        sdk.sdkGamePay(activity, "{\"paydata\":\"a+b/c=&d\",\"distribute\":\"d1\"}", callback);
        Intent page = nextStarted();
        Uri url = Uri.parse(page.getStringExtra("url"));
        assertEquals("a+b/c=&d", url.getQueryParameter("payData"));
        assertEquals(ApplicationPrefUtils.getString(activity, "app_pst", ""), url.getQueryParameter("user_token"));
        assertEquals("kim", url.getQueryParameter("login_account"));
        assertEquals("4.7.5", url.getQueryParameter("version_name"));
        assertEquals("1000123", url.getQueryParameter("game_id"));
        assertEquals("1", url.getQueryParameter("is_sq"));
        assertEquals("0", url.getQueryParameter("_bs"));
        // distribute travels as an intent extra, not in the query.
        assertEquals("d1", page.getStringExtra("distribute"));
        // While unpaid, the answer is -1 with the unpaid message and no purchase report; once
        // PlatformServer is set paid, the next pay answers 10000.
        assertEquals("[fail -1 支付未完成]", answers.toString());
        assertFalse(reported("third.gdt.purchase", ""));
        PlatformServer.getInstance().setPaid(true);
        sdk.sdkGamePay(activity, "{\"paydata\":\"abc\"}", callback);
        assertEquals("ok 10000", answers.get(1));
    }

    /** A game build whose assets hold jrtt_simulate_file.cfg reading "1". */
    public static class SimulatePayActivity extends Activity {
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            // Returns an AssetManager built over a temp archive, so only this activity sees the
            // simulate file.
            return assets;
        }
    }

    @Test
    public void simulatedPayReportsTheDecodedPurchase() throws Exception {
        // Writes a zip holding just the simulate file under assets, then adds the zip to a new
        // AssetManager by reflection.
        File apk = File.createTempFile("simulate", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/jrtt_simulate_file.cfg"));
            zip.write("1".getBytes());
        }
        SimulatePayActivity.assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(SimulatePayActivity.assets, apk.getPath());
        Activity game = Robolectric.buildActivity(SimulatePayActivity.class).setup().get();
        // The pay data is the Base64 of a JSON purchase; in simulate mode it is decoded and
        // reported with its money and order_no.
        String payData = Base64.encodeToString("{\"money\":\"30\",\"order_no\":\"n1\"}".getBytes(), Base64.NO_WRAP);
        sdk.sdkGamePay(game, "{\"paydata\":\"" + payData + "\"}", callback);
        assertTrue(reported("third.gdt.purchase", "\"order_no\":\"n1\""));
        assertTrue(reported("third.gdt.purchase", "\"money\":\"30\""));
    }

    private Bundle role(int dataType) {
        Bundle role = new Bundle();
        role.putInt(IGameSDK.DATATYPE, dataType);
        return role;
    }

    @Test
    public void roleReportsAreRoutedByType() {
        // A Bundle with no data type reports nothing.
        sdk.sdkReportRoleInfo(activity, new Bundle());
        assertTrue(PlatformServer.getInstance().getReports().isEmpty());
        // Pre-enter game goes to enterGame, role update goes to the gdt game data and not to
        // serverData, and a custom event goes to event.
        sdk.sdkReportRoleInfo(activity, role(IGameSDK.DATA_TYPE_PRE_ENTER_GAME));
        assertTrue(reported("enterGame", "1000"));
        sdk.sdkReportRoleInfo(activity, role(IGameSDK.DATA_TYPE_ROLE_UPDATE));
        assertFalse(reported("serverData", "1004"));
        assertTrue(reported("third.gdt.gameData", "1004"));
        sdk.sdkReportRoleInfo(activity, role(IGameSDK.DATA_TYPE_CUSTOM_EVENT));
        assertTrue(reported("event", "3000"));
    }

    @Test
    public void userCenterNeedsALoginAndItsEntriesOpenTheirPages() {
        // Before login the user center only shows a toast; after login, the second menu entry
        // opens /user with centerType 2 and the token.
        sdk.sdkOpenUserCenter(activity, IGameSDK.USER_CENTER_TYPE_USER);
        assertEquals("请先登录。", ShadowToast.getTextOfLatestToast());
        login("lee");
        sdk.sdkOpenUserCenter(activity, IGameSDK.USER_CENTER_TYPE_USER);
        LinearLayout menu = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(1).performClick();
        assertTrue(nextStarted().getStringExtra("url").contains("/user?centerType=2&token="));
    }

    @Test
    public void emptyUrlIsNotLoaded() {
        // An empty address is refused with a toast.
        sdk.sdkLoadUrl(activity, "", "", new Bundle());
        assertEquals("不支持加载空链接。", ShadowToast.getTextOfLatestToast());
    }
}
