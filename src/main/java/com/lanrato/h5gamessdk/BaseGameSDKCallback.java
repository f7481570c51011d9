/*
 * Two-method callback for a success with a code and bundle, or a failure with a code and message.
 */
package com.lanrato.h5gamessdk;

import android.os.Bundle;

public interface BaseGameSDKCallback {

    void onSuccess(int responseCode, Bundle data);

    void onFailure(int errorCode, String failurResponse);
}
