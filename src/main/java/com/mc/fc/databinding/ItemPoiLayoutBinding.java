/*
 * Binds the item_poi_layout layout to a PioSearchItemVM, copying the model's title and snippet
 * into two text views. The model is never registered as an observable: the constructor declares
 * zero observed objects and onFieldChange always returns false. The texts therefore change only
 * when setViewModel or invalidateAll runs again. The image, inner layout and both texts are public
 * fields so callers can use them directly.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.fc.R;

public class ItemPoiLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding slots 3 and 4, so mapBindings finds those views by id; slots 0
     * to 2 are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_layout, 3);
        sViewsWithIds.put(R.id.iv_poi_item, 4);
    }
    // views
    public final android.widget.ImageView poiImage;
    private final android.widget.LinearLayout container;
    public final android.widget.RelativeLayout itemLayout;
    public final android.widget.TextView snippetText;
    public final android.widget.TextView titleText;
    // variables
    private com.mc.fc.module.mine.viewModel.PioSearchItemVM viewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemPoiLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observables, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so unlike the tagged views below they are not
        // cleared with setTag(null).
        this.poiImage = (android.widget.ImageView) bindings[4];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[3];
        this.snippetText = (android.widget.TextView) bindings[2];
        this.snippetText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all. Together with bit 0x1 (model replaced) it forms the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
            case 44 :
                setViewModel((com.mc.fc.module.mine.viewModel.PioSearchItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Without an updateRegistration call, changes made inside the model do not rebind. Callers
     * must set the model again to refresh the texts.
     */
    public void setViewModel(com.mc.fc.module.mine.viewModel.PioSearchItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public com.mc.fc.module.mine.viewModel.PioSearchItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiSearchItemVMSnippet = null;
        java.lang.String poiSearchItemVMTitle = null;
        com.mc.fc.module.mine.viewModel.PioSearchItemVM poiSearchItemVM = this.viewModel;

        // Either bit refreshes both texts; only the model reference is tracked, so there is no
        // finer flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and those nulls are still passed to the
                // text views.
                if (poiSearchItemVM != null) {
                    // read poiSearchItemVM.snippet
                    poiSearchItemVMSnippet = poiSearchItemVM.getSnippet();
                    // read poiSearchItemVM.title
                    poiSearchItemVMTitle = poiSearchItemVM.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.snippetText, poiSearchItemVMSnippet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, poiSearchItemVMTitle);
        }
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemPoiLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_poi_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag and wraps it
        // through bind.
        return bind(inflater.inflate(R.layout.item_poi_layout, null, false), bindingComponent);
    }

    public static ItemPoiLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPoiLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // "layout/item_poi_layout_0".equals(null) is false, so an untagged view throws just like a
        // wrongly tagged one.
        if (!"layout/item_poi_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPoiLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
