// Stand-in for the publisher's unified SDK share config base type: only the members this project calls.

package com.game.usdk.plugin.share.config;

public abstract class BaseShareConfig {
    public abstract String getShareText();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getShareText() + "}";
    }
}
