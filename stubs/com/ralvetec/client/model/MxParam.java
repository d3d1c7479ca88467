/* Stand-in for the Moxie crawler SDK's MxParam (com.ralvetec.client, not served): a task's params. */
package com.ralvetec.client.model;

import java.util.Map;

public class MxParam {
    private String themeColor;
    private String cacheDisable;
    private String userId;
    private String apiKey;
    private String taskType;
    private TitleParams titleParams;
    private Map<String, String> customApi;

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setCacheDisable(String cacheDisable) {
        this.cacheDisable = cacheDisable;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTitleParams(TitleParams titleParams) {
        this.titleParams = titleParams;
    }

    /** Extra settings, e.g. "PARAM_PROXY" = "host:port"; null when none. */
    public Map<String, String> getCustomApi() {
        return customApi;
    }
}
