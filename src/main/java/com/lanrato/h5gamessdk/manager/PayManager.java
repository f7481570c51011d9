package com.lanrato.h5gamessdk.manager;

import android.app.Activity;
import android.os.Bundle;

import com.lanrato.h5gamessdk.BaseGameSDKCallback;
import com.lanrato.h5gamessdk.callback.CallbackManager;
import com.lanrato.h5gamessdk.server.PlatformServer;

/**
 * Lazily created singleton that starts a payment page and reports the result through the slot 5
 * callback.
 */
public class PayManager {

    private static PayManager instance;
    private String distributePayData;
    private String payUrl;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public void setDistributePayData(String distributePayData) {
        this.distributePayData = distributePayData;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void goPay(String url) {
        // The cast requires an activity to be in front, because getContext otherwise returns the
        // Application.
        Activity front = (Activity) SDKAppManager.getInstance().getContext();
        Bundle bundle = new Bundle();
        bundle.putString("distribute", distributePayData);
        UrlManager.getInstance().startWebView(front, url, "支付", bundle);
        // The result of PlatformServer.pay decides the outcome. If it returns true, slot 5 gets
        // onSuccess with 10000. Otherwise it gets onFailure with -1.
        boolean paid = PlatformServer.getInstance().pay(url);
        BaseGameSDKCallback callback = CallbackManager.getInstance().getCallback(5);
        if (callback != null) {
            if (paid) {
                callback.onSuccess(10000, new Bundle());
            } else {
                callback.onFailure(-1, "支付未完成");
            }
        }
    }
}
