/*
 * Describes the result of a version check: update content, a download-page URL, an APK install
 * path, the target version and whether a newer version exists. All five are plain strings with
 * getter and setter pairs, and nothing here checks or converts their values.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${版本更新}
 */

public class UpdateVersionRec {

    /**
     * detailPage : 下载页网址
     * addr : Apk安装包路径
     * finalVersion : 升级版本号(e.g.1.7.9)
     * isNewVersion : 是否有最新版本
     */

    private String content;
    private String detailPage;
    private String addr;
    private String finalVersion;
    /**
     * Held as a string rather than a boolean, so a caller must compare its text to decide whether
     * an update is offered.
     */
    private String isNewVersion;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetailPage() {
        return detailPage;
    }

    public void setDetailPage(String detailPage) {
        this.detailPage = detailPage;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getFinalVersion() {
        return finalVersion;
    }

    public void setFinalVersion(String finalVersion) {
        this.finalVersion = finalVersion;
    }

    public String getIsNewVersion() {
        return isNewVersion;
    }

    public void setIsNewVersion(String isNewVersion) {
        this.isNewVersion = isNewVersion;
    }


}
