/*
 * Binds the registration-success screen: it captures the toolbar and submit button and routes
 * submit clicks to a RegisterSucceedCtrl. setCtrl and invalidateAll set bits in dirtyFlags.
 * executeBindings takes those bits under the lock and reinstalls the click stub, which forwards to
 * ctrl.submit. No view model is observed, so only these two calls lead to updates.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mc.fc.module.user.viewControl.RegisterSucceedCtrl;

public class UserRegisterSuccessActBinding extends ViewDataBinding {

    private final static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * There is no id table; both views are found by their binding tags.
     */
    private final static android.util.SparseIntArray viewIdIndex = null;

    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private RegisterSucceedCtrl ctrl;

    /**
     * Stub reused across passes and re-pointed at the current ctrl.
     */
    private com.mc.fc.databinding.UserRegisterSuccessActBinding.OnClickListenerImpl clickListener;

    private final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    /**
     * Bit 0x1 marks a ctrl change and 0x2 a full invalidate; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public UserRegisterSuccessActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndex);
        this.submitButton = ((com.erongdu.wireless.views.NoDoubleClickButton) bindings[1]);
        this.submitButton.setTag(null);
        this.toolBar = ((com.erongdu.wireless.views.appbar.ToolBar) bindings[0]);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static UserRegisterSuccessActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterSuccessActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.mc.fc.databinding.UserRegisterSuccessActBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mc.fc.R.layout.user_register_success_act, root, attachToRoot, bindingComponent);
    }

    public static UserRegisterSuccessActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterSuccessActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.user_register_success_act, null, false), bindingComponent);
    }

    public static UserRegisterSuccessActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterSuccessActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view without this layout tag by throwing a RuntimeException.
        if (!"layout/user_register_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterSuccessActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass runs even before ctrl is set and
            // installs a null listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // ctrl
            case 102:
                // Only id 102 is accepted; an object that is not a RegisterSucceedCtrl throws
                // ClassCastException.
                setCtrl((com.mc.fc.module.user.viewControl.RegisterSucceedCtrl) variable);
                return true;
        }
        return false;
    }

    public void setCtrl(com.mc.fc.module.user.viewControl.RegisterSucceedCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized (this) {
            // The new controller reaches the button only on the rebind requested below.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public com.mc.fc.module.user.viewControl.RegisterSucceedCtrl getCtrl() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            this.dirtyFlags = 0;
        }
        com.mc.fc.module.user.viewControl.RegisterSucceedCtrl ctrl = this.ctrl;
        com.mc.fc.databinding.UserRegisterSuccessActBinding.OnClickListenerImpl ctrlSubmit = null;

        // 0x3 covers both bits. With ctrl null the stub is left alone and ctrlSubmit stays null.
        if (((dirtyFlags & 0x3L) != 0) && (ctrl) != (null)) {
            // read ctrl::submit
            if (clickListener == null) {
                clickListener = new com.mc.fc.databinding.UserRegisterSuccessActBinding.OnClickListenerImpl();
            }
            ctrlSubmit = clickListener.setCtrl(ctrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null ctrlSubmit removes the button's click listener.
            this.submitButton.setOnClickListener(ctrlSubmit);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.mc.fc.module.user.viewControl.RegisterSucceedCtrl ctrl;

        /**
         * Null in gives null out, so the button never gets a stub without a controller.
         */
        public OnClickListenerImpl setCtrl(com.mc.fc.module.user.viewControl.RegisterSucceedCtrl ctrl) {
            this.ctrl = ctrl;
            if (ctrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.submit(arg0);
        }
    }
}
