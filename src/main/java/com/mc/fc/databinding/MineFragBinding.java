/*
 * Connects the mine_frag layout to a MineCtrl and to the MineVM it exposes as viewModel. It fills
 * the phone and total-money text views and a RecyclerView list, and routes taps on one row to the
 * controller's callService. Changes arrive through setCtrl, or through the data binding runtime
 * calling onFieldChange for the registered view model (slot 0) or its items list (slot 1). Each
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the values the bits select and pushes them to the views,
 * so several changes before one pass collapse into a single update.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mc.fc.R;

public class MineFragBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 5 to 8 of the array mapBindings
     * fills; slots 0 to 4 hold the tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.mTvBorrowLeft, 6);
        sViewsWithIds.put(R.id.mLLServiceTel, 7);
        sViewsWithIds.put(R.id.mTvServiceTime, 8);
    }
    // views
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    public final android.widget.LinearLayout llServiceTel;
    public final android.widget.TextView tvBorrowLeft;
    public final android.widget.TextView tvServicePhone;
    public final android.widget.TextView tvServiceTime;
    public final android.widget.TextView tvTotalMoney;
    /**
     * Has no id, so it is reachable only through this field; it is the view that receives the
     * callService click listener.
     */
    private final android.widget.LinearLayout mboundView4;
    // variables
    private com.mc.fc.module.mine.viewControl.MineCtrl mCtrl;
    /**
     * Kept across rebinds and retargeted with setValue, so a new ctrl reuses this listener object
     * instead of allocating another.
     */
    private MineFragBinding.OnClickListenerImpl mCtrlCallServiceAndroidViewViewOnClickListener;
    // pending rebind flags
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.ScrollView scrollView;

    public MineFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, 0 for the MineVM and 1 for its items list, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree into a 9-element array: tagged bound views land at indices 0 to 4,
        // id-only views at the indices given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        // Bound views were located by their tag, which is reset to null once they are mapped;
        // views found by id keep their tags.
        this.toolBar.setTag(null);
        this.llServiceTel = (android.widget.LinearLayout) bindings[7];
        this.tvBorrowLeft = (android.widget.TextView) bindings[6];
        this.tvServicePhone = (android.widget.TextView) bindings[1];
        this.tvServicePhone.setTag(null);
        this.tvServiceTime = (android.widget.TextView) bindings[8];
        this.tvTotalMoney = (android.widget.TextView) bindings[2];
        this.tvTotalMoney.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; no controller data reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so every view is refreshed. It is
                // also the only bit that installs the linear layout manager.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 102 is the same id setCtrl reports through notifyPropertyChanged; any other id
            // returns false and changes nothing.
            case 102 :
                setCtrl((com.mc.fc.module.mine.viewControl.MineCtrl) variable);
                break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 passes every mask except the 0x20-only layout-manager step, so a new ctrl re-reads
     * its viewModel and rewires the click listener.
     */
    public void setCtrl(com.mc.fc.module.mine.viewControl.MineCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public com.mc.fc.module.mine.viewControl.MineCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Returning true tells
        // the runtime that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mc.fc.module.mine.viewModel.MineVM) object, fieldId);
            case 1 :
                return onChangeMinePositionItems((android.databinding.ObservableList<com.mc.fc.module.mine.viewModel.MineItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.mc.fc.module.mine.viewModel.MineVM Vm, int fieldId) {
        // fieldId 0 marks 0x1, which refreshes every value read from the view model. Ids 60 and 95
        // mark the narrower bits 0x8 and 0x10. For example, id 95 leaves dirtyFlags at 0x10, which
        // passes only the 0x3f and 0x35 tests, so only tvTotalMoney is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinePositionItems(android.databinding.ObservableList<com.mc.fc.module.mine.viewModel.MineItemVM> MinePositionItems, int fieldId) {
        // A content change reports fieldId 0 and sets 0x2, which passes only the 0x27 test, so
        // just the adapter is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmType = 0;
        java.lang.String vmTotalMoney = null;
        java.lang.String vmPhone = null;
        com.mc.fc.module.mine.viewControl.MineCtrl ctrl = mCtrl;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.mc.fc.module.mine.viewModel.MineItemVM> minePositionItemsItemBindMc = null;
        com.mc.fc.module.mine.viewModel.MineVM vm = null;
        android.databinding.ObservableList minePositionItems = null;
        MineFragBinding.OnClickListenerImpl ctrlCallServiceAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits; when it fails, dirtyFlags is zero and every view step
        // below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With ctrl null the local stays null, so the later setOnClickListener call
                // removes any earlier listener.
                if ((dirtyFlags & 0x24L) != 0 && ctrl != null) {
                        if (mCtrlCallServiceAndroidViewViewOnClickListener == null) {
                            mCtrlCallServiceAndroidViewViewOnClickListener = new MineFragBinding.OnClickListenerImpl();
                        }
                        ctrlCallServiceAndroidViewViewOnClickListener = mCtrlCallServiceAndroidViewViewOnClickListener.setValue(ctrl);
                }

            if (ctrl != null) {
                // read ctrl.viewModel
                vm = ctrl.viewModel;
            }
            // Runs on any dirty bit, so slot 0 follows the current ctrl.viewModel, including null
            // when ctrl or its viewModel is null.
            updateRegistration(0, vm);


            if ((dirtyFlags & 0x27L) != 0) {


                        if (vm != null) {
                            // read ctrl.viewModel.itemView
                            minePositionItemsItemBindMc = vm.itemView;
                            // read ctrl.viewModel.items
                            minePositionItems = vm.items;
                        }
                        // Re-registered only when the list may have been replaced, so slot 1 keeps
                        // watching the current vm.items.
                        updateRegistration(1, minePositionItems);
            }
            if ((dirtyFlags & 0x2dL) != 0) {


                        if (vm != null) {
                            // read ctrl.viewModel.phone
                            vmPhone = vm.getPhone();
                        }
            }
            if ((dirtyFlags & 0x35L) != 0) {


                        if (vm != null) {
                            // read ctrl.viewModel.totalMoney
                            vmTotalMoney = vm.getTotalMoney();
                        }
            }
            // The type feeds setListType, which receives 0 when there is no view model.
            if ((dirtyFlags & 0x25L) != 0) {


                        if (vm != null) {
                            // read ctrl.viewModel.type
                            vmType = vm.type;
                        }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServicePhone, vmPhone);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, vmTotalMoney);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setOnClickListener(ctrlCallServiceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.mc.fc.common.binding.BindingAdapters.setListType(this.recyclerView, vmType);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation reaches this step, so the linear layout manager is set once
            // per invalidateAll rather than on every data change.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Binds the view model's item view selector and items; no adapter factory or item ids
            // are supplied.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(minePositionItemsItemBindMc), minePositionItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineCtrl value;
        public OnClickListenerImpl setValue(com.mc.fc.module.mine.viewControl.MineCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller hand the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue with a non-null ctrl, because a null ctrl never gets
            // this listener attached.
            value.callService(arg0);
        }
    }
    public static MineFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates mine_frag and creates its binding, which is cast to this type.
        return (MineFragBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mc.fc.R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    public static MineFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(com.mc.fc.R.layout.mine_frag, null, false), bindingComponent);
    }
    public static MineFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, such as the root of another layout, is rejected with a
        // RuntimeException.
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragBinding(bindingComponent, view);
    }
}
