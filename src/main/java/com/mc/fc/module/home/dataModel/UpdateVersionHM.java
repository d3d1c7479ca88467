/*
 * Holds an update's description content and its target version string, each with a getter and
 * setter. It matches the content and finalVersion fields of UpdateVersionRec but has none of the
 * download fields.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${更新请求数据转换实体}
 */

public class UpdateVersionHM {

    /**
     * content : 更新内容
     * finalVersion : 升级版本号(e.g.1.7.9)
     */

    private String content;
    private String finalVersion;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFinalVersion() {
        return finalVersion;
    }

    public void setFinalVersion(String finalVersion) {
        this.finalVersion = finalVersion;
    }

}
