/*
 * Copies a JSONObject into a HashMap and recurses into nested objects, so every level of nested
 * objects becomes a map.
 */
package com.selvinex.sdk.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class JsonMapConvert {
    /** The object's keys and values; nested objects become maps too. */
    public static HashMap<String, Object> jsonToMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // Arrays are not converted and stay JSONArray values, and an explicit JSON null stays
            // JSONObject.NULL.
            map.put(key, value instanceof JSONObject ? jsonToMap((JSONObject) value) : value);
        }
        return map;
    }
}
