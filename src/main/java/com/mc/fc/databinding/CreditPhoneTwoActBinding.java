/*
 * Binds the credit_phone_two_act layout to a CreditPhoneTwoCtrl and its CreditPhoneTwoVM view
 * model in both directions. A new controller set through setViewControl, or a property change
 * reported by the view model, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and pushes phone, smsCode and pwd into their text fields and the
 * three click handlers into their views. Edits typed into those fields flow back through three
 * InverseBindingListener watchers into the view model's setters. Apart from its initial value,
 * mDirtyFlags is only read or changed inside synchronized(this) blocks, while mViewControl is read
 * outside them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.R;
import com.mc.fc.module.mine.viewControl.CreditPhoneTwoCtrl;
import com.mc.fc.module.mine.viewModel.CreditPhoneTwoVM;

public class CreditPhoneTwoActBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to slots 7 to 13 of the bindings
     * array. Slots 0 to 6 are found through their layout tags instead, and the constructor clears
     * those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLLVerifyCode, 7);
        sViewsWithIds.put(R.id.mLineVerifyCode, 8);
        sViewsWithIds.put(R.id.mLlPhoneServiceCode, 9);
        sViewsWithIds.put(R.id.mLineServiceCode, 10);
        sViewsWithIds.put(R.id.mLLPicCode, 11);
        sViewsWithIds.put(R.id.mEtPicCode, 12);
        sViewsWithIds.put(R.id.mIvPicCode, 13);
    }
    // views
    public final NoDoubleClickButton btnNext;
    public final ClearEditText etPicCode;
    public final ClearEditText etPwd;
    public final ClearEditText etSmsCode;
    public final ImageView ivPicCode;
    public final LinearLayout llPicCode;
    public final LinearLayout llVerifyCode;
    public final View lineServiceCode;
    public final View lineVerifyCode;
    public final LinearLayout llPhoneServiceCode;
    // variables
    private CreditPhoneTwoCtrl mViewControl;
    /**
     * Cached click listeners, one per controller method. executeBindings creates each one the
     * first time it is needed and afterwards only points it at the current controller, so a rebind
     * makes no new listener objects.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    private final TextView etPhone;
    private final TextView tvServiceProtocol;
    public final TimeButton btnGetSmsCode;
    public final ToolBar toolBar;
    // listeners
    private InverseBindingListener pwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewControl.viewModel.pwd
            String viewControlViewModelPwdGet = TextViewBindingAdapter.getTextString(etPwd);
            // viewControl != null
            boolean viewControlJavaLangObjectNull;
            // viewControl.viewModel
            CreditPhoneTwoVM viewControlViewModel = null;
            // viewControl.viewModel == null
            boolean viewControlViewModelJavaLangObjectNull;
            // viewControl
            CreditPhoneTwoCtrl viewControl = mViewControl;

            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {
                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) == (null);
                if (!viewControlViewModelJavaLangObjectNull) {
                    viewControlViewModel.setPwd(viewControlViewModelPwdGet);
                }
            }
        }
    };
    /**
     * Same write-back for etSmsCode into setSmsCode; the edit is ignored while there is no
     * controller or view model.
     */
    private InverseBindingListener smsCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewControl.viewModel.smsCode
            String viewControlViewModelSmsCodeGet = TextViewBindingAdapter.getTextString(etSmsCode);
            // viewControl != null
            boolean viewControlJavaLangObjectNull;
            // viewControl.viewModel
            CreditPhoneTwoVM viewControlViewModel = null;
            // viewControl.viewModel == null
            boolean viewControlViewModelJavaLangObjectNull;
            // viewControl
            CreditPhoneTwoCtrl viewControl = mViewControl;

            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {
                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) == (null);
                if (!viewControlViewModelJavaLangObjectNull) {
                    viewControlViewModel.setSmsCode(viewControlViewModelSmsCodeGet);
                }
            }
        }
    };
    /**
     * Same write-back for etPhone into setPhone, with the same null checks on the controller and
     * its view model.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewControl.viewModel.phone
            String viewControlViewModelPhoneGet = TextViewBindingAdapter.getTextString(etPhone);
            // viewControl != null
            boolean viewControlJavaLangObjectNull;
            // viewControl.viewModel
            CreditPhoneTwoVM viewControlViewModel = null;
            // viewControl.viewModel == null
            boolean viewControlViewModelJavaLangObjectNull;
            // viewControl
            CreditPhoneTwoCtrl viewControl = mViewControl;

            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {
                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) == (null);
                if (!viewControlViewModelJavaLangObjectNull) {
                    viewControlViewModel.setPhone(viewControlViewModelPhoneGet);
                }
            }
        }
    };
    // one bit per bound expression; 0x20 means everything must be rebound
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to the base constructor reserves one observed-object slot, slot 0, which
     * executeBindings fills with the view model. mapBindings fills a 14-entry array, and
     * setRootTag links the root view back to this binding. The closing invalidateAll sets bit 0x20
     * so that the first pass writes every value and attaches the text watchers.
     */
    public CreditPhoneTwoActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnNext = (NoDoubleClickButton) bindings[6];
        this.btnNext.setTag(null);
        this.etPicCode = (ClearEditText) bindings[12];
        this.etPwd = (ClearEditText) bindings[4];
        this.etPwd.setTag(null);
        this.etSmsCode = (ClearEditText) bindings[2];
        this.etSmsCode.setTag(null);
        this.ivPicCode = (ImageView) bindings[13];
        this.llPicCode = (LinearLayout) bindings[11];
        this.llVerifyCode = (LinearLayout) bindings[7];
        this.lineServiceCode = (View) bindings[10];
        this.lineVerifyCode = (View) bindings[8];
        this.llPhoneServiceCode = (LinearLayout) bindings[9];
        this.etPhone = (TextView) bindings[1];
        this.etPhone.setTag(null);
        this.tvServiceProtocol = (TextView) bindings[5];
        this.tvServiceProtocol.setTag(null);
        this.btnGetSmsCode = (TimeButton) bindings[3];
        this.btnGetSmsCode.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. 0x20 on its own matches every mask in
     * executeBindings (0x22, 0x27, 0x2b, 0x33, 0x3f), so exactly one full pass follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from a change until the next executeBindings, which zeroes the flags.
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
     * Only variable id 102 (viewControl) is accepted; any other id returns false and changes
     * nothing. An object of the wrong type for id 102 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 102 : // viewControl
                setViewControl((CreditPhoneTwoCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the controller first, then sets bit 0x2, which lies in the 0x22, 0x27, 0x2b and 0x33
     * masks. The next pass therefore rereads viewControl.viewModel, all three texts and the
     * listeners. Passing null is allowed: the texts are then set from null values and the click
     * listeners are removed.
     */
    public void setViewControl(CreditPhoneTwoCtrl ViewControl) {
        this.mViewControl = ViewControl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public CreditPhoneTwoCtrl getViewControl() {
        return mViewControl;
    }

    /**
     * Slot 0 is the only observed object, the view model registered by updateRegistration(0, ...).
     * Its reports become dirty bits, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmPropertyChange((CreditPhoneTwoVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported field id to one dirty bit. Returning true makes the base class request a
     * rebind, and an unknown id returns false, so no rebind happens. Id 0 sets 0x1, which lies in
     * all three text masks but not in 0x22, so a whole-object change rereads phone, smsCode and
     * pwd but leaves the listeners alone.
     */
    private boolean onVmPropertyChange(CreditPhoneTwoVM VmProperty, int fieldId) {
        switch (fieldId) {
            case 0: { // any property
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 60: { // phone
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 65: { // pwd
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 82: { // smsCode
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes that arrive during this pass set
     * fresh bits for the next one. Example: flags 0x4 (phone) pass 0x3f, fail the pwd test (0x4 &
     * 0x33 = 0) and the smsCode test (0x4 & 0x2b = 0), and pass 0x4 & 0x27 = 0x4, so only getPhone
     * runs and only etPhone is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsCode = null;
        java.lang.String viewModelPhone = null;
        // viewControl
        com.mc.fc.module.mine.viewControl.CreditPhoneTwoCtrl viewControl = mViewControl;
        // viewControl.viewModel
        com.mc.fc.module.mine.viewModel.CreditPhoneTwoVM viewControlViewModel = null;
        java.lang.String viewModelPwd = null;
        OnClickListenerImpl viewControlOnSmsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewControlOnSubmitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewControlOnResetPwdClickAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits; with flags 0 nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewControl != null) {
                viewControlViewModel = viewControl.viewModel;
            }

            // Re-registers slot 0 on every pass that reaches here, so listening follows whichever
            // view model the current controller holds. A null view model clears the slot.
            updateRegistration(0, viewControlViewModel);

            if ((dirtyFlags & 0x33L) != 0) {
                if (viewControlViewModel != null) {
                    // read viewControl.viewModel.pwd
                    viewModelPwd = viewControlViewModel.getPwd();
                }
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewControlViewModel != null) {
                    // read viewControl.viewModel.smsCode
                    viewModelSmsCode = viewControlViewModel.getSmsCode();
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewControlViewModel != null) {
                    // read viewControl.viewModel.phone
                    viewModelPhone = viewControlViewModel.getPhone();
                }
            }
            // The viewControl != null test leaves the three locals null when there is no
            // controller, so the writes below clear the click listeners instead of keeping ones
            // bound to an old controller.
            if ((dirtyFlags & 0x22L) != 0 && viewControl != null) {
                // read viewControl.onSmsClick(null)
                viewControlOnSmsClickAndroidViewViewOnClickListener = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setViewControl(viewControl));
                // read viewControl.onSubmitClick(null)
                viewControlOnSubmitClickAndroidViewViewOnClickListener = (((mOnClickListenerImpl1 == null) ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : mOnClickListenerImpl1).setViewControl(viewControl));
                // read viewControl.onResetPwdClick(null)
                viewControlOnResetPwdClickAndroidViewViewOnClickListener = (((mOnClickListenerImpl2 == null) ? (mOnClickListenerImpl2 = new OnClickListenerImpl2()) : mOnClickListenerImpl2).setViewControl(viewControl));
            }
        }
        // Runs only for bits 0x20 or 0x2; a view model property change alone leaves the click
        // listeners as they are.
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnNext.setOnClickListener(viewControlOnSubmitClickAndroidViewViewOnClickListener);
            this.tvServiceProtocol.setOnClickListener(viewControlOnResetPwdClickAndroidViewViewOnClickListener);
            this.btnGetSmsCode.setOnClickListener(viewControlOnSmsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, viewModelPwd);
        }
        // Watchers are attached only under 0x20. They need no rebinding when the controller
        // changes, because each watcher reads mViewControl at the moment an edit happens.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.etSmsCode, viewModelSmsCode);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CreditPhoneTwoCtrl value;
        public OnClickListenerImpl setViewControl(CreditPhoneTwoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSmsClick(arg0); 
        }
    }
    /**
     * Forwards a click to onSubmitClick of the stored controller; returns null from setViewControl
     * when given null, as above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CreditPhoneTwoCtrl value;
        public OnClickListenerImpl1 setViewControl(CreditPhoneTwoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Forwards a click to onResetPwdClick of the stored controller; this is the handler that
     * executeBindings puts on tvServiceProtocol.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CreditPhoneTwoCtrl value;
        public OnClickListenerImpl2 setViewControl(CreditPhoneTwoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetPwdClick(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
     * inflated view is added to root.
     */
    public static CreditPhoneTwoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPhoneTwoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditPhoneTwoActBinding>inflate(inflater, com.mc.fc.R.layout.credit_phone_two_act, root, attachToRoot, bindingComponent);
    }
    public static CreditPhoneTwoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then goes through bind for the
     * tag check.
     */
    public static CreditPhoneTwoActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.credit_phone_two_act, null, false), bindingComponent);
    }
    public static CreditPhoneTwoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's root tag string. Any other view,
     * including one with a null tag, throws RuntimeException before the constructor runs.
     */
    public static CreditPhoneTwoActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/credit_phone_two_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPhoneTwoActBinding(bindingComponent, view);
    }
}
