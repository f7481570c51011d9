/*
 * Ignores each named event, its code and its JSON payload, because the callback body is empty.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.config.cg;

import org.json.JSONObject;

final class JsonEventListener implements cg {
	@Override
	public void s(String name, int code, JSONObject json) {
	}
}
