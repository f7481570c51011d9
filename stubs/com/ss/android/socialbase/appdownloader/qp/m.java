// Stand-in for the ByteDance socialbase downloader library: only the members this project calls.

package com.ss.android.socialbase.appdownloader.qp;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface m {
    void s(DownloadInfo downloadInfo, BaseException baseException, int status);
}
