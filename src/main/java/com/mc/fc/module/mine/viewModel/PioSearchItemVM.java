/*
 * Plain holder for one place-list row, a title and a snippet, both set and read as given. It
 * raises no binding notifications, so changes made after display are not pushed to the view.
 */
package com.mc.fc.module.mine.viewModel;

/**
 * One row of the map's place list: the place's name and address.
 */
public class PioSearchItemVM {
    private String title;
    private String snippet;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
