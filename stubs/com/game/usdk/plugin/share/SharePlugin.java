// Stand-in for the unified SDK's share plugin: shares the options' text through Android's ACTION_SEND.
package com.game.usdk.plugin.share;

import android.app.Activity;
import android.content.Intent;

import com.game.usdk.plugin.share.config.ShareOptions;

public class SharePlugin {

    public void share(Activity activity, ShareOptions options, IShareCallback callback) {
        if (options == null || options.getConfig() == null) {
            callback.shareFail(-1, "no share options");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, options.getConfig().getShareText());
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (Exception e) {
            callback.shareFail(-2, e.getMessage());
            return;
        }
        callback.shareSuccess();
    }
}
