/*
 * Holds the signed-in account for the whole process in one shared instance. Other SDK code reads
 * its app id, token, uid, name and login flag; UrlManager, for one, adds the app id to web
 * addresses.
 */
package com.lanrato.h5gamessdk.model;

public class UserInformation {

    private static UserInformation instance;
    /**
     * Strings start empty rather than null, so a read before login yields "" and never the text
     * "null".
     */
    private String appid = "";
    private String token = "";
    private String uid = "";
    private String uname = "";
    private boolean login;

    public static UserInformation getInstance() {
        if (instance == null) {
            instance = new UserInformation();
        }
        return instance;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
