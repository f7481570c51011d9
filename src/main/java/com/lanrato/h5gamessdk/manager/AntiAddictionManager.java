package com.lanrato.h5gamessdk.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Lazily created singleton that holds the enter-game flag and a main-thread handler for delayed
 * work.
 */
public class AntiAddictionManager {

    private static AntiAddictionManager instance;
    // holds the delayed face-recognition prompt
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enterGame;

    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            instance = new AntiAddictionManager();
        }
        return instance;
    }

    public void setEnterGame(boolean enterGame) {
        this.enterGame = enterGame;
    }

    public void cancelRecognitionDelay() {
        // A null token removes every pending callback and message on this handler, not just one of
        // them.
        handler.removeCallbacksAndMessages(null);
    }
}
