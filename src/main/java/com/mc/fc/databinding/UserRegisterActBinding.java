/*
 * Connects the registration screen's views to a RegisterCtrl and its RegisterVM. The views are the
 * code, password and invite inputs with their icons, the agreement checkbox, the send-code button,
 * the submit button and the toolbar. Data flows both ways: executeBindings pushes view-model
 * properties into the views, and four inverse listeners copy edited text and the checkbox state
 * back through the view model's setters. setCtrl, invalidateAll and onChangeCtrlViewModel set bits
 * in dirtyFlags under the object lock, and executeBindings takes and clears those bits, refreshing
 * only the views whose mask matches. Click and focus events go through small stub classes that
 * forward to the current controller's methods. Until ctrl is set, the views get only null or false
 * defaults.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.R;
import com.mc.fc.module.user.viewControl.RegisterCtrl;

public class UserRegisterActBinding extends ViewDataBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    private final static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to binding slots for views that are located by id rather than by binding tag;
     * slots 11 and 12 are filled this way and read in the constructor.
     */
    private final static android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();

    static {
        viewIdIndex.put(R.id.mLLRegisterProtol, 11);
        viewIdIndex.put(R.id.protocol, 12);
    }
    public final com.erongdu.wireless.views.editText.ClearEditText codeEdit;
    public final com.erongdu.wireless.views.editText.ClearEditText inviteEdit;
    public final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    public final ToolBar toolBar;
    public final android.widget.LinearLayout protocolLayout;
    public final android.widget.CheckBox agreeCheck;
    public final android.widget.LinearLayout protocolView;
    public final TimeButton timeButton;
    public final com.erongdu.wireless.views.editText.ClearEditText pwdEdit;
    /**
     * These views are private because the binding drives them itself: the icons get drawables, and
     * sendCodeText gets a click handler.
     */
    private final android.widget.TextView sendCodeText;
    private final android.widget.ImageView pwdIcon;
    private final android.widget.ImageView codeIcon;
    private final android.widget.ImageView inviteIcon;
    /**
     * Set through setCtrl and read by executeBindings and by each inverse listener, all of which
     * tolerate null.
     */
    private RegisterCtrl ctrl;
    /**
     * Reused stub; it forwards clicks on sendCodeText to ctrl.showAgreement.
     */
    private OnClickListenerImpl sendCodeClickListener;
    /**
     * Reused stub forwarding timeButton clicks to ctrl.sendLoginCode.
     */
    private OnClickListenerImpl1 timeClickListener;
    /**
     * A single instance is shared by all three edit fields for focus changes.
     */
    private OnFocusChangeListene focusListener;

    /**
     * Reused stub forwarding submitButton clicks to ctrl.submitRegister.
     */
    private OnClickListenerImpl2 submitClickListener;
    /**
     * Inverse binding for agreeCheck. It is attached when bit 0x800 is set and copies the checked
     * state into the view model on each change.
     */
    private android.databinding.InverseBindingListener checkedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.check
            //         is ctrl.viewModel.setCheck((boolean) value)
            boolean ctrlViewModelCheck = agreeCheck.isChecked();
            // 1) Execute ctrl.viewModel.setCheck(((boolean) value));
            //         is ctrl.viewModel.setCheck((boolean) value)
            // 2) Get ctrl.viewModel
            com.mc.fc.module.user.viewModel.RegisterVM ctrlViewModel = null;
            // 3) Null check ctrl.viewModel
            boolean ctrlViewModelJavaLangObjectNull = false;
            boolean ctrlJavaLangObjectNull = false;

            // The view's value is read before the null walk; if ctrl or its viewModel is null, the
            // value is dropped and nothing else happens.
            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {


                    // If the view model then reports field 14, bit 0x200 makes the next pass write
                    // the checked state back through setChecked.
                    ctrlViewModel.setCheck(ctrlViewModelCheck);
                }
            }
        }
    };
    /**
     * Same pattern for codeEdit, fed by the text watcher installed in executeBindings;
     * getTextString turns the view's text into the String passed to setCode.
     */
    private android.databinding.InverseBindingListener codeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.code
            //         is ctrl.viewModel.setCode((java.lang.String) value)
            java.lang.String ctrlViewModelCode = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // 1) Execute ctrl.viewModel.setCode(((java.lang.String) value));
            //         is ctrl.viewModel.setCode((java.lang.String) value)
            // 2) Get ctrl.viewModel
            com.mc.fc.module.user.viewModel.RegisterVM ctrlViewModel = null;
            // 3) Null check ctrl.viewModel
            boolean ctrlViewModelJavaLangObjectNull = false;
            boolean ctrlJavaLangObjectNull = false;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {


                    ctrlViewModel.setCode(ctrlViewModelCode);
                }
            }
        }
    };
    /**
     * Same pattern for inviteEdit, feeding setInvite.
     */
    private android.databinding.InverseBindingListener inviteTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.invite
            //         is ctrl.viewModel.setInvite((java.lang.String) value)
            java.lang.String ctrlViewModelInvite = android.databinding.adapters.TextViewBindingAdapter.getTextString(inviteEdit);
            // 1) Execute ctrl.viewModel.setInvite(((java.lang.String) value));
            //         is ctrl.viewModel.setInvite((java.lang.String) value)
            // 2) Get ctrl.viewModel
            com.mc.fc.module.user.viewModel.RegisterVM ctrlViewModel = null;
            // 3) Null check ctrl.viewModel
            boolean ctrlViewModelJavaLangObjectNull = false;
            boolean ctrlJavaLangObjectNull = false;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {


                    ctrlViewModel.setInvite(ctrlViewModelInvite);
                }
            }
        }
    };
    /**
     * Same pattern for pwdEdit, feeding setPwd.
     */
    private android.databinding.InverseBindingListener pwdTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.pwd
            //         is ctrl.viewModel.setPwd((java.lang.String) value)
            java.lang.String ctrlViewModelPwd = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
            // 1) Execute ctrl.viewModel.setPwd(((java.lang.String) value));
            //         is ctrl.viewModel.setPwd((java.lang.String) value)
            // 2) Get ctrl.viewModel
            com.mc.fc.module.user.viewModel.RegisterVM ctrlViewModel = null;
            // 3) Null check ctrl.viewModel
            boolean ctrlViewModelJavaLangObjectNull = false;
            boolean ctrlJavaLangObjectNull = false;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {


                    ctrlViewModel.setPwd(ctrlViewModelPwd);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 whole view model, 0x2 ctrl, 0x4 codeSelDraw, 0x8 code, 0x10
     * codeEnable, 0x20 pwdSelDraw, 0x40 pwd, 0x80 inviteSelDraw, 0x100 invite, 0x200 check, 0x400
     * enable, 0x800 full invalidate. The initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;

    public UserRegisterActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for the
        // view model.
        super(bindingComponent, root, 1);
        // Collects the 13 views into an array indexed by slot. Most are found by binding tag,
        // slots 11 and 12 through viewIdIndex. Each cast below must match the layout, or a
        // ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex);
        this.agreeCheck = ((android.widget.CheckBox) bindings[8]);
        // Binding tags are cleared once a view is captured; protocolLayout and protocolView, found
        // by id, are left as they are.
        this.agreeCheck.setTag(null);
        this.codeEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[2]);
        this.codeEdit.setTag(null);
        this.inviteEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[7]);
        this.inviteEdit.setTag(null);
        this.submitButton = ((com.erongdu.wireless.views.NoDoubleClickButton) bindings[10]);
        this.submitButton.setTag(null);
        this.protocolLayout = ((android.widget.LinearLayout) bindings[11]);
        this.codeIcon = ((android.widget.ImageView) bindings[1]);
        this.codeIcon.setTag(null);
        this.pwdIcon = ((android.widget.ImageView) bindings[4]);
        this.pwdIcon.setTag(null);
        this.inviteIcon = ((android.widget.ImageView) bindings[6]);
        this.inviteIcon.setTag(null);
        this.sendCodeText = ((android.widget.TextView) bindings[9]);
        this.sendCodeText.setTag(null);
        this.pwdEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[5]);
        this.pwdEdit.setTag(null);
        this.protocolView = ((android.widget.LinearLayout) bindings[12]);
        this.timeButton = ((com.erongdu.wireless.views.TimeButton) bindings[3]);
        this.timeButton.setTag(null);
        this.toolBar = ((com.erongdu.wireless.views.appbar.ToolBar) bindings[0]);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Sets 0x800 and schedules the first pass, which installs the inverse watchers and pushes
        // default values.
        invalidateAll();
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static UserRegisterActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which attaches the view to root when attachToRoot is true; the
     * cast relies on the layout being user_register_act.
     */
    public static UserRegisterActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.mc.fc.databinding.UserRegisterActBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mc.fc.R.layout.user_register_act, root, attachToRoot, bindingComponent);
    }

    public static UserRegisterActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, then applies bind's tag check.
     */
    public static UserRegisterActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.user_register_act, null, false), bindingComponent);
    }

    public static UserRegisterActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view with any other tag, or none, raises a
        // RuntimeException before a binding is built.
        if (!"layout/user_register_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. That loses nothing,
            // because every mask tested in executeBindings includes 0x800.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 102 (ctrl) is accepted; any other id returns false, and an object that is not a
        // RegisterCtrl throws ClassCastException.
        switch (variableId) {
            // ctrl
            case 102:
                setCtrl((com.mc.fc.module.user.viewControl.RegisterCtrl) variable);
                return true;
        }
        return false;
    }

    public void setCtrl(com.mc.fc.module.user.viewControl.RegisterCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized (this) {
            // Every mask in executeBindings except the bare 0x800 test includes 0x2. A new ctrl
            // therefore re-reads the view model and all its values and rewires every click and
            // focus listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public com.mc.fc.module.user.viewControl.RegisterCtrl getCtrl() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in executeBindings; there is no other slot,
        // so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCtrlViewModel((com.mc.fc.module.user.viewModel.RegisterVM) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view-model property id into its dirty bit and returns true so a rebind follows;
     * unknown ids return false and leave the flags unchanged. Example: field 65 sets 0x40, which
     * only mask 0x843 matches, so only the pwd read and pwdEdit's setText run.
     */
    private boolean onChangeCtrlViewModel(com.mc.fc.module.user.viewModel.RegisterVM ViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // check
            case 14: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            // code
            case 16: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // codeEnable
            case 19: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // codeSelDraw
            case 22: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // enable
            case 34: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            // invite
            case 38: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            // inviteSelDraw
            case 39: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // pwd
            case 65: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // pwdSelDraw
            case 69: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ctrlViewModelCode = null;
        java.lang.String ctrlViewModelInvite = null;
        boolean ctrlViewModelEnable = false;
        android.graphics.drawable.Drawable ctrlViewModelInviteSelDraw = null;
        boolean ctrlViewModelCheck = false;
        OnClickListenerImpl1 ctrlSendLoginCode = null;
        OnFocusChangeListene ctrlOnFocusChange = null;
        com.mc.fc.module.user.viewControl.RegisterCtrl ctrl = this.ctrl;
        android.graphics.drawable.Drawable ctrlViewModelPwdSelDraw = null;
        com.mc.fc.module.user.viewModel.RegisterVM ctrlViewModel = null;
        boolean ctrlViewModelCodeEnable = false;
        java.lang.String ctrlViewModelPwd = null;
        android.graphics.drawable.Drawable ctrlViewModelCodeSelDraw = null;
        OnClickListenerImpl2 ctrlSubmitRegister = null;
        OnClickListenerImpl ctrlShowAgreement = null;

        // 0xfff covers all twelve bits, so values are read whenever anything is dirty; otherwise
        // every local keeps its null or false default.
        if (((dirtyFlags & 0xfffL) != 0)) {


            // Stubs are created once and re-pointed at the current ctrl. If ctrl is null this
            // block is skipped, the locals stay null, and the 0x802 step below removes the
            // listeners from the views.
            if (((dirtyFlags & 0x802L) != 0) && (ctrl) != (null)) {
                // read ctrl::showAgreement
                if (sendCodeClickListener == null) {
                    sendCodeClickListener = new OnClickListenerImpl();
                }
                ctrlShowAgreement = sendCodeClickListener.setCtrl(ctrl);
                // read ctrl::sendLoginCode
                if (timeClickListener == null) {
                    timeClickListener = new OnClickListenerImpl1();
                }
                ctrlSendLoginCode = timeClickListener.setCtrl(ctrl);
                // read ctrl::onFocusChange
                if (focusListener == null) {
                    focusListener = new OnFocusChangeListene();
                }
                ctrlOnFocusChange = focusListener.setCtrl(ctrl);
                // read ctrl::submitRegister
                if (submitClickListener == null) {
                    submitClickListener = new OnClickListenerImpl2();
                }
                ctrlSubmitRegister = submitClickListener.setCtrl(ctrl);
            }
            // read ctrl.viewModel
            if (ctrl != null) {
                // The view model is re-read on every pass, even when only one property changed.
                ctrlViewModel = ctrl.viewModel;
            }
            // Points observed slot 0 at the current view model, or at null, so its property
            // changes arrive through onFieldChange.
            updateRegistration(0, ctrlViewModel);


            // Each mask is the property's own bit plus 0x800, 0x2 and 0x1. For example, 0x843 =
            // 0x800 | 0x40 | 0x2 | 0x1, so pwd is read after a full invalidate, a pwd change, a
            // new ctrl or a whole view-model change. If the view model is null, the default is
            // still written below.
            if (((dirtyFlags & 0x843L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.pwd
                ctrlViewModelPwd = ctrlViewModel.getPwd();
            }
            if (((dirtyFlags & 0xa03L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.check
                ctrlViewModelCheck = ctrlViewModel.isCheck();
            }
            if (((dirtyFlags & 0x823L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.pwdSelDraw
                ctrlViewModelPwdSelDraw = ctrlViewModel.getPwdSelDraw();
            }
            if (((dirtyFlags & 0x807L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.codeSelDraw
                ctrlViewModelCodeSelDraw = ctrlViewModel.getCodeSelDraw();
            }
            if (((dirtyFlags & 0x80bL) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.code
                ctrlViewModelCode = ctrlViewModel.getCode();
            }
            if (((dirtyFlags & 0xc03L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.enable
                ctrlViewModelEnable = ctrlViewModel.isEnable();
            }
            if (((dirtyFlags & 0x903L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.invite
                ctrlViewModelInvite = ctrlViewModel.getInvite();
            }
            if (((dirtyFlags & 0x813L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.codeEnable
                ctrlViewModelCodeEnable = ctrlViewModel.isCodeEnable();
            }
            if (((dirtyFlags & 0x883L) != 0) && ctrlViewModel != null) {
                // read ctrl.viewModel.inviteSelDraw
                ctrlViewModelInviteSelDraw = ctrlViewModel.getInviteSelDraw();
            }
        }

        // Each write uses the same mask as its read, so a value is pushed only when it was just
        // fetched or left at its default.
        if ((dirtyFlags & 0xa03L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, ctrlViewModelCheck);
        }
        // Only a full invalidate installs the checkbox listener and the text watchers that feed
        // the inverse listeners; they stay attached across later passes.
        if ((dirtyFlags & 0x800L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (null), checkedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (null), (null), (null), codeTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteEdit, (null), (null), (null), inviteTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (null), (null), (null), pwdTextListener);
        }
        // The three edit fields share one focus listener; with a null ctrl, null is written here,
        // removing every handler.
        if ((dirtyFlags & 0x802L) != 0) {
            this.codeEdit.setOnFocusChangeListener(ctrlOnFocusChange);
            this.inviteEdit.setOnFocusChangeListener(ctrlOnFocusChange);
            this.submitButton.setOnClickListener(ctrlSubmitRegister);
            this.sendCodeText.setOnClickListener(ctrlShowAgreement);
            this.pwdEdit.setOnFocusChangeListener(ctrlOnFocusChange);
            this.timeButton.setOnClickListener(ctrlSendLoginCode);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, ctrlViewModelCode);
        }
        if ((dirtyFlags & 0x903L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteEdit, ctrlViewModelInvite);
        }
        // With no view model, the false default disables submitButton.
        if ((dirtyFlags & 0xc03L) != 0) {
            this.submitButton.setEnabled(ctrlViewModelEnable);
        }
        if ((dirtyFlags & 0x807L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.codeIcon, ctrlViewModelCodeSelDraw);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pwdIcon, ctrlViewModelPwdSelDraw);
        }
        if ((dirtyFlags & 0x883L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.inviteIcon, ctrlViewModelInviteSelDraw);
        }
        if ((dirtyFlags & 0x843L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, ctrlViewModelPwd);
        }
        // timeButton is likewise disabled when codeEnable is false or there is no view model.
        if ((dirtyFlags & 0x813L) != 0) {
            this.timeButton.setEnabled(ctrlViewModelCodeEnable);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.mc.fc.module.user.viewControl.RegisterCtrl ctrl;

        /**
         * Returns null for a null ctrl, so executeBindings installs no stub that lacks a
         * controller.
         */
        public OnClickListenerImpl setCtrl(com.mc.fc.module.user.viewControl.RegisterCtrl ctrl) {
            this.ctrl = ctrl;
            if (ctrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.showAgreement(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.mc.fc.module.user.viewControl.RegisterCtrl ctrl;

        public OnClickListenerImpl1 setCtrl(com.mc.fc.module.user.viewControl.RegisterCtrl ctrl) {
            this.ctrl = ctrl;
            if (ctrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.sendLoginCode(arg0);
        }
    }

    /**
     * Passes the view and its new focus state straight to ctrl.onFocusChange.
     */
    public static class OnFocusChangeListene implements android.view.View.OnFocusChangeListener {
        private com.mc.fc.module.user.viewControl.RegisterCtrl ctrl;

        public OnFocusChangeListene setCtrl(com.mc.fc.module.user.viewControl.RegisterCtrl ctrl) {
            this.ctrl = ctrl;
            if (ctrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.ctrl.onFocusChange(arg0, arg1);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.mc.fc.module.user.viewControl.RegisterCtrl ctrl;

        public OnClickListenerImpl2 setCtrl(com.mc.fc.module.user.viewControl.RegisterCtrl ctrl) {
            this.ctrl = ctrl;
            if (ctrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.submitRegister(arg0);
        }
    }
}
