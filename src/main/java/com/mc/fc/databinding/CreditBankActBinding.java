/*
 * Binds the bank-card edit form to a CreditBankCtrl and its CreditBankVM. It copies the view
 * model's name, bank name, card number, phone, code and enable values into the views, and pushes
 * edits of four text views back through the view model's setters. A change reaches the class
 * through setCtrl, through onFieldChange when the registered view model reports a property, or
 * through invalidateAll. Each of these sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match, so the flag mapping near mDirtyFlags ties every mask in the class together.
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
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.R;
import com.mc.fc.module.mine.viewControl.CreditBankCtrl;
import com.mc.fc.module.mine.viewModel.CreditBankVM;

public class CreditBankActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the time button's view id in slot 7 of the bindings array, because that view is
        // found by id rather than by a binding tag; this is why the constructor does not clear its
        // tag.
        sViewsWithIds.put(R.id.timeButton, 7);
    }

    /**
     * Created lazily in executeBindings and then reused; it forwards submit-button clicks to the
     * controller's onSaveClick.
     */
    private OnClickListenerImpl mButtonClickListener;
    public final TimeButton timeButton;

    /**
     * Same pattern for the bank-name text: created once, then retargeted, and it forwards clicks
     * to showBankPicker.
     */
    private OnClickListenerImpl1 mTextClickListener;

    private CreditBankCtrl mCtrl;
    private final TextView name;
    private final TextView bankName;
    public final ToolBar toolBar;
    /**
     * Runs when the name view's text changes. It reads the current text and writes it through
     * setName, but drops it when the controller or its viewModel is null at that moment. The next
     * three listeners repeat this for card number, phone and code.
     */
    private InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.name
            String nameBindingCtrlViewModelNameGetName = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl
            CreditBankCtrl ctrl = mCtrl;
            // ctrl.viewModel
            CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {
                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {
                    ctrlViewModel.setName(nameBindingCtrlViewModelNameGetName);
                }
            }
        }
    };
    private InverseBindingListener cardNoChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.cardNo
            String cardNoInputCtrlViewModelCardNoGetCardNo = TextViewBindingAdapter.getTextString(cardNoInput);
            // localize variables for thread safety
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl
            CreditBankCtrl ctrl = mCtrl;
            // ctrl.viewModel
            CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {
                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {
                    ctrlViewModel.setCardNo(cardNoInputCtrlViewModelCardNoGetCardNo);
                }
            }
        }
    };
    private InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.phone
            String phoneInputCtrlViewModelPhoneGetPhone = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl
            CreditBankCtrl ctrl = mCtrl;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;
            // ctrl.viewModel
            CreditBankVM ctrlViewModel = null;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {
                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {
                    ctrlViewModel.setPhone(phoneInputCtrlViewModelPhoneGetPhone);
                }
            }
        }
    };
    private InverseBindingListener codeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.code
            String codeInputCtrlViewModelCodeGetCode = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl
            CreditBankCtrl ctrl = mCtrl;
            // ctrl.viewModel
            CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {
                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {
                    ctrlViewModel.setCode(codeInputCtrlViewModelCodeGetCode);
                }
            }
        }
    };
    private final ClearEditText cardNoInput;
    private final ClearEditText phoneInput;
    private final NoDoubleClickButton submitButton;
    private final ClearEditText codeInput;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CreditBankCtrl value;
        public OnClickListenerImpl setValue(CreditBankCtrl value) {
            this.value = value;
            // Returns null when given null, so a caller gets no listener rather than one whose
            // onClick would dereference a null controller.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // No null check: this relies on setValue having stored a non-null controller, which is
            // the only case where setValue returns this object.
            this.value.onSaveClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CreditBankCtrl value;
        public OnClickListenerImpl1 setValue(CreditBankCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showBankPicker(arg0);
        }
    }

    public CreditBankActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is filled with the view model by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 1);
        // Collects the 8 views of the layout: slots 0 to 6 are found through their binding tags
        // and slot 7 by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.bankName = (TextView) bindings[2];
        this.bankName.setTag(null);
        this.cardNoInput = (ClearEditText) bindings[3];
        this.cardNoInput.setTag(null);
        this.phoneInput = (ClearEditText) bindings[4];
        this.phoneInput.setTag(null);
        this.codeInput = (ClearEditText) bindings[5];
        this.codeInput.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[6];
        this.submitButton.setTag(null);
        this.timeButton = (TimeButton) bindings[7];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Tags the root with this binding and then marks everything dirty, so the first pass fills
        // every view and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It is part of every mask in executeBindings and
                // is the only bit that attaches the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a pass is running, because
            // executeBindings clears the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 102 is the variable id for ctrl; any other id leaves the binding unchanged and returns
        // false.
        switch (variableId) {
            // ctrl
            case 102 :
                setCtrl((CreditBankCtrl) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x2 makes the next pass reread the viewModel and every value from it, and
     * retarget both click listeners to the new controller, or clear them if it is null.
     */
    public void setCtrl(CreditBankCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public CreditBankCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; reports for any other slot return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlViewModel((CreditBankVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the view model's property ids into dirty bits: 0 (the whole object) sets 0x1, and
     * name, bankName, cardNo, phone, code and enable set 0x4 through 0x80. Returning true requests
     * a rebind; an unknown id returns false and sets nothing.
     */
    private boolean onChangeCtrlViewModel(CreditBankVM CtrlViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // name
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // code
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // enable
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardNoJavaLangStringGet = null;
        java.lang.String vmBankNameJavaLangStringGet = null;
        com.mc.fc.module.mine.viewControl.CreditBankCtrl ctrl = mCtrl;
        java.lang.String vmCodeJavaLangStringGet = null;
        com.mc.fc.module.mine.viewModel.CreditBankVM vm = null;
        java.lang.String vmPhoneJavaLangStringGet = null;
        java.lang.String vmNameJavaLangStringGet = null;
        boolean vmEnableJavaLangBooleanGet = false;
        OnClickListenerImpl ctrlSaveClickListener = null;
        OnClickListenerImpl1 ctrlShowBankPickerListener = null;

        // 0x1ff covers all nine bits, so the view model is reread whenever anything is dirty.
        if (((dirtyFlags & 0x1ffL) != 0)) {

            if (ctrl != null) {
                // read ctrl.viewModel
                vm = ctrl.viewModel;
            }
            // Moves the observer in slot 0 to the current viewModel, or empties the slot when the
            // controller or viewModel is null, so onFieldChange follows the view model currently
            // in use.
            updateRegistration(0, vm);

            // Each value's mask is its own bit plus 0x100, 0x2 and 0x1: code uses
            // 0x40|0x100|0x2|0x1 = 0x143, so a phone change (0x20) skips this read. Without a view
            // model the values stay null or false.
            if ((dirtyFlags & 0x143L) != 0 && vm != null) {
                // read ctrl.viewModel.code
                vmCodeJavaLangStringGet = vm.getCode();
            }
            if ((dirtyFlags & 0x123L) != 0 && vm != null) {
                // read ctrl.viewModel.phone
                vmPhoneJavaLangStringGet = vm.getPhone();
            }
            if ((dirtyFlags & 0x113L) != 0 && vm != null) {
                // read ctrl.viewModel.cardNo
                vmCardNoJavaLangStringGet = vm.getCardNo();
            }
            // With no view model, enable stays false and the submit button ends up disabled.
            if ((dirtyFlags & 0x183L) != 0 && vm != null) {
                // read ctrl.viewModel.enable
                vmEnableJavaLangBooleanGet = vm.isEnable();
            }
            if ((dirtyFlags & 0x10bL) != 0 && vm != null) {
                // read ctrl.viewModel.bankName
                vmBankNameJavaLangStringGet = vm.getBankName();
            }
            if ((dirtyFlags & 0x107L) != 0 && vm != null) {
                // read ctrl.viewModel.name
                vmNameJavaLangStringGet = vm.getName();
            }
            // 0x102 means a full refresh or a new controller. The listener objects are created
            // once and afterwards only their target is replaced.
            if ((dirtyFlags & 0x102L) != 0 && ctrl != null) {
                if (mButtonClickListener == null) {
                    mButtonClickListener = new OnClickListenerImpl();
                }
                // Reached only with a non-null controller; when ctrl is null, both listener locals
                // stay null and the views lose their click handlers below.
                ctrlSaveClickListener = mButtonClickListener.setValue(ctrl);
                if (mTextClickListener == null) {
                    mTextClickListener = new OnClickListenerImpl1();
                }
                ctrlShowBankPickerListener = mTextClickListener.setValue(ctrl);
            }
        }
        // Example: the view model reports name (id 53) and onChangeCtrlViewModel sets 0x4. Here
        // 0x4 & 0x107 is nonzero, so the name view is rewritten, while bankName (0x10b), cardNo
        // (0x113) and the rest are skipped.
        if ((dirtyFlags & 0x107L) != 0) {
            TextViewBindingAdapter.setText(this.name, vmNameJavaLangStringGet);
        }
        // Attached only on a full refresh, so a controller swap does not reattach them. Each
        // listener reads mCtrl when it fires, so it still reaches the current controller.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNoInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cardNoChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeChangeListener);
        }
        // Also runs with null listeners, which removes the click handlers when there is no
        // controller.
        if ((dirtyFlags & 0x102L) != 0) {
            this.bankName.setOnClickListener(ctrlShowBankPickerListener);
            this.submitButton.setOnClickListener(ctrlSaveClickListener);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.bankName, vmBankNameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            TextViewBindingAdapter.setText(this.cardNoInput, vmCardNoJavaLangStringGet);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, vmPhoneJavaLangStringGet);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, vmCodeJavaLangStringGet);
        }
        // A change of enable (0x80), a new controller or a full refresh rewrites the enabled
        // state.
        if ((dirtyFlags & 0x183L) != 0) {
            this.submitButton.setEnabled(vmEnableJavaLangBooleanGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.viewModel
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): ctrl.viewModel.name
        flag 3 (0x8L): ctrl.viewModel.bankName
        flag 4 (0x10L): ctrl.viewModel.cardNo
        flag 5 (0x20L): ctrl.viewModel.phone
        flag 6 (0x40L): ctrl.viewModel.code
        flag 7 (0x80L): ctrl.viewModel.enable
        flag 8 (0x100L): null
    flag mapping end*/
    public static CreditBankActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates credit_bank_act through DataBindingUtil, which returns the binding for its
        // root.
        return (CreditBankActBinding)DataBindingUtil.<CreditBankActBinding>inflate(inflater, com.mc.fc.R.layout.credit_bank_act, root, attachToRoot, bindingComponent);
    }
    public static CreditBankActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and binds the new root directly.
        return bind(inflater.inflate(com.mc.fc.R.layout.credit_bank_act, null, false), bindingComponent);
    }
    public static CreditBankActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the credit_bank_act layout tag; any other view, including one
        // inflated from another layout, is rejected with a RuntimeException.
        if (!"layout/credit_bank_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankActBinding(bindingComponent, view);
    }
}
