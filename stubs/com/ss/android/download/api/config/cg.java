// Stand-in for the ByteDance download API: only the members this project calls.

package com.ss.android.download.api.config;

import org.json.JSONObject;

public interface cg {
    void s(String name, int code, JSONObject json);
}
