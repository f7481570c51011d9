// Stand-in for the publisher's unified SDK text share config: only the members this project calls.

package com.game.usdk.plugin.share.config;

import android.text.TextUtils;

public class TextShareConfig extends BaseShareConfig {
    private String content;
    private String desc;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String getShareText() {
        String text = content == null ? "" : content;
        if (!TextUtils.isEmpty(desc)) {
            text = text + "\n" + desc;
        }
        return text;
    }
}
