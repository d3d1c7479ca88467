/*
 * Read-only carrier of one promotional image: it has getters only and no setters or constructor
 * arguments, so all three fields stay null until filled from outside.
 */
package com.mc.fc.module.home.viewModel;

/**
 * @desc ${推广图} An image with the title and the page it opens.
 */
public class StartPageBean {

    private String iconUrl;
    private String title;
    private String path;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
