/*
 * Shared setup for the app tests. Each test starts MainActivity under Robolectric, runs its main
 * looper, then clears the reports made during the start, so a test sees only its own reports.
 * Results are read back from MainActivity log lines of the form "result: {json}", and reports from
 * PlatformServer. login drives the real login screen.
 */
package com.global.xddq.xddq_zbysx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanrato.h5gamessdk.activity.SDKLoginActivity;
import com.lanrato.h5gamessdk.server.PlatformServer;
import com.selvinex.dq.SDK37Tools;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Launches the app as the start does; results are read from MainActivity's log, as the game gets them. */
public abstract class AppTest {
    protected ActivityController<MainActivity> main;
    protected Activity activity;

    @Before
    public void launch() {
        // Reset before launch, so a paid state set by an earlier test does not carry into later
        // ones.
        PlatformServer.getInstance().setPaid(false);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        // Runs work posted during the start, such as the delayed account load, before the reports
        // are cleared.
        idle(100);
        PlatformServer.getInstance().getReports().clear();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The last result the game received with this code, or null. */
    protected static JSONObject result(int code) throws Exception {
        JSONObject found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            // Every MainActivity log line must start with "result: " and hold JSON, or this
            // throws.
            JSONObject result = new JSONObject(item.msg.substring("result: ".length()));
            // There is no break, so a later match replaces an earlier one and the last result with
            // the code wins.
            if (result.getInt("code") == code) {
                found = result;
            }
        }
        return found;
    }

    protected static String lastLog(String tag) {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    protected Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The game asks for login and the user signs in on the login screen, as on a device. */
    protected SDKLoginActivity login(String account) {
        SDK37Tools.getInstance().login();
        ActivityController<SDKLoginActivity> screen = Robolectric.buildActivity(SDKLoginActivity.class, nextStarted());
        // Pauses main before the login screen starts and resumes it afterwards, the order of a
        // real screen switch.
        main.pause();
        screen.setup();
        ((EditText) screen.get().findViewById(R.id.sq_login_account)).setText(account);
        screen.get().findViewById(R.id.sq_login_button).performClick();
        screen.pause();
        main.resume();
        screen.stop().destroy();
        return screen.get();
    }

    protected static boolean reported(String prefix, String contains) {
        for (String line : PlatformServer.getInstance().getReports()) {
            if (line.startsWith(prefix + " ") && line.contains(contains)) {
                return true;
            }
        }
        return false;
    }
}
