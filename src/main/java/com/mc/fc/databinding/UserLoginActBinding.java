/*
 * Binds the login screen's layout to a LoginCtrl and the LoginVM it exposes through getViewVM().
 * It finds the layout's views once, and setters or property-change callbacks record which inputs
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and pushes only the affected values and click handlers into the views. Text typed into the
 * phone, password and code fields flows back into the view model through three inverse listeners.
 * A full refresh (bit 0x400) is also the only time those text watchers are installed.
 */
package com.mc.fc.databinding;

import android.view.View;

import com.mc.fc.R;

/**
 * The binding owns its view references from construction onward, and its controller can be swapped
 * at any time through setLoginCtrl.
 */
public class UserLoginActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts through this binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without a binding expression are located by resource id instead of a binding tag; only
     * the countdown button is looked up this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 11 is the slot the constructor later reads the countdown button from.
        sViewsWithIds.put(R.id.timeButton, 11);
    }
    /**
     * Public view fields are reachable by callers such as the controller, while the private ones
     * are touched only by executeBindings.
     */
    public final com.erongdu.wireless.views.editText.ClearEditText verityCodeEdit;
    public final android.widget.LinearLayout verityLayout;
    // views
    private final android.widget.LinearLayout stepLayout;
    private final android.widget.TextView stepNextText;
    private final com.erongdu.wireless.views.editText.ClearEditText phoneEdit;
    private final com.erongdu.wireless.views.NoDoubleClickButton stepButton;
    private final android.widget.TextView phoneHideText;
    // variables
    private com.mc.fc.module.user.viewControl.LoginCtrl mLoginCtrl;
    private final com.erongdu.wireless.views.editText.ClearEditText pwdEdit;
    private final com.erongdu.wireless.views.NoDoubleClickButton loginButton;
    private final android.widget.TextView linkText;
    public final com.erongdu.wireless.views.TimeButton timeButton;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginCtrlViewOnClickListener;
    private OnClickListenerImpl2 mLoginCtrlViewOnClickListener1;
    private OnClickListenerImpl3 mLoginCtrlViewOnClickListener2;
    /**
     * Runs when the code field's text changes and copies the text into viewVM.verityCode,
     * completing two-way binding for that field.
     */
    private android.databinding.InverseBindingListener verityCodeEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginCtrl.viewVM.verityCode
            //         is loginCtrl.viewVM.setVerityCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(verityCodeEdit);
            // localize variables for thread safety
            com.mc.fc.module.user.viewControl.LoginCtrl loginCtrl = mLoginCtrl;
            // With no controller, or a controller without a view model, the typed text is simply
            // not stored anywhere.
            if (loginCtrl != null) {
                com.mc.fc.module.user.viewModel.LoginVM viewVM = loginCtrl.getViewVM();
                if (viewVM != null) {
                    viewVM.setVerityCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path as the code field, writing the phone field's text into viewVM.phone.
     */
    private android.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginCtrl.viewVM.phone
            //         is loginCtrl.viewVM.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            com.mc.fc.module.user.viewControl.LoginCtrl loginCtrl = mLoginCtrl;
            if (loginCtrl != null) {
                com.mc.fc.module.user.viewModel.LoginVM viewVM = loginCtrl.getViewVM();
                if (viewVM != null) {
                    viewVM.setPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path, writing the password field's text into viewVM.pwd.
     */
    private android.databinding.InverseBindingListener pwdEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginCtrl.viewVM.pwd
            //         is loginCtrl.viewVM.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
            // localize variables for thread safety
            com.mc.fc.module.user.viewControl.LoginCtrl loginCtrl = mLoginCtrl;
            if (loginCtrl != null) {
                com.mc.fc.module.user.viewModel.LoginVM viewVM = loginCtrl.getViewVM();
                if (viewVM != null) {
                    viewVM.setPwd(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The root must already carry the layout tag checked in bind; the constructor ends by
     * scheduling a full first bind.
     */
    public UserLoginActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed local field, slot 0, which is later used for the
        // LoginVM.
        super(bindingComponent, root, 1);
        // Collects the 12 views of the layout into an array indexed by their binding position,
        // using tags for most and sViewsWithIds for the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.verityCodeEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[7];
        // Clearing the tag removes the binding marker once the view has been found, so the view's
        // tag is free for other use.
        this.verityCodeEdit.setTag(null);
        this.verityLayout = (android.widget.LinearLayout) bindings[6];
        this.verityLayout.setTag(null);
        this.stepLayout = (android.widget.LinearLayout) bindings[1];
        this.stepLayout.setTag(null);
        this.stepNextText = (android.widget.TextView) bindings[10];
        this.stepNextText.setTag(null);
        this.phoneEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.stepButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[3];
        this.stepButton.setTag(null);
        this.phoneHideText = (android.widget.TextView) bindings[4];
        this.phoneHideText.setTag(null);
        this.pwdEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[5];
        this.pwdEdit.setTag(null);
        this.loginButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[8];
        this.loginButton.setTag(null);
        this.linkText = (android.widget.TextView) bindings[9];
        this.linkText.setTag(null);
        // Found by id, not by tag, so there is no binding tag to clear here.
        this.timeButton = (com.erongdu.wireless.views.TimeButton) bindings[11];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Marks the root view so the binding can be retrieved from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the 0x400 bit. Every mask tested in
                // executeBindings includes 0x400, so every view update runs, including the
                // one-time text-watcher setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            // 102 is the id this class also reports in notifyPropertyChanged for the controller,
            // so this is the only variable the binding accepts.
            case 102 :
                setLoginCtrl((com.mc.fc.module.user.viewControl.LoginCtrl) variable);
                break;
            // Unknown ids leave the binding unchanged and report false so the caller can tell the
            // variable was not handled.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLoginCtrl(com.mc.fc.module.user.viewControl.LoginCtrl loginCtrl) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mLoginCtrl = loginCtrl;
        synchronized(this) {
            // Bit 0x2 marks the controller as changed, which forces the click handlers and every
            // value read from its view model to be refreshed.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that its controller property changed.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public com.mc.fc.module.user.viewControl.LoginCtrl getLoginCtrl() {
        return mLoginCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LoginVM registered by updateRegistration in executeBindings; changes
            // from any other slot are ignored.
            case 0 :
                return onChangeViewVM((com.mc.fc.module.user.viewModel.LoginVM) object
                    , fieldId);
        }
        return false;
    }
    /**
     * Maps a LoginVM property id to one dirty bit: 0x1 whole object, 0x4 step, 0x8 phone, 0x10
     * stepEnable, 0x20 phoneHide, 0x40 pwd, 0x80 verityEnable, 0x100 verityCode, 0x200 enable. It
     * returns true so the caller schedules a rebind.
     */
    private boolean onChangeViewVM(com.mc.fc.module.user.viewModel.LoginVM ViewVM, int fieldId) {
        switch (fieldId) {
            // Id 0 is the catch-all property id, and bit 0x1 appears in every view-model mask, so
            // this refreshes every view-model value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // enable
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // phone
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // phoneHide
            case 63: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // pwd
            case 65: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // step
            case 86: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // stepEnable
            case 87: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // verityCode
            case 100: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // verityEnable
            case 101: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Properties not listed here cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes the shared field under the lock, so a change arriving
        // mid-pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewVM.phoneHide
        java.lang.String viewVMPhoneHide = null;
        // viewVM.pwd
        java.lang.String viewVMPwd = null;
        // viewVM.phone
        java.lang.String viewVMPhone = null;
        // loginCtrl
        com.mc.fc.module.user.viewControl.LoginCtrl loginCtrl = mLoginCtrl;
        // viewVM.stepEnable
        boolean viewVMStepEnable = false;
        // viewVM.step ? View.VISIBLE : View.GONE
        int viewVMStepViewVISIBLEViewGONE = 0;
        // viewVM.verityCode
        java.lang.String viewVMVerityCode = null;
        OnClickListenerImpl loginCtrlOnRegisterClick;
        OnClickListenerImpl1 loginCtrlOnNextStep;
        OnClickListenerImpl2 loginCtrlOnForgotClick;
        // viewVM.verityEnable ? View.VISIBLE : View.GONE
        int viewVMVerityEnableViewVISIBLEViewGONE;
        // viewVM.enable
        boolean viewVMEnable;
        OnClickListenerImpl3 loginCtrlOnRightClick;

        // 0x7ff covers bits 0x1 through 0x400, so the block runs whenever anything at all is
        // pending.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Handlers change only with the controller (0x2) or a full refresh (0x400). With no
            // controller they stay null, so views end up with no click handler.
            if ((dirtyFlags & 0x402L) != 0 && loginCtrl != null) {
                // setValue returns the listener when given a controller and null otherwise; the
                // cached instance is updated in place rather than reallocated.
                loginCtrlOnRegisterClick = (mAndroidViewViewOnClickListener == null ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(loginCtrl);
                loginCtrlOnNextStep = (mLoginCtrlViewOnClickListener == null ? (mLoginCtrlViewOnClickListener = new OnClickListenerImpl1()) : mLoginCtrlViewOnClickListener).setValue(loginCtrl);
                loginCtrlOnForgotClick = (mLoginCtrlViewOnClickListener1 == null ? (mLoginCtrlViewOnClickListener1 = new OnClickListenerImpl2()) : mLoginCtrlViewOnClickListener1).setValue(loginCtrl);
                loginCtrlOnRightClick = (mLoginCtrlViewOnClickListener2 == null ? (mLoginCtrlViewOnClickListener2 = new OnClickListenerImpl3()) : mLoginCtrlViewOnClickListener2).setValue(loginCtrl);
            } else {
                loginCtrlOnRegisterClick = null;
                loginCtrlOnNextStep = null;
                loginCtrlOnForgotClick = null;
                loginCtrlOnRightClick = null;
            }
            // loginCtrl.viewVM
            com.mc.fc.module.user.viewModel.LoginVM viewVM = null;
            // The view model is reread on each pass, so a controller that swaps its view model is
            // picked up as soon as any bit triggers a pass.
            if (loginCtrl != null) {
                viewVM = loginCtrl.getViewVM();
            }
            // Moves the slot-0 observation to the current view model and drops the previous one,
            // which keeps onFieldChange tied to the LoginVM actually shown.
            updateRegistration(0, viewVM);
            // Each mask below is the property's own bit plus 0x1, 0x2 and 0x400. For example,
            // phoneHide uses 0x20 | 0x1 | 0x2 | 0x400 = 0x423.
            if ((dirtyFlags & 0x423L) != 0 && viewVM != null) {
                viewVMPhoneHide = viewVM.getPhoneHide();
            }
            if ((dirtyFlags & 0x443L) != 0 && viewVM != null) {
                viewVMPwd = viewVM.getPwd();
            }
            if ((dirtyFlags & 0x40bL) != 0 && viewVM != null) {
                viewVMPhone = viewVM.getPhone();
            }
            // 0x483 is verityEnable (0x80) plus the shared bits; with no view model the flag stays
            // false, so the code layout is hidden.
            if ((dirtyFlags & 0x483L) != 0) {
                boolean viewVMVerityEnable = false;
                if (viewVM != null) {
                    viewVMVerityEnable = viewVM.isVerityEnable();
                }
                if ((dirtyFlags & 0x483L) != 0) {
                    if (viewVMVerityEnable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A verityEnable value of true gives VISIBLE and false gives GONE, so a hidden
                // code row takes no space in the layout.
                viewVMVerityEnableViewVISIBLEViewGONE = ((viewVMVerityEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            } else {
                viewVMVerityEnableViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x413L) != 0 && viewVM != null) {
                viewVMStepEnable = viewVM.isStepEnable();
            }
            if ((dirtyFlags & 0x503L) != 0 && viewVM != null) {
                viewVMVerityCode = viewVM.getVerityCode();
            }
            // The fallback false is only seen when the mask misses, and in that case the login
            // button is not touched below.
            if ((dirtyFlags & 0x603L) != 0 && viewVM != null) {
                viewVMEnable = viewVM.isEnable();
            } else {
                viewVMEnable = false;
            }
            // 0x407 adds the step bit 0x4. The step layout is shown when isStep() is true and
            // removed from layout when it is false.
            if ((dirtyFlags & 0x407L) != 0) {
                boolean viewVMStep = false;
                if (viewVM != null) {
                    viewVMStep = viewVM.isStep();
                }
                if ((dirtyFlags & 0x407L) != 0) {
                    if (viewVMStep) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewVMStepViewVISIBLEViewGONE = ((viewVMStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        } else {
            // No bits pending, so none of these defaults reach a view; every update below is
            // guarded by a mask that is also zero.
            loginCtrlOnRegisterClick = null;
            loginCtrlOnNextStep = null;
            loginCtrlOnForgotClick = null;
            viewVMEnable = false;
            viewVMVerityEnableViewVISIBLEViewGONE = 0;
            loginCtrlOnRightClick = null;
            viewVMVerityCode = null;
        }

        // Setting text through the adapter also drives the inverse listener, so the value written
        // here flows back through setVerityCode.
        if ((dirtyFlags & 0x503L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verityCodeEdit, viewVMVerityCode);
        }
        // Watchers are attached only on a full refresh (0x400), normally once after construction;
        // a controller change alone does not reinstall them.
        if ((dirtyFlags & 0x400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verityCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verityCodeEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEditandroidTextAttrChanged);
        }
        // Applies the visibility computed above, GONE when the view model is absent.
        if ((dirtyFlags & 0x483L) != 0) {
            this.verityLayout.setVisibility(viewVMVerityEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x407L) != 0) {
            this.stepLayout.setVisibility(viewVMStepViewVISIBLEViewGONE);
        }
        // The four click targets go to register, next step, forgot and the login button's
        // right-click handler, or are cleared when there is no controller.
        if ((dirtyFlags & 0x402L) != 0) {
            this.stepNextText.setOnClickListener(loginCtrlOnForgotClick);
            this.stepButton.setOnClickListener(loginCtrlOnNextStep);
            this.loginButton.setOnClickListener(loginCtrlOnRightClick);
            this.linkText.setOnClickListener(loginCtrlOnRegisterClick);
        }
        // The phone field and the code field take their values from the view model here, and edits
        // return through the inverse listeners installed above.
        if ((dirtyFlags & 0x40bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewVMPhone);
        }
        // The next-step button is enabled only while the view model reports stepEnable; with no
        // view model it is disabled.
        if ((dirtyFlags & 0x413L) != 0) {
            this.stepButton.setEnabled(viewVMStepEnable);
        }
        // The phone-hide text view is one-way only; it has no inverse listener.
        if ((dirtyFlags & 0x423L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneHideText, viewVMPhoneHide);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, viewVMPwd);
        }
        // The login button is enabled from viewVM.enable (bit 0x200), independent of the next-step
        // button's state.
        if ((dirtyFlags & 0x603L) != 0) {
            this.loginButton.setEnabled(viewVMEnable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mc.fc.module.user.viewControl.LoginCtrl value;
        /**
         * Returns null for a null controller so that setOnClickListener clears the handler instead
         * of installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.mc.fc.module.user.viewControl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the controller held at the last bind.
            this.value.onRegisterClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mc.fc.module.user.viewControl.LoginCtrl value;
        /**
         * Same null-clearing contract as the register listener, used for the next-step button.
         */
        public OnClickListenerImpl1 setValue(com.mc.fc.module.user.viewControl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller's next-step handler for the step button.
            this.value.onNextStep(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mc.fc.module.user.viewControl.LoginCtrl value;
        /**
         * Same contract, used for the text under the step layout.
         */
        public OnClickListenerImpl2 setValue(com.mc.fc.module.user.viewControl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller's forgot handler.
            this.value.onForgotClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mc.fc.module.user.viewControl.LoginCtrl value;
        /**
         * Same contract, used for the login button.
         */
        public OnClickListenerImpl3 setValue(com.mc.fc.module.user.viewControl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller's right-click handler when the login button is pressed.
            this.value.onRightClick(arg0);
        }
    }

    /**
     * Uses the application-wide default binding component when the caller supplies none.
     */
    public static UserLoginActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the login layout into the given parent, attaching it only when attachToRoot is
     * true, and returns its binding.
     */
    public static UserLoginActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserLoginActBinding>inflate(inflater, com.mc.fc.R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    public static UserLoginActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then binds the resulting root directly.
        return bind(inflater.inflate(com.mc.fc.R.layout.user_login_act, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view, using the default binding component.
     */
    public static UserLoginActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout's tagged root. A wrong or missing tag
        // fails here instead of failing later with bad casts in the constructor.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginActBinding(bindingComponent, view);
    }
}
