/*
 * Callbacks a pull-to-refresh list implements. swipeInit comes first, so refresh and loadMore can
 * already use the layout.
 */
package com.mc.fc.common;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * What a list does with its pull-to-refresh layout: BindingAdapters.setSwipeListener hands the
 * layout over, then pull-down calls refresh and pull-up calls loadMore.
 */
public interface SwipeListener {
    void swipeInit(SwipeToLoadLayout swipeLayout);

    void refresh();

    void loadMore();
}
