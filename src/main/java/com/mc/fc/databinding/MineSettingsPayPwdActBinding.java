/*
 * Ties the pay-password screen's three ClearEditText fields and its submit button to a
 * SettingsPayPwdCtrl and to the ResetPwdVM returned by its getViewModel. Assigning the ctrl, or a
 * property notice from the view model, only ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits, reads only the properties those bits select, and writes
 * them to the fields and the button. Each field's InverseBindingListener copies typed text into
 * the matching setter, and the resulting property notice returns through onFieldChange as a dirty
 * bit. The view model occupies observer slot 0, which is registered again on every pass.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.R;
import com.mc.fc.module.user.viewControl.SettingsPayPwdCtrl;
import com.mc.fc.module.user.viewModel.ResetPwdVM;

/**
 * Binds mine_settings_pay_pwd_act: the three password fields two-way to ctrl.getViewModel() (ResetPwdVM), the
 * submit button's enabled state to viewModel.enable and its click to ctrl.submit.
 */
public class MineSettingsPayPwdActBinding extends ViewDataBinding {
    /**
     * There are no included layouts. sViewsWithIds lets titleBar be found by its id at index 5,
     * since it carries no binding tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
    }
    /**
     * The root LinearLayout is held only so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    public final ClearEditText pwdOldEdit;
    private final ClearEditText pwdNewEdit;
    private final ClearEditText pwdConfirmEdit;
    private final NoDoubleClickButton submitButton;
    public final TitleBar titleBar;
    /**
     * The current ctrl. The three listeners read it when the user types, not when they are
     * created.
     */
    private SettingsPayPwdCtrl ctrl;
    /**
     * Reused click listener, created on the first pass that has a non-null ctrl.
     */
    private OnClickListenerImpl clickListener;
    private InverseBindingListener pwdOldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.pwdOld
            String text = TextViewBindingAdapter.getTextString(pwdOldEdit);
            SettingsPayPwdCtrl ctrl = MineSettingsPayPwdActBinding.this.ctrl;
            // getViewModel() is called again for the write. Without a ctrl or view model, the
            // typed text is not stored.
            if (ctrl != null && ctrl.getViewModel() != null) {
                ctrl.getViewModel().setPwdOld(text);
            }
        }
    };
    private InverseBindingListener pwdNewListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.pwdNew
            String text = TextViewBindingAdapter.getTextString(pwdNewEdit);
            SettingsPayPwdCtrl ctrl = MineSettingsPayPwdActBinding.this.ctrl;
            if (ctrl != null && ctrl.getViewModel() != null) {
                ctrl.getViewModel().setPwdNew(text);
            }
        }
    };
    private InverseBindingListener pwdConfirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.pwdConfirm
            String text = TextViewBindingAdapter.getTextString(pwdConfirmEdit);
            SettingsPayPwdCtrl ctrl = MineSettingsPayPwdActBinding.this.ctrl;
            if (ctrl != null && ctrl.getViewModel() != null) {
                ctrl.getViewModel().setPwdConfirm(text);
            }
        }
    };
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public MineSettingsPayPwdActBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the ResetPwdVM.
        super(bindingComponent, root, 1);
        // Six slots: root 0, the three fields 1 to 3, the button 4 and titleBar 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdOldEdit = (ClearEditText) bindings[1];
        this.pwdOldEdit.setTag(null);
        this.pwdNewEdit = (ClearEditText) bindings[2];
        this.pwdNewEdit.setTag(null);
        this.pwdConfirmEdit = (ClearEditText) bindings[3];
        this.pwdConfirmEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        // titleBar is found by its id, so it has no binding tag to clear.
        this.titleBar = (TitleBar) bindings[5];
        setRootTag(root);
        // Queues the first full pass, which sets the texts, the enabled state and the click
        // listener, and attaches all three watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit. It is in every mask below, so on its own it refreshes
            // everything.
            mDirtyFlags = 0x40L;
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
        // 102 is the ctrl variable's id. Anything else returns false, so the caller knows this
        // layout does not use it.
        if (102 == variableId) {
            setCtrl((SettingsPayPwdCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(SettingsPayPwdCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized (this) {
            // The ctrl bit 0x2 is in masks 0x47, 0x4b, 0x53, 0x63 and 0x42, so a new ctrl rereads
            // every property and rebuilds the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own observers; view updates wait for the rebind requested next.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public SettingsPayPwdCtrl getCtrl() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ResetPwdVM registered by updateRegistration(0, ...).
            case 0 :
                return onChangeViewModel((ResetPwdVM) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into its dirty bit, where id 0 means every property changed; unknown ids
     * return false and schedule nothing. Example: pwdNew (67) sets 0x8. Only mask 0x4b includes
     * that bit, so only the new-password field is rewritten.
     */
    private boolean onChangeViewModel(ResetPwdVM viewModel, int fieldId) {
        long flag;
        switch (fieldId) {
            case 0: flag = 0x1L; break;
            // pwdOld
            case 68: flag = 0x4L; break;
            // pwdNew
            case 67: flag = 0x8L; break;
            // pwdConfirm
            case 66: flag = 0x10L; break;
            // enable
            case 34: flag = 0x20L; break;
            default: return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnable = false;
        String viewModelPwdOld = null;
        String viewModelPwdNew = null;
        String viewModelPwdConfirm = null;
        ResetPwdVM viewModel = null;
        OnClickListenerImpl ctrlClick = null;
        SettingsPayPwdCtrl ctrl = this.ctrl;

        if ((dirtyFlags & 0x7fL) != 0) {
            if (ctrl != null) {
                viewModel = ctrl.getViewModel();
            }
            // Slot 0 follows whatever view model the ctrl returns now; a view model that has been
            // replaced stops being observed.
            updateRegistration(0, viewModel);
            // 0x47 covers the full, ctrl, pwdOld and any-property bits. With a null view model the
            // value stays null, and that is what the field receives.
            if ((dirtyFlags & 0x47L) != 0 && viewModel != null) {
                viewModelPwdOld = viewModel.getPwdOld();
            }
            if ((dirtyFlags & 0x4bL) != 0 && viewModel != null) {
                viewModelPwdNew = viewModel.getPwdNew();
            }
            // 0x53 adds the pwdConfirm bit 0x10 to the full, ctrl and any-property bits.
            if ((dirtyFlags & 0x53L) != 0 && viewModel != null) {
                viewModelPwdConfirm = viewModel.getPwdConfirm();
            }
            // Without a view model, viewModelEnable stays false and the button is disabled.
            if ((dirtyFlags & 0x63L) != 0 && viewModel != null) {
                viewModelEnable = viewModel.isEnable();
            }
            // Only a new ctrl or a full pass touches the listener. setValue returns null for a
            // null ctrl, which removes the click handler.
            if ((dirtyFlags & 0x42L) != 0 && ctrl != null) {
                ctrlClick = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(ctrl);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.pwdOldEdit, viewModelPwdOld);
        }
        // Watchers are added only on a full pass, that is after invalidateAll. Ordinary updates
        // never add them again.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pwdOldEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pwdOldListener);
            TextViewBindingAdapter.setTextWatcher(this.pwdNewEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pwdNewListener);
            TextViewBindingAdapter.setTextWatcher(this.pwdConfirmEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pwdConfirmListener);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.pwdNewEdit, viewModelPwdNew);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.pwdConfirmEdit, viewModelPwdConfirm);
        }
        // 0x63 covers the full, enable, ctrl and any-property bits, so an enable notice (0x20)
        // changes only this line's output.
        if ((dirtyFlags & 0x63L) != 0) {
            this.submitButton.setEnabled(viewModelEnable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.submitButton.setOnClickListener(ctrlClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.viewModel
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): ctrl.viewModel.pwdOld
        flag 3 (0x8L): ctrl.viewModel.pwdNew
        flag 4 (0x10L): ctrl.viewModel.pwdConfirm
        flag 5 (0x20L): ctrl.viewModel.enable
        flag 6 (0x40L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SettingsPayPwdCtrl value;
        public OnClickListenerImpl setValue(SettingsPayPwdCtrl value) {
            this.value = value;
            // Null for a null ctrl, so the button ends up with no listener instead of one that
            // forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to submit.
            this.value.submit(arg0);
        }
    }

    public static MineSettingsPayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsPayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineSettingsPayPwdActBinding>inflate(inflater, R.layout.mine_settings_pay_pwd_act, root, attachToRoot, bindingComponent);
    }
    public static MineSettingsPayPwdActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsPayPwdActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.mine_settings_pay_pwd_act, null, false), bindingComponent);
    }
    public static MineSettingsPayPwdActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsPayPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws rather than being
        // cast wrongly.
        if (!"layout/mine_settings_pay_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsPayPwdActBinding(bindingComponent, view);
    }
}
