// Stand-in for the publisher's unified SDK image share config: only the members this project calls.

package com.game.usdk.plugin.share.config;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class ImageShareConfig extends BaseShareConfig {
    private String imageDesc;
    private Bitmap bitmap;
    private String imageUrl;

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getShareText() {
        String text = imageDesc == null ? "" : imageDesc;
        if (!TextUtils.isEmpty(imageUrl)) {
            text = text + " " + imageUrl;
        }
        return text;
    }
}
