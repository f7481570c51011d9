package com.lanrato.h5gamessdk.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.lanrato.h5gamessdk.server.PlatformServer;
import com.lanrato.h5gamessdk.view.SQAlertDialog;

/**
 * Shows the platform notice, if there is one, and reports back once it is done.
 */
public class NoticeManager {

    public interface OnNoticeStateCallback {
        void onNoNoticeOrNoticeClose();
    }

    public static void checkNoticeState(final OnNoticeStateCallback callback) {
        String notice = PlatformServer.getInstance().getNotice();
        // A null or empty notice calls the callback straight away, with no dialog.
        if (TextUtils.isEmpty(notice)) {
            callback.onNoNoticeOrNoticeClose();
            return;
        }
        // The cast needs a resumed activity, because SDKAppManager.getContext returns the
        // Application when there is none. The callback runs only from the positive button.
        new SQAlertDialog((Activity) SDKAppManager.getInstance().getContext()).setMessage(notice)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onNoNoticeOrNoticeClose();
                    }
                }).show();
    }
}
