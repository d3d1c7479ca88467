/*
 * Binds a layout holding a swipe-to-load container and a recycler view to a BaseRecyclerViewCtrl.
 * setCtrl and invalidateAll set bits in mDirtyFlags and request a rebind, and changes to the
 * ctrl's view model field, the view model itself, its item list and the swipe listener field set
 * further bits through onFieldChange. executeBindings clears the bits under the lock, re-reads
 * only the inputs they mark, re-registers the observables it read and applies the swipe listener,
 * list type, layout manager and adapter. Instances come from inflate or bind, and bind checks the
 * root tag first.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mc.fc.R;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.binding.BindingAdapters;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.common.ui.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class CommonViewPagerRecyclerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * There is no id table, so both views are located by their tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView recyclerView;
    // variables
    private BaseRecyclerViewCtrl mCtrl;

    /*
     * Dirty flags:
     * 0x1 vm, 0x2 ctrl.viewModel, 0x4 vm.items, 0x8 ctrl.swipeListener,
     * 0x10 ctrl, 0x20 initial bind
     */
    private long mDirtyFlags = -1L;

    private final SwipeToLoadLayout swipeToLoadLayout;

    public CommonViewPagerRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);

        // Slot 0 is the swipe container and slot 1 the recycler view; the setTag(null) calls that
        // follow free their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2 , sIncludes, sViewsWithIds);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[0];
        this.swipeToLoadLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit so the first pass also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because every mask checked in executeBindings contains it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 102 is the only variable accepted; any other id returns false.
            case 102 :
                setCtrl((BaseRecyclerViewCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in the view model, type and listener masks, so a new ctrl re-reads all of them,
     * but the layout manager is not reinstalled.
     */
    public void setCtrl(BaseRecyclerViewCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public BaseRecyclerViewCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 vm, 1 ctrl.viewModel, 2 vm.items, 3
        // ctrl.swipeListener; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return vmChanged((BaseRecyclerViewVM) object, fieldId);
            case 1 :
                return vmFieldChanged((ObservableField<BaseRecyclerViewVM>) object, fieldId);
            case 2 :
                return itemsChanged((ObservableList) object, fieldId);
            case 3 :
                return listenerChanged((ObservableField<SwipeListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty; other property ids of the view model are ignored.
     */
    private boolean vmChanged(BaseRecyclerViewVM object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean vmFieldChanged(ObservableField<BaseRecyclerViewVM> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A list change sets 0x4; mask 0x33 leaves it out, so only the adapter step reruns.
     */
    private boolean itemsChanged(ObservableList object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean listenerChanged(ObservableField<SwipeListener> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so changes made during binding set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<BaseRecyclerViewVM> vmField = null;
        ObservableList vmItems = null;
        BaseRecyclerViewCtrl ctrl = mCtrl;
        ItemViewSelector vmItemView = null;
        int vmType = 0;
        SwipeListener listener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x37 covers vm, ctrl.viewModel, vm.items, ctrl and initial bind. Registering the
            // chain in order keeps the listeners on the current view model and its list; with no
            // ctrl, all three slots are unregistered.
            if ((dirtyFlags & 0x37L) != 0) {
                if (ctrl != null) {
                    vmField = ctrl.viewModel;
                }
                updateRegistration(1, vmField);
                BaseRecyclerViewVM vm = null;
                if (vmField != null) {
                    vm = vmField.get();
                }
                updateRegistration(0, vm);
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.items;
                    // read vm.itemView
                    vmItemView = vm.itemView;
                }
                updateRegistration(2, vmItems);
                // Example: a ctrl change gives 0x10, and 0x10 & 0x33 is nonzero, so the type is
                // re-read; an items-only change gives 0x4, which is zero under 0x33, and leaves
                // the type alone.
                if ((dirtyFlags & 0x33L) != 0 && vm != null) {
                    vmType = vm.type;
                }
            }
            // 0x38 covers ctrl.swipeListener, ctrl and initial bind; with no ctrl, a null listener
            // is applied.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<SwipeListener> listenerField = null;
                if (ctrl != null) {
                    listenerField = ctrl.swipeListener;
                }
                updateRegistration(3, listenerField);
                if (listenerField != null) {
                    listener = listenerField.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setSwipeListener(this.swipeToLoadLayout, listener);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // vmType stays 0 when there is no view model.
            BindingAdapters.setListType(this.recyclerView, vmType);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only after invalidateAll, so the linear layout manager is installed once,
            // not on every ctrl change.
            BindingCollectionAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // With no view model, a null item view and null items are passed.
            BindingCollectionAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(vmItemView), vmItems,
                (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads use the default binding component; the four-argument form inflates
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (CommonViewPagerRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.common_view_pager_recycler,
                root, attachToRoot, bindingComponent);
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result.
        return bind(inflater.inflate(R.layout.common_view_pager_recycler, null, false), bindingComponent);
    }

    public static CommonViewPagerRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException if the view's tag does not mark the root of this layout.
        if (!"layout/common_view_pager_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerRecyclerBinding(bindingComponent, view);
    }
}
