// Stand-in for the publisher's unified SDK share options type: only the members this project calls.

package com.game.usdk.plugin.share.config;

public class ShareOptions {
    private int scene;
    private int type;
    private BaseShareConfig config;

    public BaseShareConfig getConfig() {
        return config;
    }

    public static class Builder {
        private int scene;
        private int type;
        private BaseShareConfig config;

        public Builder scene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder type(int type, BaseShareConfig config) {
            this.type = type;
            this.config = config;
            return this;
        }

        public ShareOptions build() {
            ShareOptions options = new ShareOptions();
            options.scene = scene;
            options.type = type;
            options.config = config;
            return options;
        }
    }
}
