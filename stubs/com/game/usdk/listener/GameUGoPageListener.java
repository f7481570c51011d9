// Stand-in for the publisher's unified SDK listener type: only the members this project calls.

package com.game.usdk.listener;

public interface GameUGoPageListener {
    void performSuccess(int type);

    void performFail(int code, String msg);
}
