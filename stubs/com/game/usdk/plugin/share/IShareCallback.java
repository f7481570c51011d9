// Stand-in for the publisher's unified SDK share callback type: only the members this project calls.

package com.game.usdk.plugin.share;

public interface IShareCallback {
    void shareSuccess();

    void shareFail(int code, String msg);
}
