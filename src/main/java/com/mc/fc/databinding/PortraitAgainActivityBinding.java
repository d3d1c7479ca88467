/*
 * Gives typed access to the views of portrait_again_activity without binding any data.
 * Construction maps the inflated tree into two slots, keeps the toolbar and the button as public
 * fields and schedules one empty rebind. After that pass the dirty flags stay at zero until
 * invalidateAll is called again. The static inflate and bind methods are the entry points, and all
 * of them end in the constructor, which bind only reaches after checking the root's layout tag.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.R;

/**
 * Binding for portrait_again_activity. It has no variables or expressions; it only exposes the
 * views by field.
 */
public class PortraitAgainActivityBinding extends ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar (slot 0) is tagged; the button (slot 1) is reached through this map.
        sViewsWithIds.put(R.id.mBtnDetectAgain, 1);
    }
    // views
    public final NoDoubleClickButton btnDetectAgain;
    public final ToolBar toolBar;
    /**
     * Starts with every bit set, so the object reports pending bindings even before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root carrying this layout's tag, as checked in bind; the two-entry array from
     * mapBindings fixes slot 0 as the toolbar and slot 1 as the button.
     */
    public PortraitAgainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnDetectAgain = (NoDoubleClickButton) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        // Once slot 0 has been filled from its tag, that tag is no longer needed for mapping and
        // is cleared.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with nothing to bind, a set bit makes hasPendingBindings report true until
                // executeBindings has run once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, since writes to a
        // long are not guaranteed atomic in Java and a half-written value could be seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only work: no view has a binding expression.
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the app-wide default component and otherwise behaves like the four-argument overload.
     */
    public static PortraitAgainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PortraitAgainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PortraitAgainActivityBinding>inflate(inflater, com.mc.fc.R.layout.portrait_again_activity, root, attachToRoot, bindingComponent);
    }
    public static PortraitAgainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PortraitAgainActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.mc.fc.R.layout.portrait_again_activity, null, false), bindingComponent);
    }
    public static PortraitAgainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PortraitAgainActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view was not inflated from this layout, for example a
        // view tagged for another layout or a view with a null tag.
        if (!"layout/portrait_again_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PortraitAgainActivityBinding(bindingComponent, view);
    }
}
