/*
 * Binds the bank-card confirmation screen to a CreditBankBindCtrl, showing bank name, formatted
 * card number, formatted phone and remark from the controller's bankViewModel. The submit button
 * is enabled from the controller's bankLoaded field. Two observable slots feed onFieldChange: slot
 * 0 holds bankViewModel and slot 1 holds bankLoaded, and each maps its reports to bits in
 * mDirtyFlags. setCtrl, those reports and invalidateAll set bits and request a rebind;
 * executeBindings then takes and clears the bits and updates only matching views. No view writes
 * back to the model, and submit clicks go to onBindClick.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.StringFormat;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.R;
import com.mc.fc.module.mine.viewControl.CreditBankBindCtrl;
import com.mc.fc.module.mine.viewModel.CreditBankVM;

public class CreditBankBindActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view of this layout is found by its binding tag, none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reused across passes; setValue only replaces its target controller.
     */
    private OnClickListenerImpl mButtonClickListener;
    public final ToolBar toolBar;


    private CreditBankBindCtrl mCtrl;
    private final TextView bankName;
    private final TextView cardNo;
    private final TextView phone;
    private final TextView remark;
    private final NoDoubleClickButton submitButton;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CreditBankBindCtrl value;
        public OnClickListenerImpl setValue(CreditBankBindCtrl value) {
            this.value = value;
            // Returns null for a null controller, so a caller gets no listener rather than one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on setValue having stored a non-null controller.
            this.value.onBindClick(arg0);
        }
    }

    public CreditBankBindActBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observable slots: 0 for bankViewModel and 1 for bankLoaded, both registered in
        // executeBindings.
        super(bindingComponent, root, 2);
        // Six views, all located by tag and then untagged.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bankName = (TextView) bindings[1];
        this.bankName.setTag(null);
        this.cardNo = (TextView) bindings[2];
        this.cardNo.setTag(null);
        this.phone = (TextView) bindings[3];
        this.phone.setTag(null);
        this.remark = (TextView) bindings[4];
        this.remark.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is included in every mask of executeBindings.
                mDirtyFlags = 0x80L;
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
        // 102 is the ctrl variable id; any other id returns false and changes nothing.
        switch (variableId) {
            // ctrl
            case 102 :
                setCtrl((CreditBankBindCtrl) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass reread bankViewModel and bankLoaded and retarget the click
     * listener.
     */
    public void setCtrl(CreditBankBindCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public CreditBankBindCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports go to the view-model handler and slot 1 reports to the bankLoaded
        // handler; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlBankViewModel((CreditBankVM) object, fieldId);
            case 1 :
                return onChangeCtrlBankLoaded((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (whole object) sets 0x1, and bankName, cardNo, phone and remark set 0x8
     * through 0x40. An unknown id returns false, so no rebind follows.
     */
    private boolean onChangeCtrlBankViewModel(CreditBankVM CtrlBankViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // bankName
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // cardNo
            case 12: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // phone
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // remark
            case 79: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An ObservableField reports a new value as field id 0, which becomes bit 0x2; other ids are
     * ignored.
     */
    private boolean onChangeCtrlBankLoaded(ObservableField<Boolean> CtrlBankLoaded, int fieldId) {
        switch (fieldId) {
            // whole field
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardNoJavaLangStringGet = null;
        java.lang.Boolean ctrlBankLoadedGet = null;
        java.lang.String vmRemarkJavaLangStringGet = null;
        java.lang.String vmBankNameJavaLangStringGet = null;
        com.mc.fc.module.mine.viewControl.CreditBankBindCtrl ctrl = mCtrl;
        java.lang.String vmPhoneJavaLangStringGet = null;
        com.mc.fc.module.mine.viewModel.CreditBankVM ctrlBankViewModel = null;
        OnClickListenerImpl ctrlBindClickListener = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xfd is every bit except 0x2, so a change of bankLoaded alone skips rereading the
            // view model and its four texts.
            if ((dirtyFlags & 0xfdL) != 0) {
                if (ctrl != null) {
                    // read ctrl.bankViewModel
                    ctrlBankViewModel = ctrl.bankViewModel;
                }
                // Points slot 0 at the current bankViewModel, or empties it when none is
                // available.
                updateRegistration(0, ctrlBankViewModel);

                // 0xa5 = 0x80|0x20|0x4|0x1. formatPhone is called even without a view model, with
                // null, so the phone view shows whatever it returns for null; card number works
                // the same way.
                if ((dirtyFlags & 0xa5L) != 0) {
                    // read ctrl.bankViewModel.phone
                    vmPhoneJavaLangStringGet = StringFormat.formatPhone(ctrlBankViewModel != null ? ctrlBankViewModel.getPhone() : null);
                }
                if ((dirtyFlags & 0x95L) != 0) {
                    // read ctrl.bankViewModel.cardNo
                    vmCardNoJavaLangStringGet = StringFormat.formatCardNo(ctrlBankViewModel != null ? ctrlBankViewModel.getCardNo() : null);
                }
                // Without a view model, bankName and remark stay null.
                if ((dirtyFlags & 0x8dL) != 0 && ctrlBankViewModel != null) {
                    // read ctrl.bankViewModel.bankName
                    vmBankNameJavaLangStringGet = ctrlBankViewModel.getBankName();
                }
                if ((dirtyFlags & 0xc5L) != 0 && ctrlBankViewModel != null) {
                    // read ctrl.bankViewModel.remark
                    vmRemarkJavaLangStringGet = ctrlBankViewModel.getRemark();
                }
            }
            // 0x84 means a full refresh or a new controller; with a null controller the listener
            // stays null.
            if ((dirtyFlags & 0x84L) != 0 && ctrl != null) {
                if (mButtonClickListener == null) {
                    mButtonClickListener = new OnClickListenerImpl();
                }
                ctrlBindClickListener = mButtonClickListener.setValue(ctrl);
            }
            // 0x86 covers a full refresh, a new controller or a bankLoaded change; bankLoaded is
            // then reread and re-registered in slot 1.
            if ((dirtyFlags & 0x86L) != 0) {
                ObservableField<Boolean> ctrlBankLoaded = null;
                if (ctrl != null) {
                    // read ctrl.bankLoaded
                    ctrlBankLoaded = ctrl.bankLoaded;
                }
                updateRegistration(1, ctrlBankLoaded);
                if (ctrlBankLoaded != null) {
                    ctrlBankLoadedGet = ctrlBankLoaded.get();
                }
            }
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.bankName, vmBankNameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            TextViewBindingAdapter.setText(this.cardNo, vmCardNoJavaLangStringGet);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            TextViewBindingAdapter.setText(this.phone, vmPhoneJavaLangStringGet);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            TextViewBindingAdapter.setText(this.remark, vmRemarkJavaLangStringGet);
        }
        // safeUnbox turns a null Boolean into false, so the button stays disabled without a
        // controller or until bankLoaded holds true. Example: bankLoaded.set(true) reports field
        // 0, which sets 0x2; the next pass skips the view-model block (0x2 & 0xfd = 0) and only
        // enables the button.
        if ((dirtyFlags & 0x86L) != 0) {
            this.submitButton.setEnabled(android.databinding.DynamicUtil.safeUnbox(ctrlBankLoadedGet));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null listener here removes the click handler when there is no controller.
            this.submitButton.setOnClickListener(ctrlBindClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.bankViewModel
        flag 1 (0x2L): ctrl.bankLoaded
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): ctrl.bankViewModel.bankName
        flag 4 (0x10L): ctrl.bankViewModel.cardNo
        flag 5 (0x20L): ctrl.bankViewModel.phone
        flag 6 (0x40L): ctrl.bankViewModel.remark
        flag 7 (0x80L): null
    flag mapping end*/
    public static CreditBankBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CreditBankBindActBinding)DataBindingUtil.<CreditBankBindActBinding>inflate(inflater, com.mc.fc.R.layout.credit_bank_bind_act, root, attachToRoot, bindingComponent);
    }
    public static CreditBankBindActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankBindActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.credit_bank_bind_act, null, false), bindingComponent);
    }
    public static CreditBankBindActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankBindActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the credit_bank_bind_act layout tag; anything else causes a
        // RuntimeException.
        if (!"layout/credit_bank_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankBindActBinding(bindingComponent, view);
    }
}
