/*
 * Keeps the invite-bonus screen's views in step with an InviteBonusCtrl handed in through setCtrl
 * or setVariable. Setters and change callbacks only OR bits into mDirtyFlags under the object's
 * lock and ask for a rebind. Later, executeBindings takes and clears those bits in one locked step
 * and, for each group of set bits, re-reads values from the ctrl and pushes them into the swipe
 * layout, the recycler view and the two amount texts. Five observables are watched under local ids
 * 0 to 4, and updateRegistration inside executeBindings moves each watch onto whichever object is
 * current. The static inflate and bind methods build the binding from the invite_bonus_act layout
 * and check the root's tag first.
 */
package com.mc.fc.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.erongdu.wireless.tools.utils.StringFormat;
import com.mc.fc.R;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.binding.BindingAdapters;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.mine.viewControl.InviteBonusCtrl;
import com.mc.fc.module.mine.viewModel.InviteBonusVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Binds the invite-bonus screen to an InviteBonusCtrl. It shows a pull-to-refresh list from the
 * ctrl's recycler view model, plus the cashed and not-cashed amounts from its InviteBonusVM. Bits
 * of mDirtyFlags are 0x1 vm, 0x2 vmField, 0x4 items, 0x8 bonusVm, 0x10 listenerField, 0x20 ctrl, 0x40
 * noCashed, 0x80 cashed and 0x100 full refresh.
 */
public class InviteBonusActBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so the value stays null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots, 5 to 8, in
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.empty_img, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
    }
    // views
    public final android.widget.LinearLayout empty;
    public final android.widget.ImageView emptyImg;
    public final android.widget.TextView emptyText;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoad;
    private final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView noCashed;
    public final android.widget.ScrollView swipeTarget;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    public final android.widget.TextView cashed;
    // variables
    private InviteBonusCtrl ctrl;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    /**
     * The 5 passed to super is the number of observable slots and matches local ids 0 to 4 in
     * onFieldChange. Views found by their binding tag get that tag cleared. The four id-only views
     * at slots 5 to 8 are only stored. The closing invalidateAll schedules the first full bind.
     */
    public InviteBonusActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        // 9 slots: indices 0 to 4 are the tagged views and 5 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.empty = (android.widget.LinearLayout) bindings[6];
        this.emptyImg = (android.widget.ImageView) bindings[7];
        this.emptyText = (android.widget.TextView) bindings[8];
        this.swipeToLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoad.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.noCashed = (android.widget.TextView) bindings[2];
        this.noCashed.setTag(null);
        this.swipeTarget = (android.widget.ScrollView) bindings[5];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.cashed = (android.widget.TextView) bindings[3];
        this.cashed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x100 rather than OR-ing. Any other pending bit dropped this
     * way does not matter, because every mask tested in executeBindings includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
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
     * 102 is the id of the ctrl variable. Any other id returns false, so the caller learns this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // ctrl
            case 102 :
                setCtrl((InviteBonusCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The ctrl itself is never registered as an observable, so only its observable fields are
     * watched, through executeBindings. Bit 0x20 lies in the 0x127, 0x1e8 and 0x130 masks, so a
     * new ctrl re-reads the list, the amounts and the swipe listener.
     */
    public void setCtrl(InviteBonusCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public InviteBonusCtrl getCtrl() {
        return ctrl;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the base class
     * that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.mc.fc.common.ui.BaseRecyclerViewVM) object, fieldId);
            case 1 :
                return onVmFieldChanged((ObservableField<com.mc.fc.common.ui.BaseRecyclerViewVM>) object, fieldId);
            case 2 :
                return onItemsChanged((ObservableList) object, fieldId);
            case 3 :
                return onBonusVmChanged((InviteBonusVM) object, fieldId);
            case 4 :
                return onListenerChanged((ObservableField<com.mc.fc.common.SwipeListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks vm dirty. Changes to single properties
     * of the vm are ignored here.
     */
    private boolean onVmChanged(com.mc.fc.common.ui.BaseRecyclerViewVM vm, int fieldId) {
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
    private boolean onVmFieldChanged(ObservableField<com.mc.fc.common.ui.BaseRecyclerViewVM> vmField, int fieldId) {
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
    private boolean onItemsChanged(ObservableList items, int fieldId) {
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
    /**
     * Each property maps to its own bit, so only its view is refreshed. For example, a noCashed
     * change (58) sets 0x40, which matches masks 0x1e8 and 0x168 but not 0x1a8, so only the
     * noCashed text is reset.
     */
    private boolean onBonusVmChanged(InviteBonusVM bonusVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // noCashed
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // cashed
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change of the listener field sets 0x10, which matches only the 0x130 mask, so nothing but
     * the swipe listener is rebound.
     */
    private boolean onListenerChanged(ObservableField<com.mc.fc.common.SwipeListener> listenerField, int fieldId) {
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
     * Copying and clearing the flags under the lock means a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteBonusCtrl ctrl = this.ctrl;
        ObservableField<BaseRecyclerViewVM> vmField = null;
        BaseRecyclerViewVM vm = null;
        ObservableList items = null;
        ItemViewSelector itemView = null;
        int vmType = 0;
        float vmPaddingTop = 0f;
        boolean vmClipToPadding = false;
        InviteBonusVM bonusVm = null;
        String bonusVmNoCashed = null;
        String bonusVmCashedYuan = null;
        ObservableField<SwipeListener> listenerField = null;
        SwipeListener listener = null;

        // 0x1ff is the union of all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The ctrl, vmField, vm, items chain is re-read when any link changes. Each
            // updateRegistration runs before the next read, so the listener follows the current
            // object and a replaced one stops triggering rebinds. A null link leaves everything
            // below it null.
            if ((dirtyFlags & 0x127L) != 0) {
                if (ctrl != null) {
                    vmField = ctrl.viewModel;
                }
                updateRegistration(1, vmField);

                if (vmField != null) {
                    vm = vmField.get();
                }
                updateRegistration(0, vm);

                if (vm != null) {
                    items = vm.items;
                    itemView = vm.itemView;
                }
                updateRegistration(2, items);

                // 0x123 covers vm, vmField, ctrl and full refresh, but not items. When only the
                // list contents change, type, padding and clipping keep their defaults here and
                // are not applied below either, because the 0x123 test recurs.
                if ((dirtyFlags & 0x123L) != 0 && vm != null) {
                    vmType = vm.type;
                    vmPaddingTop = vm.getPaddingTop();
                    vmClipToPadding = vm.clipToPadding;
                }
            }
            // 0x1e8 covers bonusVm, ctrl, both amount bits and full refresh. Each of these
            // re-reads bonusVm and re-registers it under slot 3.
            if ((dirtyFlags & 0x1e8L) != 0) {
                if (ctrl != null) {
                    bonusVm = ctrl.getInviteBonusVM();
                }
                updateRegistration(3, bonusVm);

                if ((dirtyFlags & 0x168L) != 0) {
                    bonusVmNoCashed = StringFormat.formatTrimmed(bonusVm != null ? bonusVm.getNoCashed() : null);
                }
                if ((dirtyFlags & 0x1a8L) != 0) {
                    String bonusVmCashed = StringFormat.formatTrimmed(bonusVm != null ? bonusVm.getCashed() : null);
                    // Only the cashed amount is put into the R.string.yuan format. The noCashed
                    // text is shown as formatTrimmed returns it.
                    bonusVmCashedYuan = this.cashed.getResources().getString(R.string.yuan, bonusVmCashed);
                }
            }
            // 0x130 covers listenerField, ctrl and full refresh. A null ctrl or field leaves
            // listener null, and that null is still handed to the swipe layout below.
            if ((dirtyFlags & 0x130L) != 0) {
                if (ctrl != null) {
                    listenerField = ctrl.swipeListener;
                }
                updateRegistration(4, listenerField);

                if (listenerField != null) {
                    listener = listenerField.get();
                }
            }
        }
        if ((dirtyFlags & 0x130L) != 0) {
            BindingAdapters.setSwipeListener(this.swipeToLoad, listener);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            this.recyclerView.setClipToPadding(vmClipToPadding);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, vmPaddingTop);
            BindingAdapters.setListType(this.recyclerView, vmType);
        }
        // The linear layout manager is set only on a full refresh, as on the first bind or after
        // invalidateAll. Setting a new ctrl does not replace it.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingCollectionAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x127L) != 0) {
            BindingRecyclerViewAdapterFactory adapterFactory = null;
            BindingRecyclerViewAdapter.ItemIds itemIds = null;
            // The adapter is rebound whenever items, vm, vmField or ctrl change, so the list
            // always shows the current collection.
            BindingCollectionAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemView), items, adapterFactory, itemIds);
        }
        if ((dirtyFlags & 0x168L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noCashed, bonusVmNoCashed);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cashed, bonusVmCashedYuan);
        }
    }

    /**
     * Inflates through DataBindingUtil using the default binding component.
     */
    public static InviteBonusActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteBonusActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InviteBonusActBinding)android.databinding.DataBindingUtil.<InviteBonusActBinding>inflate(inflater, com.mc.fc.R.layout.invite_bonus_act, root, attachToRoot, bindingComponent);
    }
    public static InviteBonusActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteBonusActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(com.mc.fc.R.layout.invite_bonus_act, null, false), bindingComponent);
    }
    public static InviteBonusActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The data binding build gives the layout root the tag "layout/invite_bonus_act_0". Any other
     * view throws before a binding is made.
     */
    public static InviteBonusActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/invite_bonus_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteBonusActBinding(bindingComponent, view);
    }
}
