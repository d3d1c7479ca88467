/*
 * Holds one marketing banner's image address, title and detail-page address; it has getters only
 * and nothing in the class assigns the fields.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${营销图}
 */

public class BannerRec {

    /**
     * picPath : 营销图网址，用于展示
     * title : 营销图标题，用于点击之后展示
     * url : 营销图详情网址
     */

    private String picPath;
    private String title;
    private String url;

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
