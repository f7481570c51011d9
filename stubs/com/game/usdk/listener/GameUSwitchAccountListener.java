// Stand-in for the publisher's unified SDK listener type: only the members this project calls.

package com.game.usdk.listener;

public interface GameUSwitchAccountListener {
    void logoutSuccess();

    void logoutFail(int code, String msg);
}
