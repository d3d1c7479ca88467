/*
 * Write-only request body for code login or registration: phone and code, an optional inviter, and
 * device and location details. Every field is a string, so callers format values such as
 * coordinates before setting them, and fields left unset stay null.
 */
package com.mc.fc.module.user.dataModel.submit;

/**
 * 验证码登录/注册提交
 */
public class RegisterSub {
    private String phone;
    private String code;
    private String inviter;
    private String registerAddr;
    private String equipmentId;
    /** 经度,纬度 */
    private String registerCoordinate;
    private String channelCode;
    private String client;
    private String box;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * Expects one string with longitude first and latitude second, separated by a comma, for
     * example "120.1,30.2"; nothing here parses or checks that format.
     */
    public void setRegisterCoordinate(String registerCoordinate) {
        this.registerCoordinate = registerCoordinate;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setBox(String box) {
        this.box = box;
    }
}
