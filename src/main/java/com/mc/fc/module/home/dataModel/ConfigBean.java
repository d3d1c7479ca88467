/*
 * Holds a merchant configuration: an on/off switch, an up title, a down title and a URL. Each has
 * a plain getter and setter pair. Until set, the boolean is false and the strings are null.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${商户配置}
 */

public class ConfigBean {
    private String app_config_down_title;
    /**
     * Read through isApp_config_openKey, which follows the boolean getter naming pattern rather
     * than the get prefix.
     */
    private boolean app_config_openKey;
    private String app_config_up_title;
    private String app_config_url;

    public String getApp_config_down_title() {
        return app_config_down_title;
    }

    public void setApp_config_down_title(String app_config_down_title) {
        this.app_config_down_title = app_config_down_title;
    }

    public boolean isApp_config_openKey() {
        return app_config_openKey;
    }

    public void setApp_config_openKey(boolean app_config_openKey) {
        this.app_config_openKey = app_config_openKey;
    }

    public String getApp_config_up_title() {
        return app_config_up_title;
    }

    public void setApp_config_up_title(String app_config_up_title) {
        this.app_config_up_title = app_config_up_title;
    }

    public String getApp_config_url() {
        return app_config_url;
    }

    public void setApp_config_url(String app_config_url) {
        this.app_config_url = app_config_url;
    }
}
