// Stand-in for the publisher's unified SDK listener type: only the members this project calls.

package com.game.usdk.listener;

public interface GameUPayListener {
    void paySuccess();

    void payFail(int code, String msg);
}
