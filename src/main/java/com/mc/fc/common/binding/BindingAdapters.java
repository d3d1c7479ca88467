/*
 * Static methods that layouts reach through binding attributes. Each takes the view plus the
 * attribute values and applies them, from wiring a list's pull-to-refresh to loading an image with
 * Glide.
 */
package com.mc.fc.common.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.utils.PlaceholderHelper;

/**
 * The app's binding adapters, called by the binding classes.
 */
public class BindingAdapters {

    /**
     * Hands the layout to the list's listener, joins pull-down and pull-up to it and starts the
     * first load: the list screens load through their listener only.
     */
    @BindingAdapter("swipeListener")
    public static void setSwipeListener(final SwipeToLoadLayout layout, final SwipeListener listener) {
        // No listener is bound yet, so nothing is wired and no first load starts. The adapter runs
        // again once the binding supplies a value.
        if (listener == null) {
            return;
        }
        listener.swipeInit(layout);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.refresh();
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listener.loadMore();
            }
        });
        // Putting the layout into the refreshing state fires onRefresh. The first page therefore
        // arrives through the same refresh path as a pull-down.
        layout.setRefreshing(true);
    }

    @BindingAdapter({"placeholderState", "reloadListener"})
    public static void setPlaceholderState(PlaceholderLayout layout, int state, PlaceholderLayout.OnReloadListener listener) {
        layout.setOnReloadListener(listener);
        // The reload listener is set before the state is shown, so a reload tap on a failure
        // placeholder already reaches it.
        PlaceholderHelper.getInstance().showPlaceholder(layout, state);
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** type -1: the list sits inside a scrolling page, which does the scrolling. */
    @BindingAdapter("listType")
    public static void setListType(RecyclerView recyclerView, int type) {
        // Example: type -1 turns nested scrolling off so the outer page scrolls; 0 or any other
        // value leaves it on.
        recyclerView.setNestedScrollingEnabled(type != -1);
    }

    @BindingAdapter("title")
    public static void setTitle(ToolBar toolBar, String title) {
        toolBar.setTitle(title);
    }

    @BindingAdapter({"imageUrl", "placeholder", "error"})
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        // placeholder shows while the image loads, and error replaces it if the load fails.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    @BindingAdapter("rightText")
    public static void setLeftRightText(LeftRightLayout layout, String text) {
        layout.setRightText(text);
    }
}
