/*
 * Plain holder of observable state that a list layout binds to. BindingAdapters acts on these
 * fields whenever they change.
 */
package com.mc.fc.common.ui;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.PageMo;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.mc.fc.common.SwipeListener;

/**
 * The controller of a pull-to-refresh list: the rows (viewModel), the listener that loads them
 * (swipeListener), the placeholder shown instead of them (placeholderState, reloadListener) and
 * the page the next request asks for (pageMo).
 */
public class BaseRecyclerViewCtrl {
    public final ObservableField<BaseRecyclerViewVM> viewModel = new ObservableField<>();
    public final ObservableField<SwipeListener> swipeListener = new ObservableField<>();
    /** 0 the list, 1 empty, 2 failed, 3 server error; PlaceholderHelper's codes for other texts. */
    public final ObservableInt placeholderState = new ObservableInt();
    public PlaceholderLayout.OnReloadListener reloadListener;
    /**
     * These start as true and false, so a new list is shown without a placeholder until the values
     * change.
     */
    public final ObservableField<Boolean> visible = new ObservableField<>(true);
    public final ObservableField<Boolean> placeholderEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Each controller gets its own PageMo, so every list counts its pages separately.
     */
    public PageMo pageMo = new PageMo();
    /**
     * Lets the controller reach the layout after binding. It stays null until setSwipeLayout is
     * called.
     */
    private SwipeToLoadLayout swipeLayout;

    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }
}
