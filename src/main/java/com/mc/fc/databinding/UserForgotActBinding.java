/*
 * Binds the forgot-password screen layout to a ForgotCtrl and its ForgotVM view model in both
 * directions. View-model getters push phone, code, password, confirm-password text, two layout
 * visibilities, three button enabled states and the toolbar title into the views, while four
 * inverse listeners write edited text back through ctrl.viewModel. A single long of dirty bits
 * records what changed: setCtrl, invalidateAll and view-model property callbacks set bits and
 * request a rebind, and executeBindings snapshots and clears them under the object lock, then
 * touches only the views whose masks match. Three small listener classes forward button clicks to
 * ForgotCtrl, and instances are built through inflate or bind.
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
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.R;
import com.mc.fc.common.binding.BindingAdapters;
import com.mc.fc.module.user.viewControl.ForgotCtrl;
import com.mc.fc.module.user.viewModel.ForgotVM;

public class UserForgotActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ClearEditText codeEdit;
    private final ClearEditText confirmPwdEdit;
    /**
     * Current controller; its viewModel field is read on each bind and by every inverse text
     * listener, so null here makes both directions no-ops.
     */
    private ForgotCtrl ctrl;
    public final TimeButton codeButton;
    private InverseBindingListener codeTextWatcher;
    private OnClickListenerImpl codeClickListener;
    private OnClickListenerImpl1 updateClickListener;
    /**
     * Bit 0x1 is the whole view model, 0x2 the ctrl, 0x4 to 0x800 one view-model property each
     * (see setDirtyFlag), and 0x1000 a full invalidation; read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags;
    private InverseBindingListener confirmPwdTextWatcher;
    private OnClickListenerImpl2 nextClickListener;
    public final ClearEditText phoneEdit;
    private final NoDoubleClickButton nextButton;
    private InverseBindingListener pwdTextWatcher;
    private InverseBindingListener phoneTextWatcher;
    private final LinearLayout layoutOne;
    private final LinearLayout layoutTwo;
    private final ClearEditText pwdEdit;
    private final NoDoubleClickButton updateButton;
    public final ToolBar toolBar;

    public UserForgotActBinding(final DataBindingComponent bindingComponent, final View root) {
        // The trailing 1 is the number of observable slots; slot 0 is the ForgotVM registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Inverse listener for the code box: copies the edited text into the view model, silently
        // dropping the edit while ctrl or its viewModel is null.
        this.codeTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String codeEditTextString = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.codeEdit);
                final boolean ctrlJavaLangObjectNull = UserForgotActBinding.this.ctrl != null;
                boolean viewModelJavaLangObjectNull = false;
                if (ctrlJavaLangObjectNull) {
                    final ForgotVM viewModel = UserForgotActBinding.this.ctrl.viewModel;
                    viewModelJavaLangObjectNull = (viewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setCode(codeEditTextString);
                    }
                }
            }
        };
        this.pwdTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String pwdEditTextString = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.pwdEdit);
                final boolean ctrlJavaLangObjectNull = UserForgotActBinding.this.ctrl != null;
                boolean viewModelJavaLangObjectNull = false;
                if (ctrlJavaLangObjectNull) {
                    final ForgotVM viewModel = UserForgotActBinding.this.ctrl.viewModel;
                    viewModelJavaLangObjectNull = (viewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setPwd(pwdEditTextString);
                    }
                }
            }
        };
        this.confirmPwdTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String confirmPwdEditTextString = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.confirmPwdEdit);
                final boolean ctrlJavaLangObjectNull = UserForgotActBinding.this.ctrl != null;
                boolean viewModelJavaLangObjectNull = false;
                if (ctrlJavaLangObjectNull) {
                    final ForgotVM viewModel = UserForgotActBinding.this.ctrl.viewModel;
                    viewModelJavaLangObjectNull = (viewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setConfirmPwd(confirmPwdEditTextString);
                    }
                }
            }
        };
        this.phoneTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String phoneEditTextString = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.phoneEdit);
                final boolean ctrlJavaLangObjectNull = UserForgotActBinding.this.ctrl != null;
                boolean viewModelJavaLangObjectNull = false;
                if (ctrlJavaLangObjectNull) {
                    final ForgotVM viewModel = UserForgotActBinding.this.ctrl.viewModel;
                    viewModelJavaLangObjectNull = (viewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setPhone(phoneEditTextString);
                    }
                }
            }
        };
        // Starts with every bit set; invalidateAll below then replaces this with just the
        // full-invalidation bit.
        this.dirtyFlags = -1L;
        // Collects the 10 tagged views of the layout by index; sIncludes and sViewsWithIds are
        // null, so tags are the only lookup route.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, UserForgotActBinding.sIncludes, UserForgotActBinding.sViewsWithIds);
        this.layoutOne = (LinearLayout) bindings[1];
        (this.layoutOne).setTag(null);
        this.codeEdit = (ClearEditText) bindings[3];
        (this.codeEdit).setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[5];
        (this.nextButton).setTag(null);
        this.layoutTwo = (LinearLayout) bindings[6];
        (this.layoutTwo).setTag(null);
        this.pwdEdit = (ClearEditText) bindings[7];
        (this.pwdEdit).setTag(null);
        this.confirmPwdEdit = (ClearEditText) bindings[8];
        (this.confirmPwdEdit).setTag(null);
        this.updateButton = (NoDoubleClickButton) bindings[9];
        (this.updateButton).setTag(null);
        this.phoneEdit = (ClearEditText) bindings[2];
        (this.phoneEdit).setTag(null);
        this.codeButton = (TimeButton) bindings[4];
        (this.codeButton).setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        (this.toolBar).setTag(null);
        // Marks the root so later bind calls on the same view can find this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any finer bits already pending are covered by 0x1000 anyway.
            this.dirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, meaning executeBindings has not yet consumed the
            // last change.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 102: {
                this.setCtrl((ForgotCtrl) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setCtrl(final ForgotCtrl ctrl) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.ctrl = ctrl;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        this.notifyPropertyChanged(102);
        // Schedules executeBindings, where bit 0x2 re-reads the view model and rewires all three
        // click listeners.
        super.requestRebind();
    }

    public ForgotCtrl getCtrl() {
        return this.ctrl;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.setDirtyFlag((ForgotVM) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Maps each view-model property id to one dirty bit; fieldId 0 means every property changed
     * and sets 0x1, which every value mask in executeBindings includes. For example id 60 sets
     * 0x10, which only the phone mask 0x1013 contains, so a phone change re-reads just getPhone.
     * Unknown ids return false and cause no rebind.
     */
    private boolean setDirtyFlag(final ForgotVM viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 16: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 19: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 41: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 34: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                    return true;
                }
            }
            case 93: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 60: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 65: {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                    return true;
                }
            }
            case 42: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                    return true;
                }
            }
            case 96: {
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                    return true;
                }
            }
            case 27: {
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a change arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String phoneEditPhone = null;
        // Defaults hold when ctrl or its viewModel is null: null text, visibility 0
        // (View.VISIBLE), buttons disabled and click listeners cleared.
        int layoutTwoIsTwo = 0;
        boolean ctrlViewModelIsEnable = false;
        String codeEditCode = null;
        String confirmPwdEditConfirmPwd = null;
        final ForgotCtrl ctrl = this.ctrl;
        String toolBarTitle = null;
        String pwdEditPwd = null;
        int layoutOneIsOne = 0;
        OnClickListenerImpl1 ctrlUpdateClickListenerAndCtrl = null;
        int codeButtonViewModelIsCodeEnableInt0 = 0;
        OnClickListenerImpl2 ctrlNextClickListenerAndCtrl = null;
        int updateButtonViewModelIsUpdateEnableInt0 = 0;
        OnClickListenerImpl ctrlCodeClickListenerAndCtrl = null;
        // 0x1FFF is the union of all thirteen bits, so this block runs on any change at all.
        if ((dirtyFlags & 0x1FFFL) != 0x0L) {
            // Listener objects are created once and reused; each rebind only points them at the
            // current ctrl. A null ctrl skips this, leaving the locals null.
            if (((dirtyFlags & 0x1002L) != 0x0L) && (ctrl != null)) {
                if (this.codeClickListener == null) {
                    this.codeClickListener = new OnClickListenerImpl();
                }
                ctrlCodeClickListenerAndCtrl = this.codeClickListener.setCtrl(ctrl);
                if (this.updateClickListener == null) {
                    this.updateClickListener = new OnClickListenerImpl1();
                }
                ctrlUpdateClickListenerAndCtrl = this.updateClickListener.setCtrl(ctrl);
                if (this.nextClickListener == null) {
                    this.nextClickListener = new OnClickListenerImpl2();
                }
                ctrlNextClickListenerAndCtrl = this.nextClickListener.setCtrl(ctrl);
            }
            ForgotVM ctrlViewModel = null;
            if (ctrl != null) {
                ctrlViewModel = ctrl.viewModel;
            }
            // Moves the slot 0 observation to the current view model; passing null drops
            // observation, so replacing ctrl with one holding a different viewModel stops
            // callbacks from the old one.
            this.updateRegistration(0, ctrlViewModel);
            // Every value mask is 0x1000 | 0x2 | 0x1 plus one property bit, so a full
            // invalidation, a new ctrl or a whole-model change refreshes everything.
            if (((dirtyFlags & 0x1013L) != 0x0L) && (ctrlViewModel != null)) {
                phoneEditPhone = ctrlViewModel.getPhone();
            }
            if (((dirtyFlags & 0x1103L) != 0x0L) && (ctrlViewModel != null)) {
                layoutTwoIsTwo = ctrlViewModel.getIsTwo();
            }
            if (((dirtyFlags & 0x1083L) != 0x0L) && (ctrlViewModel != null)) {
                ctrlViewModelIsEnable = ctrlViewModel.isEnable();
            }
            if (((dirtyFlags & 0x1023L) != 0x0L) && (ctrlViewModel != null)) {
                codeEditCode = ctrlViewModel.getCode();
            }
            if (((dirtyFlags & 0x1403L) != 0x0L) && (ctrlViewModel != null)) {
                confirmPwdEditConfirmPwd = ctrlViewModel.getConfirmPwd();
            }
            if (((dirtyFlags & 0x1007L) != 0x0L) && (ctrlViewModel != null)) {
                toolBarTitle = ctrlViewModel.getTitle();
            }
            if (((dirtyFlags & 0x1203L) != 0x0L) && (ctrlViewModel != null)) {
                pwdEditPwd = ctrlViewModel.getPwd();
            }
            if (((dirtyFlags & 0x100BL) != 0x0L) && (ctrlViewModel != null)) {
                layoutOneIsOne = ctrlViewModel.getIsOne();
            }
            if (((dirtyFlags & 0x1803L) != 0x0L) && (ctrlViewModel != null)) {
                // Enabled flags are carried as 0 or 1 and turned back into booleans when applied
                // below.
                updateButtonViewModelIsUpdateEnableInt0 = (ctrlViewModel.isUpdateEnable() ? 1 : 0);
            }
            if (((dirtyFlags & 0x1043L) != 0x0L) && (ctrlViewModel != null)) {
                codeButtonViewModelIsCodeEnableInt0 = (ctrlViewModel.isCodeEnable() ? 1 : 0);
            }
        }
        if ((dirtyFlags & 0x100BL) != 0x0L) {
            // getIsOne returns a View visibility constant, passed through unchanged; property 41
            // (bit 0x8) drives it.
            this.layoutOne.setVisibility(layoutOneIsOne);
        }
        if ((dirtyFlags & 0x1023L) != 0x0L) {
            TextViewBindingAdapter.setText(this.codeEdit, codeEditCode);
        }
        // Text watchers depend on nothing but the full-invalidation bit, so they are attached once
        // after construction or invalidateAll, not on each property change.
        if ((dirtyFlags & 0x1000L) != 0x0L) {
            // Only the inverse listener is supplied; the three other callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.codeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.pwdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.confirmPwdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneTextWatcher);
        }
        if ((dirtyFlags & 0x1083L) != 0x0L) {
            this.nextButton.setEnabled(ctrlViewModelIsEnable);
        }
        // Keyed on ctrl (0x2) alone: the view model does not affect which handler a button gets.
        if ((dirtyFlags & 0x1002L) != 0x0L) {
            // Next goes to verifyCode, update to resetPassword and the code button to sendCode; a
            // null ctrl passes null and removes the handlers.
            this.nextButton.setOnClickListener(ctrlNextClickListenerAndCtrl);
            this.updateButton.setOnClickListener(ctrlUpdateClickListenerAndCtrl);
            this.codeButton.setOnClickListener(ctrlCodeClickListenerAndCtrl);
        }
        if ((dirtyFlags & 0x1103L) != 0x0L) {
            this.layoutTwo.setVisibility(layoutTwoIsTwo);
        }
        if ((dirtyFlags & 0x1203L) != 0x0L) {
            TextViewBindingAdapter.setText(this.pwdEdit, pwdEditPwd);
        }
        if ((dirtyFlags & 0x1403L) != 0x0L) {
            TextViewBindingAdapter.setText(this.confirmPwdEdit, confirmPwdEditConfirmPwd);
        }
        if ((dirtyFlags & 0x1803L) != 0x0L) {
            this.updateButton.setEnabled(updateButtonViewModelIsUpdateEnableInt0 != 0);
        }
        if ((dirtyFlags & 0x1013L) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneEditPhone);
        }
        if ((dirtyFlags & 0x1043L) != 0x0L) {
            this.codeButton.setEnabled(codeButtonViewModelIsCodeEnableInt0 != 0);
        }
        if ((dirtyFlags & 0x1007L) != 0x0L) {
            // Title goes through the app's own BindingAdapters helper rather than a direct setter,
            // driven by property 93 (bit 0x4).
            BindingAdapters.setTitle(this.toolBar, toolBarTitle);
        }
    }

    public static UserForgotActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its tagged root.
        return DataBindingUtil.inflate(inflater, R.layout.user_forgot_act, root, attachToRoot, bindingComponent);
    }

    public static UserForgotActBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.user_forgot_act, (ViewGroup) null, false), bindingComponent);
    }

    public static UserForgotActBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding over an already inflated view; the root must carry the layout tag or a
     * RuntimeException naming the actual tag is thrown.
     */
    public static UserForgotActBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/user_forgot_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotActBinding(bindingComponent, view);
    }

    static {
        // No included layouts and no views found by id alone, so mapBindings relies on tags only.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Click forwarder for the code button, calling ForgotCtrl.sendCode with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ForgotCtrl ctrl;

        /**
         * Returns null for a null ctrl so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setCtrl(final ForgotCtrl ctrl) {
            this.ctrl = ctrl;
            OnClickListenerImpl setCtrl;
            if (ctrl == null) {
                setCtrl = null;
            } else {
                setCtrl = this;
            }
            return setCtrl;
        }

        @Override
        public void onClick(final View arg0) {
            // Reached only after setCtrl with a non-null ctrl, since a null ctrl means the
            // listener is never attached.
            this.ctrl.sendCode(arg0);
        }
    }

    /**
     * Click forwarder for the update button, calling ForgotCtrl.resetPassword.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ForgotCtrl ctrl;

        /**
         * Same contract as OnClickListenerImpl.setCtrl: returns this for a non-null ctrl,
         * otherwise null.
         */
        public OnClickListenerImpl1 setCtrl(final ForgotCtrl ctrl) {
            this.ctrl = ctrl;
            OnClickListenerImpl1 setCtrl;
            if (ctrl == null) {
                setCtrl = null;
            } else {
                setCtrl = this;
            }
            return setCtrl;
        }

        @Override
        public void onClick(final View arg0) {
            this.ctrl.resetPassword(arg0);
        }
    }

    /**
     * Click forwarder for the next button, calling ForgotCtrl.verifyCode.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ForgotCtrl ctrl;

        /**
         * Returns this only when ctrl is non-null, so executeBindings attaches it only while a
         * controller exists.
         */
        public OnClickListenerImpl2 setCtrl(final ForgotCtrl ctrl) {
            this.ctrl = ctrl;
            OnClickListenerImpl2 setCtrl;
            if (ctrl == null) {
                setCtrl = null;
            } else {
                setCtrl = this;
            }
            return setCtrl;
        }

        @Override
        public void onClick(final View arg0) {
            this.ctrl.verifyCode(arg0);
        }
    }
}
