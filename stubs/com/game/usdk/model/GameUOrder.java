// Stand-in for the publisher's unified SDK order model: only the members this project calls.

package com.game.usdk.model;

public class GameUOrder {
    private String roleType;
    private int roleLevel;
    private String roleBronLevel;
    private String roleLevelMTime;
    private String partyName;
    private String cpOrderId;
    private String productId;
    private String productName;
    private String realPayMoney;
    private String radio;
    private String gameCoin;
    private int serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String orderTime;
    private String sign;
    private String childGameId;
    private String ext;

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleBronLevel(String roleBronLevel) {
        this.roleBronLevel = roleBronLevel;
    }

    public void setRoleLevelMTime(String roleLevelMTime) {
        this.roleLevelMTime = roleLevelMTime;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }

    public void setGameCoin(String gameCoin) {
        this.gameCoin = gameCoin;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setChildGameId(String childGameId) {
        this.childGameId = childGameId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
