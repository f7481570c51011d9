// Stand-in for the publisher's unified SDK listener type: only the members this project calls.

package com.game.usdk.listener;

import com.game.usdk.model.GameUser;

public interface GameULoginListener {
    void loginSuccess(GameUser user);

    void loginFail(int code, String msg);
}
