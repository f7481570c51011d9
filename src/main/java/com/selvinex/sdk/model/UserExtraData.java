/*
 * Read-only holder for the game's role and event report, filled by ReturnData.json2object from the
 * JSON the game submits. It has no setters, so its private fields can only be set by reflection.
 * Any key the game leaves out keeps the field's default: null for text and 0 for the two ints.
 */
package com.selvinex.sdk.model;

/**
 * The game's role data report; field names are the JSON keys the game sends.
 */
public class UserExtraData {
    /**
     * An int, so it is read with optInt: a dataType of 8 stays 8, and one that is missing or not a
     * number is 0.
     */
    private int dataType;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * Levels, money, counts and times are kept as text; a JSON number such as 3 arrives as "3", so
     * users of these getters must parse them.
     */
    private String roleLevel;
    private String roleType;
    private String roleBronLevel;
    private String partyName;
    private String vipLevel;
    private String balance;
    private String power;
    private String roleCTime;
    private String roleLevelMTime;
    /**
     * A nested JSON object sent here is stored as its JSON text, e.g. {} becomes "{}".
     */
    private String extData;
    private String totleCoin;
    private String consumeCoin;
    private String consumeTime;
    private String productId;
    private String productName;
    private String productPrice;
    private String remainCoin;
    private String ranking;
    private String powerChangeTime;
    private String eventValue;
    private String eventParentId;
    private String eventId;
    private String eventName;
    /**
     * The other int field, read like dataType; it is 0 when absent.
     */
    private int accountType;
    private String openId;
    private String deviceOS;

    public int getDataType() {
        return dataType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getRoleBronLevel() {
        return roleBronLevel;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getBalance() {
        return balance;
    }

    public String getPower() {
        return power;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    public String getRoleLevelMTime() {
        return roleLevelMTime;
    }

    public String getExtData() {
        return extData;
    }

    public String getTotleCoin() {
        return totleCoin;
    }

    public String getConsumeCoin() {
        return consumeCoin;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getRemainCoin() {
        return remainCoin;
    }

    public String getRanking() {
        return ranking;
    }

    public String getPowerChangeTime() {
        return powerChangeTime;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getEventParentId() {
        return eventParentId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDeviceOS() {
        return deviceOS;
    }
}
