package com.lanrato.h5gamessdk.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.lanrato.h5gamessdk.server.PlatformServer;
import com.lanrato.h5gamessdk.view.SQAlertDialog;

/**
 * Shows the platform update message, if there is one, and reports back once it is done.
 */
public class UpdateManager {

    public interface OnUpdateStateCallback {
        void onNoUpdateOrUpdateCancel();
    }

    public static void checkUpdateState(final OnUpdateStateCallback callback) {
        String info = PlatformServer.getInstance().getUpdateInfo();
        // A null or empty message calls the callback straight away, with no dialog.
        if (TextUtils.isEmpty(info)) {
            callback.onNoUpdateOrUpdateCancel();
            return;
        }
        // The cast needs a resumed activity, because getContext falls back to the Application. The
        // callback runs only from the positive button.
        new SQAlertDialog((Activity) SDKAppManager.getInstance().getContext()).setMessage(info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onNoUpdateOrUpdateCancel();
                    }
                }).show();
    }
}
