/*
 * Plain holder for the game's pay request, filled by ReturnData.json2object. All fields are public
 * Strings, so a missing key leaves null and a numeric value such as realPayMoney 6 arrives as the
 * text "6".
 */
package com.selvinex.sdk.model;

/**
 * The game's pay request; field names are the JSON keys the game sends.
 */
public class PayExtraData {
    public String cpOrderId;
    public String productId;
    public String productName;
    public String realPayMoney;
    public String radio;
    public String gameCoin;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String roleType;
    public String roleLevel;
    public String roleBronLevel;
    public String roleLevelMTime;
    public String partyName;
    public String orderTime;
    public String sign;
    public String ext;
}
