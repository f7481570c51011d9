// Stand-in for the ByteDance download API: only the members this project calls.

package com.ss.android.download.api.download;

public interface DownloadModel {
}
