/* Stand-in for com.aspsine.swipetoloadlayout.OnRefreshListener (SwipeToLoadLayout, not served). */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
