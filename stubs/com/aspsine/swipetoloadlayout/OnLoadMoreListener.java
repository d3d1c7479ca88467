/* Stand-in for com.aspsine.swipetoloadlayout.OnLoadMoreListener (SwipeToLoadLayout, not served). */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
