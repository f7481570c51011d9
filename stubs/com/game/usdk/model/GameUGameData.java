// Stand-in for the publisher's unified SDK game data model: only the members this project calls.

package com.game.usdk.model;

public class GameUGameData {
    private String zoneId;
    private String zoneName;
    private String roleId;
    private String roleName;
    private String partyName;
    private String vipLevel;
    private String balance;
    private String roleType;
    private String roleBronLevel;
    private int roleLevel;
    private long power;
    private String roleCTime;
    private String roleLevelMTime;
    private String extData;
    private String totleCoin;
    private String consumeCoin;
    private int dataType;
    private String consumeTime;
    private String productId;
    private String productName;
    private String productPrice;
    private String remainCoin;
    private String ranking;
    private String powerChangeTime;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setRoleBronLevel(String roleBronLevel) {
        this.roleBronLevel = roleBronLevel;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setPower(long power) {
        this.power = power;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }

    public void setRoleLevelMTime(String roleLevelMTime) {
        this.roleLevelMTime = roleLevelMTime;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setTotleCoin(String totleCoin) {
        this.totleCoin = totleCoin;
    }

    public void setConsumeCoin(String consumeCoin) {
        this.consumeCoin = consumeCoin;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setRemainCoin(String remainCoin) {
        this.remainCoin = remainCoin;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setPowerChangeTime(String powerChangeTime) {
        this.powerChangeTime = powerChangeTime;
    }
}
