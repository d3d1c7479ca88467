/*
 * Binds a screen with a toolbar, a text view and a button to a CreditZmxyCtrl controller. The text
 * shows the tips string of the controller's creditVM, and button clicks go to the controller's
 * authClick. Setting the controller, or a change reported by the observed view model, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, re-reads only the
 * values they cover and pushes them into the views. The static inflate and bind methods all end in
 * the constructor, which maps the three views and invalidates everything so the first pass binds
 * every value.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class CreditZmxyActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.erongdu.wireless.views.NoDoubleClickButton authButton;
    private final android.widget.TextView mboundView1;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // variables
    private com.mc.fc.module.mine.viewControl.CreditZmxyCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlAuthClickListener;
    // dirty bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public CreditZmxyActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, slot 0, which executeBindings fills with
        // ctrl.creditVM.
        super(bindingComponent, root, 1);
        // Collects the three views into an array indexed by the layout's binding tags; the marker
        // tags are cleared once each view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.authButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[2];
        this.authButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the text and click listener are applied even before any
        // controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x8 alone matches both masks in executeBindings (0xf and
            // 0xa), so any earlier bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setCtrl or observed change.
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
                // Only variable id 102 is accepted; any other id changes nothing and returns
                // false, telling the caller the variable does not belong to this layout.
                setCtrl((com.mc.fc.module.mine.viewControl.CreditZmxyCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(com.mc.fc.module.mine.viewControl.CreditZmxyCtrl ctrl) {
        this.mCtrl = ctrl;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild the click listener and re-read creditVM; the old
            // view model stays observed until that pass moves the registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public com.mc.fc.module.mine.viewControl.CreditZmxyCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observer, so every other localFieldId is ignored
                // and returns false.
                return onChangeCtrlVm((com.mc.fc.module.mine.viewModel.CreditZmxyVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtrlVm(com.mc.fc.module.mine.viewModel.CreditZmxyVM ctrlVm, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports the whole view model as changed (0x1), while 92 is the id taken
            // as tipsStr (0x4); any other property id returns false, so no rebind is scheduled.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 92: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits under the lock means a change arriving while the views
            // are updated sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String ctrlVmTipsStr = null;
        com.mc.fc.module.mine.viewControl.CreditZmxyCtrl ctrl = mCtrl;
        com.mc.fc.module.mine.viewModel.CreditZmxyVM ctrlVm = null;
        OnClickListenerImpl ctrlAuthClickListener = null;

        // Any dirty bit leads here, so creditVM and its tips are re-read on every pass.
        if ((dirtyFlags & 0xfL) != 0) {



                if (ctrl != null) {
                    // read ctrl.creditVM
                    ctrlVm = ctrl.creditVM;
                }
                // Moves the slot-0 observer to the current view model, or drops it when the
                // controller or its creditVM is null, so later tipsStr changes reach
                // onChangeCtrlVm.
                updateRegistration(0, ctrlVm);


                if (ctrlVm != null) {
                    // read ctrl.creditVM.tipsStr
                    ctrlVmTipsStr = ctrlVm.getTipsStr();
                }


                // Only a new controller (0x2) or a full rebind (0x8) rebuilds the listener. For
                // example, a tipsStr change sets 0x4: 0x4 & 0xa is 0, so the button keeps its
                // listener, while 0x4 & 0xf is non-zero, so the text is refreshed.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (ctrl != null) {
                            // read ctrl::authClick
                            ctrlAuthClickListener = (((mCtrlAuthClickListener == null) ? (mCtrlAuthClickListener = new OnClickListenerImpl()) : mCtrlAuthClickListener).setValue(ctrl));
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null controller the listener stays null, so the button's click listener is
            // cleared.
            this.authButton.setOnClickListener(ctrlAuthClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ctrlVmTipsStr);
        }
    }
    public static CreditZmxyActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a root, DataBindingUtil inflates and binds in one step; the root-less overloads inflate
     * the layout detached and hand it to bind.
     */
    public static CreditZmxyActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreditZmxyActBinding>inflate(inflater, com.mc.fc.R.layout.credit_zmxy_act, root, attachToRoot, bindingComponent);
    }
    public static CreditZmxyActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.credit_zmxy_act, null, false), bindingComponent);
    }
    public static CreditZmxyActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view is rejected with a
        // RuntimeException before the constructor runs.
        if (!"layout/credit_zmxy_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditZmxyActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.creditVM
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): ctrl.creditVM.tipsStr
        flag 3 (0x8L): null
    flag mapping end*/

public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * One instance is kept in mCtrlAuthClickListener and re-pointed at each new controller rather
     * than reallocated.
     */
    private com.mc.fc.module.mine.viewControl.CreditZmxyCtrl value;
    public OnClickListenerImpl setValue(com.mc.fc.module.mine.viewControl.CreditZmxyCtrl value) {
        this.value = value;
        // Returning null for a null controller makes executeBindings install no listener instead
        // of one whose click would call authClick on null.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.authClick(view);
    }
}
}
