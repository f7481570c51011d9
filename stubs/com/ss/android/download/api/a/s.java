// Stand-in for the ByteDance download API: only the members this project calls.

package com.ss.android.download.api.a;

public interface s {
    void s(Throwable throwable, String message);
}
