package com.lanrato.h5gamessdk.manager;

import android.content.Context;

import com.gamesdk.baselibs.utils.Logger;
import com.lanrato.h5gamessdk.IGameSDK;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Loads key/value settings from two asset property files into one shared map. All other managers
 * read their configuration from that map.
 */
public class InitConfigManager {

    private static InitConfigManager instance;
    private final Map<String, String> config = new HashMap<String, String>();

    public static InitConfigManager getInstance() {
        if (instance == null) {
            instance = new InitConfigManager();
        }
        return instance;
    }

    public void init(Context context) {
        // The files are read in this order, so a key in CONFIG_CHANNEL_NAME overrides the same key
        // from CONFIG_GAME_NAME.
        for (String name : new String[]{IGameSDK.CONFIG_GAME_NAME, IGameSDK.CONFIG_CHANNEL_NAME}) {
            try (InputStream in = context.getAssets().open(name)) {
                Properties properties = new Properties();
                // Reading through a UTF-8 reader is needed because Properties.load on a raw stream
                // assumes ISO-8859-1.
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String key : properties.stringPropertyNames()) {
                    config.put(key, properties.getProperty(key));
                }
            } catch (IOException e) {
                // A missing or unreadable file is only logged, and the loop still reads the other
                // file.
                Logger.e("config " + name + " not read: " + e);
            }
        }
    }

    public String getConfig(String key) {
        String value = config.get(key);
        // Never returns null. A missing key reads as "", so callers test with isEmpty or handle a
        // parse failure.
        return value == null ? "" : value;
    }
}
