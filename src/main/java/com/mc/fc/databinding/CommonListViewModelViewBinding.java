/*
 * Binds a list screen layout to a BaseRecyclerViewCtrl: a toolbar, a placeholder layout, a
 * relative layout whose visibility is bound, a swipe-to-load container and a recycler view.
 * setCtrl and invalidateAll set bits in mDirtyFlags and request a rebind, and observable fields of
 * the ctrl and its view model set further bits through onFieldChange. executeBindings then takes
 * and clears those bits under the lock and re-reads only the inputs whose bits are set. It
 * re-registers listeners on the observables it read and pushes the values into the views through
 * BindingAdapters and BindingCollectionAdapters. Instances come from inflate or bind, and bind
 * checks the root tag first.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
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

public class CommonListViewModelViewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Views located by resource id rather than by tag; mapBindings puts them in slots 5 and 6 of
     * its result, and their tags are never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tips1, 5);
        sViewsWithIds.put(R.id.tips2, 6);
    }
    // views
    public final RecyclerView recyclerView;
    public final TextView tips1;
    public final TextView tips2;
    public final ToolBar toolBar;
    // variables
    private BaseRecyclerViewCtrl mCtrl;

    /*
     * Dirty flags:
     * 0x1 vm, 0x2 ctrl.viewModel, 0x4 vm.items, 0x8 ctrl.visible,
     * 0x10 ctrl.swipeListener, 0x20 ctrl.placeholderState, 0x40 ctrl, 0x80 initial bind
     */
    private long mDirtyFlags = -1L;

    private final PlaceholderLayout placeholderLayout;

    private final RelativeLayout relativeLayout;

    private final SwipeToLoadLayout swipeToLoadLayout;

    public CommonListViewModelViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots this binding can register, matching local field
        // ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6);

        // mapBindings returns 7 slots: tagged views by their tag index and tips1/tips2 through the
        // id table; the setTag(null) calls that follow free the tags of the tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.placeholderLayout = (PlaceholderLayout) bindings[1];
        this.placeholderLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[3];
        this.swipeToLoadLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.tips1 = (TextView) bindings[5];
        this.tips2 = (TextView) bindings[6];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit so the first executeBindings runs every block, including the
        // one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x80 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x80L;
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
            // Id 102 is the only variable this layout accepts; any other id returns false so the
            // caller can tell it was not applied.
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
     * Only the dirty bit is written under the lock, not the field. Bit 0x40 is in every
     * ctrl-dependent mask, so a new ctrl re-reads the placeholder, view model, visibility and
     * swipe listener, but it does not reinstall the layout manager.
     */
    public void setCtrl(BaseRecyclerViewCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public BaseRecyclerViewCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration in executeBindings: 0 vm, 1
        // ctrl.viewModel, 2 vm.items, 3 ctrl.visible, 4 ctrl.swipeListener, 5
        // ctrl.placeholderState; returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return vmChanged((BaseRecyclerViewVM) object, fieldId);
            case 1 :
                return vmFieldChanged((ObservableField<BaseRecyclerViewVM>) object, fieldId);
            case 2 :
                return itemsChanged((ObservableList) object, fieldId);
            case 3 :
                return booleanChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return listenerChanged((ObservableField<SwipeListener>) object, fieldId);
            case 5 :
                return indexChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit; a notification for any other property id of the view model
     * returns false and causes no rebind.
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
     * A list change sets 0x4, which reruns the adapter step but not the type, padding or clip
     * step, because their mask 0xc3 leaves 0x4 out.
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

    private boolean booleanChanged(ObservableField<Boolean> object, int fieldId) {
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

    private boolean listenerChanged(ObservableField<SwipeListener> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Placeholder state changes set 0x20, which only the placeholder mask 0xe0 includes.
     */
    private boolean indexChanged(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceholderLayout.OnReloadListener reloadListener = null;
        int index = 0;
        BaseRecyclerViewCtrl ctrl = mCtrl;
        ItemViewSelector vmItemView = null;
        ObservableInt indexField = null;
        float vmViewPaddingTop = 0f;
        int vmType = 0;
        ObservableList vmItems = null;
        boolean vmClipToPadding = false;
        SwipeListener listener = null;
        Boolean visible = null;

        // 0xff covers every bit; each inner block tests its own mask so that only changed inputs
        // are re-read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe0 covers placeholderState, ctrl and initial bind. With no ctrl, slot 5 is
            // unregistered, index stays 0 and reloadListener stays null.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (ctrl != null) {
                    reloadListener = ctrl.reloadListener;
                    indexField = ctrl.placeholderState;
                }
                // Registering on every pass keeps the listener on the current ctrl's field;
                // passing null drops any earlier registration in that slot.
                updateRegistration(5, indexField);
                if (indexField != null) {
                    index = indexField.get();
                }
            }
            // 0xc7 covers vm, ctrl.viewModel, vm.items, ctrl and initial bind. The chain
            // ctrl.viewModel, then vm, then vm.items is registered in that order, so swapping the
            // view model moves all three listeners to the new objects.
            if ((dirtyFlags & 0xc7L) != 0) {
                ObservableField<BaseRecyclerViewVM> vmField = null;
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
                // Example: if only vm.items changed, the flags are 0x4, and 0x4 & 0xc3 is 0, so
                // type, padding and clip are not read here and the matching view step below is
                // skipped as well.
                if ((dirtyFlags & 0xc3L) != 0 && vm != null) {
                    vmType = vm.type;
                    vmViewPaddingTop = vm.getPaddingTop();
                    vmClipToPadding = vm.clipToPadding;
                }
            }
            // 0xc8 covers ctrl.visible, ctrl and initial bind.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> booleanField = null;
                if (ctrl != null) {
                    booleanField = ctrl.visible;
                }
                updateRegistration(3, booleanField);
                if (booleanField != null) {
                    visible = booleanField.get();
                }
            }
            // 0xd0 covers ctrl.swipeListener, ctrl and initial bind.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<SwipeListener> listenerField = null;
                if (ctrl != null) {
                    listenerField = ctrl.swipeListener;
                }
                updateRegistration(4, listenerField);
                if (listenerField != null) {
                    listener = listenerField.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setPlaceholderState(this.placeholderLayout, index, reloadListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // safeUnbox turns a null Boolean, which occurs when there is no ctrl or the field is
            // unset, into false.
            BindingAdapters.setVisible(this.relativeLayout, android.databinding.DynamicUtil.safeUnbox(visible));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setSwipeListener(this.swipeToLoadLayout, listener);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.recyclerView.setClipToPadding(vmClipToPadding);
            ViewBindingAdapter.setPaddingTop(this.recyclerView, vmViewPaddingTop);
            BindingAdapters.setListType(this.recyclerView, vmType);
        }
        // This runs only on the initial-bind bit, so a linear layout manager is installed once per
        // invalidateAll and not on ctrl or view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingCollectionAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // This runs for item, view model or ctrl changes; with no view model, both the item view
        // and the items are passed as null.
        if ((dirtyFlags & 0xc7L) != 0) {
            BindingCollectionAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(vmItemView), vmItems,
                (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates through
        // DataBindingUtil, which returns an instance of this class for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (CommonListViewModelViewBinding) DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view,
                root, attachToRoot, bindingComponent);
    }

    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then binds
        // the result.
        return bind(inflater.inflate(R.layout.common_list_view_model_view, null, false), bindingComponent);
    }

    public static CommonListViewModelViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonListViewModelViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark the root of this layout, throwing
        // RuntimeException with the tag it found.
        if (!"layout/common_list_view_model_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListViewModelViewBinding(bindingComponent, view);
    }
}
