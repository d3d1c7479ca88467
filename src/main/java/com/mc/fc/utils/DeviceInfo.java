/*
 * Captures a snapshot of device, app and user details when constructed, reading them through
 * DeviceInfoUtils, Build, the context and a token object held in SharedInfo. Values read in the
 * constructor have getters only. MAC address, serial number, screen size, network type and phone
 * number are never set here and stay null until their setters are called.
 */
package com.mc.fc.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.erongdu.wireless.info.SharedInfo;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;

public class DeviceInfo {

    private String deviceId;
    private String ipAddress;
    private String deviceModel;
    private String buildDisplay;
    private String osVersion;
    private String packageName;
    private String channel;
    private String appVersion;
    private String macAddress;
    private String serialNumber;
    private String screenSize;
    private String networkType;
    private String phoneNumber;
    private String userId;
    private String username;


    public DeviceInfo(Context context) throws PackageManager.NameNotFoundException{
        // Padded to 15 characters by DeviceInfoUtils, or empty when there is no telephony service.
        this.deviceId = DeviceInfoUtils.getDeviceId(context);
        this.ipAddress = DeviceInfoUtils.getIpAddress(context);
        // Joined with " - " as manufacturer, brand, model.
        this.deviceModel = Build.MANUFACTURER+" - "+Build.BRAND+" - "+Build.MODEL;
        this.buildDisplay = Build.DISPLAY;
        // Release name and API level, e.g. "9 - 28".
        this.osVersion = Build.VERSION.RELEASE+" - "+android.os.Build.VERSION.SDK_INT;
        this.packageName = context.getPackageName();
        // Empty string when the APP_CHANNEL meta-data entry is missing.
        this.channel = DeviceInfoUtils.getMetaData(context, "APP_CHANNEL");
        // Version name and code, e.g. "1.2.0 - 12"; DeviceInfoUtils falls back to "V1.0" and 1
        // when the package lookup fails.
        this.appVersion = DeviceInfoUtils.getVersionName(context)+" - "+DeviceInfoUtils.getVersionCode(context);

        OauthTokenMo oauthTokenMo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        // With no stored token, userId and username stay null; they can also be set later through
        // their setters.
        if(oauthTokenMo != null) {
            this.userId = oauthTokenMo.getUserId();
            this.username = oauthTokenMo.getUsername();
        }

    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getBuildDisplay() {
        return buildDisplay;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
