/*
 * Gives typed access to a layout's toolbar and button that has no variables and no bound
 * expressions. The static inflate and bind methods check the layout's marker tag and construct the
 * binding. Its constructor finds the two views and requests one rebind, and that rebind only
 * clears the pending bit.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mc.fc.R;

public class CreditZmxyActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has no binding marker of its own, so it is found by its id mBtnCreditZhiMa
        // and placed in slot 1 of the array the constructor reads.
        sViewsWithIds.put(R.id.mBtnCreditZhiMa, 1);
    }
    public final com.erongdu.wireless.views.NoDoubleClickButton authButton;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // dirty bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public CreditZmxyActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since nothing in the layout is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Found through the id table, so its tag is left as it is, unlike the toolbar's.
        this.authButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[1];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any non-zero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is applied to the views; clearing the bits is what makes hasPendingBindings
        // return false after the first pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static CreditZmxyActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreditZmxyActivityBinding>inflate(inflater, R.layout.credit_zmxy_activity, root, attachToRoot, bindingComponent);
    }
    public static CreditZmxyActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated by bind.
        return bind(inflater.inflate(R.layout.credit_zmxy_activity, null, false), bindingComponent);
    }
    public static CreditZmxyActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails the tag check and raises a RuntimeException.
        if (!"layout/credit_zmxy_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditZmxyActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
