package com.lanrato.h5gamessdk.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.gamesdk.baselibs.utils.GameDurationTimer;
import com.lanrato.h5gamessdk.IGameSDK;
import com.lanrato.h5gamessdk.manager.report.ReportCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends purchase, game-data and exit events to every third-party report service that is
 * configured.
 */
public class ThirdDataReportManager {

    private static ThirdDataReportManager instance;
    // the configured third-party report services; their reports go through ReportCacheManager
    private List<String> services = new ArrayList<String>();

    public static ThirdDataReportManager getInstance() {
        if (instance == null) {
            instance = new ThirdDataReportManager();
        }
        return instance;
    }

    public void init(Context context) {
        List<String> configured = new ArrayList<String>();
        InitConfigManager config = InitConfigManager.getInstance();
        // A service counts as configured when its key is non-empty. With both keys set, the list
        // is gdt followed by umeng.
        if (!TextUtils.isEmpty(config.getConfig(IGameSDK.CONFIG_KEY_GDT_ACTION_ID))) {
            configured.add("gdt");
        }
        if (!TextUtils.isEmpty(config.getConfig(IGameSDK.CONFIG_KEY_UMENG_ANALYSIS_APPKEY))) {
            configured.add("umeng");
        }
        // The list is replaced as a whole rather than appended to, so calling init again cannot
        // duplicate services.
        services = configured;
    }

    public boolean reportPurchase(boolean isSuccess, String orderNo, String money) {
        Bundle data = new Bundle();
        data.putBoolean("success", isSuccess);
        data.putString("order_no", orderNo);
        data.putString("money", money);
        report("purchase", data);
        // Returns whether any service is configured, not whether anything was delivered. Before
        // init, or with no keys set, it returns false and nothing is reported.
        return !services.isEmpty();
    }

    public void reportGameData(int type, Bundle data) {
        report("gameData", data);
    }

    public void reportExit() {
        Bundle data = new Bundle();
        // Includes the running interval when the timer is still counting.
        data.putLong("play_time", GameDurationTimer.getPlayTime());
        report("exit", data);
    }

    private void report(String event, Bundle data) {
        for (String service : services) {
            // Each service gets its own event name. For example, purchase with both services
            // configured becomes third.gdt.purchase and third.umeng.purchase, and both share the
            // same bundle.
            ReportCacheManager.getInstance().report("third." + service + "." + event, data);
        }
    }
}
