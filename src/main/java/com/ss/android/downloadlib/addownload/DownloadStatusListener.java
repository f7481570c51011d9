/*
 * Implements the status callback with an empty body, so the download info, exception and status
 * code passed to it are ignored.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

final class DownloadStatusListener implements com.ss.android.socialbase.appdownloader.qp.m {
	@Override
	public void s(DownloadInfo downloadInfo, BaseException baseException, int status) {
	}
}
