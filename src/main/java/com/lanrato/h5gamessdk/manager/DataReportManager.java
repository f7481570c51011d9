/*
 * Forwards role data bundles to ReportCacheManager under fixed event names.
 */
package com.lanrato.h5gamessdk.manager;

import android.app.Activity;
import android.os.Bundle;

import com.lanrato.h5gamessdk.event.SQEventManager;
import com.lanrato.h5gamessdk.manager.report.ReportCacheManager;

public class DataReportManager {

    private static DataReportManager instance;

    public static DataReportManager getInstance() {
        if (instance == null) {
            instance = new DataReportManager();
        }
        return instance;
    }

    public void reportEnterGameServerData(Activity activity, Bundle roleData, int type) {
        ReportCacheManager.getInstance().report("serverData", roleData);
    }

    public void reportEnterGameData(Activity activity, Bundle roleData, int type) {
        ReportCacheManager.getInstance().report("enterGame", roleData);
    }

    public void reportCustomEvent(Activity activity, Bundle roleData) {
        // Custom events are dropped unless SQEventManager.enableEvent has been called.
        if (SQEventManager.isEventEnabled()) {
            ReportCacheManager.getInstance().report("event", roleData);
        }
    }
}
