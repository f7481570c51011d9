package com.lanrato.h5gamessdk.callback;

import android.util.SparseArray;

import com.lanrato.h5gamessdk.BaseGameSDKCallback;

/**
 * Shared registry that maps int slots to SDK callbacks, so screens and managers can reach the
 * game's callbacks without holding them directly.
 */
public class CallbackManager {

    private static CallbackManager instance;
    private final SparseArray<BaseGameSDKCallback> callbacks = new SparseArray<BaseGameSDKCallback>();

    public static CallbackManager getInstance() {
        if (instance == null) {
            instance = new CallbackManager();
        }
        return instance;
    }

    public void setCallback(int slot, BaseGameSDKCallback callback) {
        // Putting to an occupied slot replaces the earlier callback.
        callbacks.put(slot, callback);
    }

    public BaseGameSDKCallback getCallback(int slot) {
        // Returns null for a slot that was never set, which is why every caller shown checks for
        // null.
        return callbacks.get(slot);
    }
}
