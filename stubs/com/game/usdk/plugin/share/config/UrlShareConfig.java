// Stand-in for the publisher's unified SDK link share config: only the members this project calls.

package com.game.usdk.plugin.share.config;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class UrlShareConfig extends BaseShareConfig {
    private String title;
    private String desc;
    private String shareUrl;
    private Bitmap thumbBmp;
    private String thumbUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setThumbBmp(Bitmap thumbBmp) {
        this.thumbBmp = thumbBmp;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String getShareText() {
        StringBuilder text = new StringBuilder();
        String[] parts = {title, desc, shareUrl};
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
        return text.toString();
    }
}
