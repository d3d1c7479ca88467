/*
 * Keeps the views of the forgot-pay-password screen in step with the controller through a bit set
 * of dirty flags. setCtrl and property changes on the observed view model set bits in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings then takes and clears the bits and pushes
 * only the values those bits touch. Text typed by the user flows back to the view model through
 * three inverse listeners, and clicks reach the controller through two reusable listener objects.
 * The constructor must find every view and clear its tag before invalidateAll schedules the first
 * full pass.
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
import com.mc.fc.module.user.viewControl.ForgotPayCtrl;
import com.mc.fc.module.user.viewModel.ForgotPayVM;

/**
 * Binds user_forgot_pay_act: name, id number and code two-way to ctrl.viewModel (ForgotPayVM), the
 * phone shown from it, timeButton to ctrl.sendPayCode and the submit button to ctrl.verifyIdentity.
 */
public class UserForgotPayActBinding extends ViewDataBinding {
    /**
     * Both stay null: mapBindings finds all seven views through their binding tags, with no
     * included layouts.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ToolBar toolBar;
    private final ClearEditText nameEdit;
    private final ClearEditText noEdit;
    private final TextView phoneText;
    private final ClearEditText codeEdit;
    public final TimeButton timeButton;
    private final NoDoubleClickButton submitButton;
    private ForgotPayCtrl ctrl;
    private OnClickListenerImpl sendCodeListener;
    private OnClickListenerImpl1 verifyListener;
    /**
     * Runs on every text change of nameEdit and copies the text into the view model; while ctrl or
     * its viewModel is null, the typed text lives only in the view.
     */
    private InverseBindingListener nameEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.name
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            ForgotPayCtrl ctrl = UserForgotPayActBinding.this.ctrl;
            if (ctrl != null && ctrl.viewModel != null) {
                ctrl.viewModel.setName(text);
            }
        }
    };
    /**
     * Same path as nameEditListener, for noEdit into setNo.
     */
    private InverseBindingListener noEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.no
            String text = TextViewBindingAdapter.getTextString(noEdit);
            ForgotPayCtrl ctrl = UserForgotPayActBinding.this.ctrl;
            if (ctrl != null && ctrl.viewModel != null) {
                ctrl.viewModel.setNo(text);
            }
        }
    };
    /**
     * Same path as nameEditListener, for codeEdit into setCode.
     */
    private InverseBindingListener codeEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.code
            String text = TextViewBindingAdapter.getTextString(codeEdit);
            ForgotPayCtrl ctrl = UserForgotPayActBinding.this.ctrl;
            if (ctrl != null && ctrl.viewModel != null) {
                ctrl.viewModel.setCode(text);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public UserForgotPayActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the view model is local field 0.
        super(bindingComponent, root, 1);
        // Seven views, indexed 0 to 6 in the order the casts below expect; a layout that differs
        // fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        // The binding tags are cleared once each view has been captured.
        this.toolBar.setTag(null);
        this.nameEdit = (ClearEditText) bindings[1];
        this.nameEdit.setTag(null);
        this.noEdit = (ClearEditText) bindings[2];
        this.noEdit.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.codeEdit = (ClearEditText) bindings[4];
        this.codeEdit.setTag(null);
        this.timeButton = (TimeButton) bindings[5];
        this.timeButton.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Comes last, so the first pass sees every final view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so the next pass sets every text and
            // click listener, and it is the only bit that attaches the text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still waiting for executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 102 is the same id setCtrl notifies; any other id returns false and leaves this binding
        // untouched.
        if (102 == variableId) {
            setCtrl((ForgotPayCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(ForgotPayCtrl ctrl) {
        // The field is written before the bit is set, because executeBindings reads this.ctrl
        // rather than a copy.
        this.ctrl = ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public ForgotPayCtrl getCtrl() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model that executeBindings registers.
                return onChangeViewModel((ForgotPayVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ForgotPayVM viewModel, int fieldId) {
        long flag;
        switch (fieldId) {
            // Field id 0 means the whole object changed; bit 0x1 is in all four text masks, so
            // every text is read again.
            case 0: flag = 0x1L; break;
            // name
            case 53: flag = 0x4L; break;
            // no
            case 57: flag = 0x8L; break;
            // phone
            case 60: flag = 0x10L; break;
            // code
            case 16: flag = 0x20L; break;
            // Other property ids are ignored, and false requests no rebind.
            default: return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        // Returning true lets the base class schedule executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change made during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        String viewModelNo = null;
        String viewModelPhone = null;
        String viewModelCode = null;
        ForgotPayVM viewModel = null;
        OnClickListenerImpl ctrlSendPayCode = null;
        OnClickListenerImpl1 ctrlVerifyIdentity = null;
        ForgotPayCtrl ctrl = this.ctrl;

        // 0x7f covers all seven bits, so any pending change re-reads the view model.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (ctrl != null) {
                viewModel = ctrl.viewModel;
            }
            // Moves observation to the current view model, so swapping ctrl or its viewModel stops
            // events from the old one; null clears the registration.
            updateRegistration(0, viewModel);
            // Example: the view model reports id 53, so onChangeViewModel sets 0x4; 0x4 & 0x47 is
            // non-zero but 0x4 & 0x4b, 0x53, 0x63 and 0x42 are zero, so only nameEdit is set.
            // After setCtrl the bit is 0x2, which hits every mask, so all four texts and both
            // click listeners are refreshed.
            if ((dirtyFlags & 0x47L) != 0 && viewModel != null) {
                viewModelName = viewModel.getName();
            }
            if ((dirtyFlags & 0x4bL) != 0 && viewModel != null) {
                viewModelNo = viewModel.getNo();
            }
            if ((dirtyFlags & 0x53L) != 0 && viewModel != null) {
                viewModelPhone = viewModel.getPhone();
            }
            if ((dirtyFlags & 0x63L) != 0 && viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
            if ((dirtyFlags & 0x42L) != 0 && ctrl != null) {
                // The two listener objects are made once and retargeted on each pass; with a null
                // ctrl both stay null, and the block below removes the click listeners.
                ctrlSendPayCode = (sendCodeListener == null ? (sendCodeListener = new OnClickListenerImpl()) : sendCodeListener).setValue(ctrl);
                ctrlVerifyIdentity = (verifyListener == null ? (verifyListener = new OnClickListenerImpl1()) : verifyListener).setValue(ctrl);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // A null view model pushes null text into the view.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a 0x40 pass, so the watchers are added once rather than on each
            // change.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameEditListener);
            TextViewBindingAdapter.setTextWatcher(this.noEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noEditListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeEditListener);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.noEdit, viewModelNo);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhone);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCode);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.timeButton.setOnClickListener(ctrlSendPayCode);
            this.submitButton.setOnClickListener(ctrlVerifyIdentity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.viewModel
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): ctrl.viewModel.name
        flag 3 (0x8L): ctrl.viewModel.no
        flag 4 (0x10L): ctrl.viewModel.phone
        flag 5 (0x20L): ctrl.viewModel.code
        flag 6 (0x40L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ForgotPayCtrl value;
        /**
         * Returns null for a null controller, so the button then gets no listener at all.
         */
        public OnClickListenerImpl setValue(ForgotPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here: an instance is handed to a button only after setValue was
            // given a non-null controller.
            this.value.sendPayCode(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to verifyIdentity.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ForgotPayCtrl value;
        public OnClickListenerImpl1 setValue(ForgotPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.verifyIdentity(arg0);
        }
    }

    /**
     * The overloads without a component use the default one; with a parent, inflation goes through
     * DataBindingUtil.
     */
    public static UserForgotPayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserForgotPayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserForgotPayActBinding>inflate(inflater, R.layout.user_forgot_pay_act, root, attachToRoot, bindingComponent);
    }
    public static UserForgotPayActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserForgotPayActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.user_forgot_pay_act, null, false), bindingComponent);
    }
    public static UserForgotPayActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserForgotPayActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so a view from any other layout throws
        // before a binding is built.
        if (!"layout/user_forgot_pay_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotPayActBinding(bindingComponent, view);
    }
}
