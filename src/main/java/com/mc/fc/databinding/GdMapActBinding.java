/*
 * Binds a map screen's header text views, back button, pull-to-refresh container and list to a
 * GdMapCtrl controller. The controller supplies click handlers, a swipe listener held in an
 * ObservableField, and a list view model in another ObservableField whose items, item view and
 * type feed the RecyclerView. Four observer slots watch that chain, each change setting its own
 * bit in mDirtyFlags; setCtrl sets another bit and invalidateAll a full-rebind bit.
 * executeBindings tests the taken bits against a mask per binding, so each change refreshes only
 * the views that depend on it.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mc.fc.R;

public class GdMapActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.line_center_vertical, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    public final android.widget.FrameLayout containerLayout;
    public final com.erongdu.wireless.views.editText.ClearEditText searchEdit;
    /**
     * Receives the list type, the layout manager and the adapter in executeBindings.
     */
    public final android.support.v7.widget.RecyclerView mboundView5;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    /**
     * Receives the controller's swipe listener in executeBindings.
     */
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout mboundView4;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView locationButton;
    public final android.widget.LinearLayout layoutTitle;
    public final android.view.View lineCenterVertical;
    public final com.amap.api.maps2d.MapView mapView;
    // variables
    private com.mc.fc.module.mine.viewControl.GdMapCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlBackClickListener;
    /**
     * A separate listener class exists because textClick and backClick are different controller
     * methods; both instances are cached and re-pointed at the current controller.
     */
    private OnClickListenerImpl1 mCtrlTextClickListener;
    // dirty bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public GdMapActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observer slots: 0 the list view model, 1 the ObservableField holding it, 2 its
        // items list, 3 the swipe listener field.
        super(bindingComponent, root, 4);
        // Twelve slots in all; only the views found by binding tags have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.FrameLayout) bindings[11];
        this.searchEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[7];
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.locationButton = (android.widget.ImageView) bindings[10];
        this.layoutTitle = (android.widget.LinearLayout) bindings[6];
        this.lineCenterVertical = (android.view.View) bindings[9];
        this.mapView = (com.amap.api.maps2d.MapView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the layout manager, adapter, type, swipe listener and click
        // listeners are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings, including the 0x20-only layout manager
            // step.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of the controller
            case 102:
                setCtrl((com.mc.fc.module.mine.viewControl.GdMapCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(com.mc.fc.module.mine.viewControl.GdMapCtrl ctrl) {
        this.mCtrl = ctrl;
        synchronized (this) {
            // 0x10 is in every mask except the 0x20 one, so a new controller refreshes listeners,
            // list, type and swipe listener but leaves the layout manager in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public com.mc.fc.module.mine.viewControl.GdMapCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls in executeBindings; any other slot
            // returns false.
            case 0:
                return onChangeCtrlVm((com.mc.fc.common.ui.BaseRecyclerViewVM) object, fieldId);
            case 1:
                return onChangeCtrlViewModel((android.databinding.ObservableField<com.mc.fc.common.ui.BaseRecyclerViewVM>) object, fieldId);
            case 2:
                return onChangeCtrlVmItems((android.databinding.ObservableList) object, fieldId);
            case 3:
                return onChangeCtrlSwipeListener((android.databinding.ObservableField<com.mc.fc.common.SwipeListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtrlVm(com.mc.fc.common.ui.BaseRecyclerViewVM ctrlVm, int fieldId) {
        switch (fieldId) {
            // Here and in the three handlers below, only field id 0 marks the binding dirty; any
            // other property id returns false and schedules nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlViewModel(android.databinding.ObservableField<com.mc.fc.common.ui.BaseRecyclerViewVM> ctrlViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlVmItems(android.databinding.ObservableList ctrlVmItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The items list has its own slot, so a list change (0x4) rebinds the adapter
                    // without re-reading the type, listeners or swipe listener.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlSwipeListener(android.databinding.ObservableField<com.mc.fc.common.SwipeListener> ctrlSwipeListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter.ItemViewSelector ctrlVmItemView = null;
        com.mc.fc.module.mine.viewControl.GdMapCtrl ctrl = mCtrl;
        android.databinding.ObservableList ctrlVmItems = null;
        int ctrlVmType = 0;
        android.databinding.ObservableField<com.mc.fc.common.ui.BaseRecyclerViewVM> ctrlViewModel = null;
        com.mc.fc.common.SwipeListener ctrlSwipeListenerGet = null;
        com.mc.fc.common.ui.BaseRecyclerViewVM ctrlVm = null;
        android.databinding.ObservableField<com.mc.fc.common.SwipeListener> ctrlSwipeListener = null;
        OnClickListenerImpl ctrlBackClickListener = null;
        OnClickListenerImpl1 ctrlTextClickListener = null;

        // Entered for any dirty bit; the nested masks then pick which values to re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the controller, so only 0x10 or a full rebind rebuilds
            // them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (ctrl != null) {
                        // read ctrl::backClick
                        ctrlBackClickListener = (((mCtrlBackClickListener == null) ? (mCtrlBackClickListener = new OnClickListenerImpl()) : mCtrlBackClickListener).setValue(ctrl));
                        // read ctrl::textClick
                        ctrlTextClickListener = (((mCtrlTextClickListener == null) ? (mCtrlTextClickListener = new OnClickListenerImpl1()) : mCtrlTextClickListener).setValue(ctrl));
                    }
            }
            // 0x37 covers the list chain bits 0x1, 0x2 and 0x4 plus controller and full rebind;
            // the swipe bit 0x8 is left out, so a swipe listener change does not touch the list.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.viewModel
                        ctrlViewModel = ctrl.viewModel;
                    }
                    // Registration follows the chain from the outer field to the view model and
                    // then its items, so a swap at any level re-registers the levels beneath it on
                    // the same pass; a null at any level registers null for the slots below.
                    updateRegistration(1, ctrlViewModel);


                    if (ctrlViewModel != null) {
                        // read ctrl.viewModel.get()
                        ctrlVm = ctrlViewModel.get();
                    }
                    updateRegistration(0, ctrlVm);


                    if (ctrlVm != null) {
                        // read ctrl.viewModel.get().items
                        ctrlVmItems = ctrlVm.items;
                        // read ctrl.viewModel.get().itemView
                        ctrlVmItemView = ctrlVm.itemView;
                    }
                    updateRegistration(2, ctrlVmItems);


                // Every bit of 0x33 is also in 0x37, so ctrlVm has already been read when the type
                // is taken; the items bit 0x4 is excluded, so a list change does not re-apply the
                // type.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (ctrlVm != null) {
                            // read ctrl.viewModel.get().type
                            ctrlVmType = ctrlVm.type;
                        }
                }
            }
            // Only the swipe field bit 0x8, a new controller or a full rebind re-reads the swipe
            // listener.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.swipeListener
                        ctrlSwipeListener = ctrl.swipeListener;
                    }
                    updateRegistration(3, ctrlSwipeListener);


                    if (ctrlSwipeListener != null) {
                        // read ctrl.swipeListener.get()
                        ctrlSwipeListenerGet = ctrlSwipeListener.get();
                    }
            }
        }
        // An items change alone sets 0x4: 0x4 & 0x30, 0x4 & 0x38 and 0x4 & 0x33 are all 0, while
        // 0x4 & 0x37 is 0x4, so only setAdapter runs below.
        if ((dirtyFlags & 0x30L) != 0) {

            this.backButton.setOnClickListener(ctrlBackClickListener);
            // Both header text views share the textClick listener; with a null controller all
            // three views lose their click listeners.
            this.mboundView2.setOnClickListener(ctrlTextClickListener);
            this.mboundView3.setOnClickListener(ctrlTextClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.mc.fc.common.binding.BindingAdapters.setSwipeListener(this.mboundView4, ctrlSwipeListenerGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            com.mc.fc.common.binding.BindingAdapters.setListType(this.mboundView5, ctrlVmType);
        }
        // Only invalidateAll sets 0x20, so the linear layout manager is applied on the first pass
        // and after later full invalidations, never on controller or data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Passes the items and the item view wrapped by toItemViewArg, with null for both the
            // adapter factory and the item ids.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.mboundView5, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(ctrlVmItemView), ctrlVmItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null);
        }
    }
    public static GdMapActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GdMapActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GdMapActBinding>inflate(inflater, com.mc.fc.R.layout.gd_map_act, root, attachToRoot, bindingComponent);
    }
    public static GdMapActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GdMapActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated by bind.
        return bind(inflater.inflate(com.mc.fc.R.layout.gd_map_act, null, false), bindingComponent);
    }
    public static GdMapActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GdMapActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails the tag check and raises a RuntimeException.
        if (!"layout/gd_map_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GdMapActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.viewModel.get()
        flag 1 (0x2L): ctrl.viewModel
        flag 2 (0x4L): ctrl.viewModel.get().items
        flag 3 (0x8L): ctrl.swipeListener
        flag 4 (0x10L): ctrl
        flag 5 (0x20L): null
    flag mapping end*/

public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.mc.fc.module.mine.viewControl.GdMapCtrl value;
    public OnClickListenerImpl setValue(com.mc.fc.module.mine.viewControl.GdMapCtrl value) {
        this.value = value;
        // Returning null for a null controller makes executeBindings clear the back button's
        // listener instead of installing one that would call backClick on null.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.backClick(view);
    }
}
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.mc.fc.module.mine.viewControl.GdMapCtrl value;
    public OnClickListenerImpl1 setValue(com.mc.fc.module.mine.viewControl.GdMapCtrl value) {
        this.value = value;
        // Same null rule as the back listener; this instance serves both header text views.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.textClick(view);
    }
}
}
