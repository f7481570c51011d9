package com.lanrato.h5gamessdk.manager;

/**
 * Static holder for the current login type. It starts as "none", and SDKLoginActivity sets it to
 * "account".
 */
public class LoginTypeManager {

    private static String loginType = "none";

    public static void setLoginType(String type) {
        loginType = type;
    }

    public static String getLoginType() {
        return loginType;
    }
}
