/*
 * Holds typed references to a button, a progress container, a progress text, a progress view and
 * the toolbar of the activity_test layout, with no bound expressions. bind or inflate builds an
 * instance, and the constructor casts five mapped slots into fields. The dirty-flag cycle run by
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a bit under the
 * instance lock.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mc.fc.R;

public class ActivityTestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // View ids take slots 1 to 4 and the root takes slot 0, so mapBindings is asked for 5
        // slots.
        viewsWithIds.put(R.id.mBtnDetectAgain, 1);
        viewsWithIds.put(R.id.mLLProgress, 2);
        viewsWithIds.put(R.id.mTvProgress, 3);
        viewsWithIds.put(R.id.mVProgress, 4);
    }
    // views
    public final com.erongdu.wireless.views.NoDoubleClickButton btnDetectAgain;
    public final android.widget.LinearLayout llProgress;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    public final android.widget.TextView tvProgress;
    public final android.view.View vProgress;

    public ActivityTestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        // Slot 1, mBtnDetectAgain, is cast to NoDoubleClickButton. If the view type in the layout
        // differs from this cast, binding fails with a ClassCastException.
        this.btnDetectAgain = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[1];
        this.llProgress = (android.widget.LinearLayout) bindings[2];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        // Slot 0 is the tagged root, so the toolbar is the root view. Its tag is cleared before
        // setRootTag stores the binding there.
        this.toolBar.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[3];
        this.vProgress = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit and has the library schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so that hasPendingBindings then reports false; nothing
        // else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public static ActivityTestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTestBinding>inflate(inflater, com.mc.fc.R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the result through bind's tag check.
        return bind(inflater.inflate(com.mc.fc.R.layout.activity_test, null, false), bindingComponent);
    }
    public static ActivityTestBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged layout/activity_test_0 and throws a RuntimeException for any
     * other tag, including null.
     */
    public static ActivityTestBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestBinding(bindingComponent, view);
    }

}
