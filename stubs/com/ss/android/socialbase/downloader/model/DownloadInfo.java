// Stand-in for the ByteDance socialbase downloader library: only the members this project calls.

package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
}
