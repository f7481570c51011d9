/*
 * Accepts a throwable and message through its callback but discards both.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.a.s;

final class ExceptionListener implements s {
	@Override
	public void s(Throwable throwable, String message) {
	}
}
