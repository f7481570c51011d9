/*
 * Builds the JSON result object the game receives and sends it through YqSDK. All forms go through
 * send: the success and failure forms put their payload under "data", and the message forms put it
 * under "extra". json2object goes the other way, filling a model such as PayExtraData from the
 * game's JSON by reflection.
 */
package com.selvinex.sdk.model;

import com.selvinex.sdk.YqSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Results for the game: each call sends one JSON object {code, status, message, data or extra}.
 */
public class ReturnData {

    public static void setResultSuccess(int code) {
        setResultSuccess(code, "success");
    }

    public static void setResultSuccess(int code, String msg) {
        send(code, 1, msg, "data", null);
    }

    public static void setResultSuccess(int code, String msg, String data) {
        send(code, 1, msg, "data", data);
    }

    public static void setResultFailed(int code, String msg) {
        send(code, 0, msg, "data", null);
    }

    public static void setMessageResult(int code, int status, String msg) {
        send(code, status, msg, "extra", null);
    }

    public static void setMessageResult(int code, int status, String msg, JSONObject extra) {
        send(code, status, msg, "extra", extra);
    }

    private static void send(int code, int status, String msg, String key, Object value) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("status", status);
            result.put("message", msg);
            // putOpt leaves the key out when the value is null, so setResultSuccess(4) sends
            // {"code":4,"status":1,"message":"success"} with no data key.
            result.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        YqSDK.getInstance().sendResult(result.toString());
    }

    /**
     * Fills a new instance's fields from the same-named keys; null when the input is not JSON.
     */
    public static <T> T json2object(String json, Class<T> cls) {
        try {
            JSONObject object = new JSONObject(json);
            T instance = cls.getDeclaredConstructor().newInstance();
            for (Field field : cls.getDeclaredFields()) {
                String name = field.getName();
                // Static fields and fields with no matching key are skipped and keep their
                // defaults.
                if (Modifier.isStatic(field.getModifiers()) || !object.has(name)) {
                    continue;
                }
                field.setAccessible(true);
                // Only int fields are read as numbers, and optInt turns a non-numeric value into
                // 0. Every other field is set from optString, so a nested object arrives as its
                // JSON text. A field of any other type, such as boolean, makes set throw, and the
                // whole call then returns null.
                if (field.getType() == int.class) {
                    field.setInt(instance, object.optInt(name));
                } else {
                    field.set(instance, object.optString(name));
                }
            }
            return instance;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
