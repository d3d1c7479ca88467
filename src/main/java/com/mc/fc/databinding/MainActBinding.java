/*
 * Holds the views of the main_act layout: a root LinearLayout, a FrameLayout content area and a
 * BottomNavigationBar. It declares no binding variables and observes nothing. Its dirty flag is
 * set and then cleared without updating any view. Instances come from the static inflate and bind
 * methods, which require the main_act root tag.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.mc.fc.R;

public class MainActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag: R.id.content goes to array index 1 and
     * R.id.tabs to index 2, while index 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    // views
    public final FrameLayout contentFrame;
    public final BottomNavigationBar bottomNavigation;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MainActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Only the root's tag is cleared. The two id-mapped views were never tagged by the
        // binding.
        this.contentFrame = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomNavigation = (BottomNavigationBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. It exists only so that hasPendingBindings
            // reports a pass until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and writes nothing, since no view depends on a variable.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static MainActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainActBinding)DataBindingUtil.<MainActBinding>inflate(inflater, R.layout.main_act, root, attachToRoot, bindingComponent);
    }
    public static MainActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates main_act with no parent and no attachment, then passes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.main_act, null, false), bindingComponent);
    }
    public static MainActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root tag differs from the main_act root tag, including when it is null.
        // The message shows the tag that was found.
        if (!"layout/main_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActBinding(bindingComponent, view);
    }

}
