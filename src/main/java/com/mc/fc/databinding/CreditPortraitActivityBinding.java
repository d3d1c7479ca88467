/*
 * Holds typed references to the six views of the credit_portrait_activity layout: the toolbar, two
 * ID card images, the name and ID number fields, and a next-step button. No variable and no
 * observed object is bound here. setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flags, so callers read and write these views directly.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.R;

public class CreditPortraitActivityBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Supplies slots 1 to 5; slot 0, the toolbar, is found by its layout tag, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvIdCardFront, 1);
        sViewsWithIds.put(R.id.mIvIdCardBack, 2);
        sViewsWithIds.put(R.id.mEtRealName, 3);
        sViewsWithIds.put(R.id.mEtIdCardNum, 4);
        sViewsWithIds.put(R.id.mBtnNextStep, 5);
    }
    // views
    public final NoDoubleClickTextView btnNextStep;
    public final ClearEditText etIdCardNum;
    public final ClearEditText etRealName;
    public final ImageView ivIdCardBack;
    public final ImageView ivIdCardFront;
    public final ToolBar toolBar;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and the first
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observed-object slots to the base class because nothing here is observed.
     * mapBindings fills a 6-entry array, one slot per public view.
     */
    public CreditPortraitActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNextStep = (NoDoubleClickTextView) bindings[5];
        this.etIdCardNum = (ClearEditText) bindings[4];
        this.etRealName = (ClearEditText) bindings[3];
        this.ivIdCardBack = (ImageView) bindings[2];
        this.ivIdCardFront = (ImageView) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Rejects every variable id, so setting any variable through the generic API has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the dirty flags; there is nothing to write, so hasPendingBindings turns false
     * after each pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CreditPortraitActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPortraitActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditPortraitActivityBinding>inflate(inflater, com.mc.fc.R.layout.credit_portrait_activity, root, attachToRoot, bindingComponent);
    }
    public static CreditPortraitActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPortraitActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.credit_portrait_activity, null, false), bindingComponent);
    }
    public static CreditPortraitActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag equals this layout's root tag string, a null
     * tag included.
     */
    public static CreditPortraitActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/credit_portrait_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPortraitActivityBinding(bindingComponent, view);
    }
}
