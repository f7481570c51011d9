// Stand-in for the platform's servers (sign-in, reports, update and notice info, billing).
// Plain and in-process; billing answers unpaid unless a test's own call sets it.
package com.lanrato.h5gamessdk.server;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlatformServer {

    private static PlatformServer instance;
    private final Map<String, Integer> uids = new HashMap<String, Integer>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final List<String> reports = new ArrayList<String>();
    private boolean paid;

    public static PlatformServer getInstance() {
        if (instance == null) {
            instance = new PlatformServer();
        }
        return instance;
    }

    public Bundle login(String account) {
        Integer uid = uids.get(account);
        if (uid == null) {
            uid = uids.size() + 1;
            uids.put(account, uid);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        Bundle answer = new Bundle();
        answer.putString("token", token);
        answer.putString("uid", String.valueOf(uid));
        answer.putString("userName", account);
        return answer;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public String getUpdateInfo() {
        return null;
    }

    public String getNotice() {
        return null;
    }

    public void report(String line) {
        reports.add(line);
    }

    public List<String> getReports() {
        return reports;
    }

    public boolean pay(String url) {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
