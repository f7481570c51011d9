/*
 * Adds up foreground play time across resume and pause pairs. All of its state is static and is
 * shared by every activity.
 */
package com.gamesdk.baselibs.utils;

import android.os.SystemClock;

public class GameDurationTimer {

    /**
     * Milliseconds of finished foreground intervals. The running interval is not included until a
     * pause.
     */
    private static long total;
    // elapsedRealtime of the last resume, -1 while not counting
    private static long resumedAt = -1;

    public static synchronized void onActivityResume() {
        // A second resume without a pause in between is ignored, so the running interval is not
        // restarted.
        if (resumedAt < 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public static synchronized void onActivityPause() {
        if (resumedAt >= 0) {
            // For example, a resume at 1000 ms and a pause at 4000 ms add 3000 ms to the total.
            total += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }

    public static void stop() {
        onActivityPause();
    }

    public static synchronized long getPlayTime() {
        // While counting, the running interval is added on the fly. With total 3000, a resume at
        // 5000 and a clock at 6500, the result is 4500.
        return resumedAt < 0 ? total : total + SystemClock.elapsedRealtime() - resumedAt;
    }
}
