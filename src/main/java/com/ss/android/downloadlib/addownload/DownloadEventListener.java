/*
 * Implements both callback overloads of the imported interface with empty bodies, so a caller that
 * invokes either one sees no side effect.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.qp;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

final class DownloadEventListener implements qp {
	/**
	 * The four-argument variant ignores every argument.
	 */
	@Override
	public void s(Context context, DownloadModel downloadModel, DownloadController downloadController, DownloadEventConfig downloadEventConfig) {
	}

	/**
	 * The tag and label strings are discarded along with the rest.
	 */
	@Override
	public void s(Context context, DownloadModel downloadModel, DownloadController downloadController, DownloadEventConfig downloadEventConfig, String tag, String label) {
	}
}
