/*
 * Binds the item_mine layout to a MineItemVM. It shows or hides a divider, sets an icon from an
 * int, resolves a title resource id to a string and fills a tips text. Callers get an instance
 * from inflate or bind and then hand over a model through setViewModel or setVariable. Each change
 * ORs bits into mDirtyFlags and requests a rebind, and executeBindings later reads and clears
 * those bits to choose which views to refresh. The model is registered as an observable in slot 0,
 * so its property notifications come back through onFieldChange.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.fc.R;
import com.mc.fc.utils.DisplayFormat;

public class ItemMineBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.view.View divider;
    private final com.mc.fc.views.iconfont.IconTextView iconText;
    private final android.widget.TextView tipsText;
    private final android.widget.TextView titleText;
    // variables
    private com.mc.fc.module.mine.viewModel.MineItemVM viewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot setViewModel registers, so any other local field id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.mc.fc.module.mine.viewModel.MineItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.mc.fc.module.mine.viewModel.MineItemVM ViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty (bit 0x1), which refreshes every view. Field id
        // 91 sets only bit 0x2, which executeBindings uses for tipsText alone. Any other id
        // returns false, so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public ItemMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching the single registration slot used in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Five tagged views: index 0 is the root container, then the divider, icon, title and tips
        // at the indices cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.iconText = (com.mc.fc.views.iconfont.IconTextView) bindings[2];
        this.iconText.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[4];
        this.tipsText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first binding pass fill every view, even if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so pending 0x1 and 0x2 bits are replaced. Nothing is
                // lost, because bit 0x4 passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 44 is the only variable accepted. Any other id returns false so the caller knows
            // the value was not applied.
            case 44 :
                setViewModel((com.mc.fc.module.mine.viewModel.MineItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.mc.fc.module.mine.viewModel.MineItemVM viewModel) {
        // Registering the new model first means its property changes reach onFieldChange, and the
        // previous model stops being observed in slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public com.mc.fc.module.mine.viewModel.MineItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPading = false;
        int viewModelIcon = 0;
        com.mc.fc.module.mine.viewModel.MineItemVM viewModel = this.viewModel;
        int viewModelGetTitle = 0;
        java.lang.String viewModelTitleString = null;
        java.lang.String viewModelTips = null;

        // Mask 0x5 covers a model swap (0x1) or invalidate-all (0x4), but not a tips-only change.
        // For example, field 91 sets 0x2: 0x2 & 0x5 is 0, so the divider, icon and title are left
        // alone, while 0x2 & 0x7 is non-zero, so the tips are re-read.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the defaults false, 0 and 0 are still pushed to the views, and
                // getStringById receives title id 0.
                if (viewModel != null) {
                    // read viewModel.pading
                    viewModelPading = viewModel.isPading();
                    // read viewModel.iconFont
                    viewModelIcon = viewModel.getIconFont();
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                }


                viewModelTitleString = DisplayFormat.getStringById(viewModelGetTitle);
        }
        // Mask 0x7 refreshes the tips on any pending bit.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.getTips();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.mc.fc.common.binding.BindingAdapters.setVisible(this.divider, viewModelPading);
            this.iconText.setText(viewModelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelTips);
        }
    }

    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMineBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine, root, attachToRoot, bindingComponent);
    }

    public static ItemMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mine, null, false), bindingComponent);
    }

    public static ItemMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout marker tag. Any other tag, including none, throws before
        // a binding is built.
        if (!"layout/item_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tips
    flag mapping end*/
}
