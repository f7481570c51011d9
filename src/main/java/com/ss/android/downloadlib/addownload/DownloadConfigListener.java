/*
 * Provides a do-nothing implementation of the imported interface, for use where one is required
 * but no handling is wanted.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.t;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

final class DownloadConfigListener implements t {
	/**
	 * All six arguments are ignored, so the call has no effect.
	 */
	@Override
	public void s(Context context, DownloadModel downloadModel, DownloadController downloadController, DownloadEventConfig downloadEventConfig, String event, int code) {
	}
}
