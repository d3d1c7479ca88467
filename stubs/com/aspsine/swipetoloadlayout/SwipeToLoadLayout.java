/*
 * Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (not served): wraps its child
 * swipe_target; a pull down where the child cannot scroll up refreshes, a pull up where it cannot
 * scroll down loads more. No header or footer is drawn.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mc.fc.R;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private float downY;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true starts a refresh (calls the refresh listener) unless one is running or refresh is off. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || (refreshing && (!refreshEnabled || loadingMore))) {
            return;
        }
        // Clearing the flag only changes this state here, while the library also scrolls its
        // header back out of view.
        this.refreshing = refreshing;
        if (refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /** true starts loading more (calls the load-more listener) unless busy or load-more is off. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || (loadingMore && (!loadMoreEnabled || refreshing))) {
            return;
        }
        this.loadingMore = loadingMore;
        if (loadingMore && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            View target = findViewById(R.id.swipe_target);
            return Math.abs(dy) > touchSlop && (target == null || !target.canScrollVertically(dy > 0 ? -1 : 1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            // Any pull longer than the touch slop starts a refresh or a load here, while the
            // library needs the header or footer dragged past its trigger offset first.
            if (dy > touchSlop) {
                setRefreshing(true);
            } else if (dy < -touchSlop) {
                setLoadingMore(true);
            }
        }
        return true;
    }
}
