/*
 * Records whether the activity's window reports a display cutout, and keeps that answer in one
 * shared instance for later queries.
 */
package com.gamesdk.baselibs.notch;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;

public class NotchScreenManager {

    private static NotchScreenManager instance;
    private boolean notchScreen;

    /**
     * The context argument is not used when the instance is built.
     */
    public static NotchScreenManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotchScreenManager();
        }
        return instance;
    }

    public void initCheckNotchScreen(Activity activity) {
        // Root insets are null until the decor view is attached to a window, and that case counts
        // as no notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        notchScreen = insets != null && insets.getDisplayCutout() != null;
    }

    public boolean isNotchScreen() {
        // Returns the value from the last initCheckNotchScreen call, and false if it was never
        // called.
        return notchScreen;
    }
}
