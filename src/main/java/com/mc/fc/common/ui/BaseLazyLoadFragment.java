/*
 * Runs onLazyLoad exactly once: from onResume if the fragment is visible, otherwise on the first
 * onHiddenChanged that shows it. loaded is never reset, so later shows load nothing.
 */
package com.mc.fc.common.ui;

/**
 * A tab fragment that loads its data the first time it is shown rather than when it is created
 * hidden.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {
    private boolean loaded;

    public abstract void onLazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        if (!loaded && !isHidden()) {
            loaded = true;
            onLazyLoad();
        }
    }
}
