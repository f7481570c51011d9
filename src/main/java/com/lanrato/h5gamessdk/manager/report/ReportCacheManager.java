/*
 * Turns named events with Bundle data into report lines of the form "name {json}" and sends them
 * to PlatformServer. Lines made before init are kept in order and sent by init; after init each
 * report goes straight out. Both methods are synchronized, so no line can be added to the list
 * after the flush and then never be sent.
 */
package com.lanrato.h5gamessdk.manager.report;

import android.app.Application;
import android.os.Bundle;

import com.lanrato.h5gamessdk.server.PlatformServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ReportCacheManager {

    private static ReportCacheManager instance;
    private boolean ready;
    // reports made before init, sent by init
    private final List<String> pending = new ArrayList<String>();

    public static ReportCacheManager getInstance() {
        if (instance == null) {
            instance = new ReportCacheManager();
        }
        return instance;
    }

    public synchronized void init(Application app) {
        ready = true;
        for (String line : pending) {
            PlatformServer.getInstance().report(line);
        }
        pending.clear();
    }

    @SuppressWarnings("deprecation")
    public synchronized void report(String name, Bundle data) {
        JSONObject json = new JSONObject();
        // data must be non-null. Example: name "enterGame" with dataType 1000 gives the line
        // "enterGame {"dataType":1000}".
        for (String key : data.keySet()) {
            try {
                json.put(key, JSONObject.wrap(data.get(key)));
            } catch (JSONException e) {
                // a value JSON cannot hold (NaN, infinity) is left out
            }
        }
        String line = name + " " + json;
        if (ready) {
            PlatformServer.getInstance().report(line);
        } else {
            pending.add(line);
        }
    }
}
