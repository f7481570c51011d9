// Stand-in for the publisher's unified SDK listener type: only the members this project calls.

package com.game.usdk.listener;

public interface GameURealNameListener {
    void onResult(int authCode, String authMsg);

    void onError(int code, String msg);
}
