// Stand-in for the publisher's unified SDK listener type: only the members this project calls.

package com.game.usdk.listener;

public interface GameUInitListener {
    void initSuccess();

    void initFail(int code, String msg);
}
