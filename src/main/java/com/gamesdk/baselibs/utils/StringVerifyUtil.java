package com.gamesdk.baselibs.utils;

/**
 * Treats null, empty and whitespace-only strings as empty.
 */
public class StringVerifyUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
