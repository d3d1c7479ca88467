/*
 * Binds the reset-password screen's toolbar, three password edit fields and submit button to a
 * ResetPwdCtrl and the ResetPwdVM that the control returns. Setting the control, or a property
 * change on the observed view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the view-model values each bit
 * affects, and pushes them into the views. Text typed into the fields flows back the other way
 * through three InverseBindingListener instances that write into the view model. The static
 * inflate and bind helpers build an instance from the user_reset_pwd_act layout.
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

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.R;
import com.mc.fc.module.user.viewControl.ResetPwdCtrl;
import com.mc.fc.module.user.viewModel.ResetPwdVM;

public class UserResetPwdActBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id map, mapBindings finds the five views only by their
     * binding tags.
     */
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final ToolBar toolBar;
    private final ClearEditText pwdConfirmEdit;
    private final ClearEditText pwdNewEdit;
    private final ClearEditText pwdOldEdit;
    private final NoDoubleClickButton submitButton;
    /**
     * Read by the inverse listeners and by executeBindings; it may be null, and every reader
     * checks for that.
     */
    private ResetPwdCtrl viewControl;
    /**
     * Created lazily in executeBindings and reused across rebinds; only its target control is
     * replaced.
     */
    private OnClickListenerImpl clickListener;
    /**
     * The text watcher installed in executeBindings calls this after each edit of the old-password
     * field, copying the current text into the view model; it does nothing while the control or
     * its view model is null. pwdNewListener and pwdConfirmListener below work the same way for
     * their own fields and setters.
     */
    private InverseBindingListener pwdOldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPwdOld(...)
            //         is viewModel.getPwdOld()
            String viewModelPwdOld = TextViewBindingAdapter.getTextString(pwdOldEdit);
            ResetPwdCtrl viewModelJavaLangObjectNull = viewControl;
            boolean viewModelJavaLangObjectNullViewModelJavaLangObjectNull = false;
            // viewControl.getViewModel()
            ResetPwdVM viewModelPwdOldViewControlViewModel = null;
            // viewControl.getViewModel() != null
            boolean viewModelPwdOldViewControlViewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNullViewModelJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNullViewModelJavaLangObjectNull) {
                viewModelPwdOldViewControlViewModel = viewModelJavaLangObjectNull.getViewModel();
                viewModelPwdOldViewControlViewModelJavaLangObjectNull = ((viewModelPwdOldViewControlViewModel) != (null));
                if (viewModelPwdOldViewControlViewModelJavaLangObjectNull) {
                    viewModelPwdOldViewControlViewModel.setPwdOld(viewModelPwdOld);
                }
            }
        }
    };
    private InverseBindingListener pwdNewListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPwdNew(...)
            //         is viewModel.getPwdNew()
            String viewModelPwdNew = TextViewBindingAdapter.getTextString(pwdNewEdit);
            ResetPwdCtrl viewModelJavaLangObjectNull = viewControl;
            boolean viewModelJavaLangObjectNullViewModelJavaLangObjectNull = false;
            // viewControl.getViewModel()
            ResetPwdVM viewModelPwdNewViewControlViewModel = null;
            // viewControl.getViewModel() != null
            boolean viewModelPwdNewViewControlViewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNullViewModelJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNullViewModelJavaLangObjectNull) {
                viewModelPwdNewViewControlViewModel = viewModelJavaLangObjectNull.getViewModel();
                viewModelPwdNewViewControlViewModelJavaLangObjectNull = ((viewModelPwdNewViewControlViewModel) != (null));
                if (viewModelPwdNewViewControlViewModelJavaLangObjectNull) {
                    viewModelPwdNewViewControlViewModel.setPwdNew(viewModelPwdNew);
                }
            }
        }
    };
    private InverseBindingListener pwdConfirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPwdConfirm(...)
            //         is viewModel.getPwdConfirm()
            String viewModelPwdConfirm = TextViewBindingAdapter.getTextString(pwdConfirmEdit);
            ResetPwdCtrl viewModelJavaLangObjectNull = viewControl;
            boolean viewModelJavaLangObjectNullViewModelJavaLangObjectNull = false;
            // viewControl.getViewModel()
            ResetPwdVM viewModelPwdConfirmViewControlViewModel = null;
            // viewControl.getViewModel() != null
            boolean viewModelPwdConfirmViewControlViewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNullViewModelJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNullViewModelJavaLangObjectNull) {
                viewModelPwdConfirmViewControlViewModel = viewModelJavaLangObjectNull.getViewModel();
                viewModelPwdConfirmViewControlViewModelJavaLangObjectNull = ((viewModelPwdConfirmViewControlViewModel) != (null));
                if (viewModelPwdConfirmViewControlViewModelJavaLangObjectNull) {
                    viewModelPwdConfirmViewControlViewModel.setPwdConfirm(viewModelPwdConfirm);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40; bit
     * meanings are in the flag mapping at the end of the class. Every read and write holds the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public UserResetPwdActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; slot 0 holds the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Five view slots; the array indices 0 to 4 match the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.pwdOldEdit = ((ClearEditText) bindings[1]);
        // Once mapBindings has located a view, its binding tag is no longer needed, so it is
        // cleared.
        this.pwdOldEdit.setTag(null);
        this.pwdNewEdit = ((ClearEditText) bindings[2]);
        this.pwdNewEdit.setTag(null);
        this.pwdConfirmEdit = ((ClearEditText) bindings[3]);
        this.pwdConfirmEdit.setTag(null);
        this.submitButton = ((NoDoubleClickButton) bindings[4]);
        this.submitButton.setTag(null);
        this.toolBar = ((ToolBar) bindings[0]);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Forces a first binding pass that fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so it refreshes every view; it is
            // also the only bit that installs the text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 102: variable id of the ResetPwdCtrl
        if (102 == variableId) {
            // Only id 102 is handled; any other id returns false so the caller knows the variable
            // was not taken.
            setViewControl((ResetPwdCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewControl(ResetPwdCtrl viewControl) {
        this.viewControl = viewControl;
        synchronized (this) {
            // Every view-model mask in executeBindings includes 0x2, so a new control makes the
            // pass re-read its view model and every value, and rebind the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public ResetPwdCtrl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in executeBindings, is observed; any other
        // id reports no change.
        switch (localFieldId) {
        case 0 :
            return markDirty((ResetPwdVM) object, fieldId);
        }
        return false;
    }

    private boolean markDirty(ResetPwdVM object, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // enable
        else if (fieldId == 34) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // pwdConfirm
        else if (fieldId == 66) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // pwdNew
        else if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // pwdOld
        else if (fieldId == 68) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnable = false;
        java.lang.String viewModelPwdOld = null;
        java.lang.String viewModelPwdNew = null;
        java.lang.String viewModelPwdConfirm = null;
        com.mc.fc.module.user.viewModel.ResetPwdVM viewModel = null;
        OnClickListenerImpl viewControlJavaLangObjectNullViewControlOnResetClickAndroidViewViewOnClickListener = null;
        com.mc.fc.module.user.viewControl.ResetPwdCtrl viewControl = this.viewControl;

        // 0x7f covers all seven bits, so any pending change leads to a fresh read of the view
        // model from the control.
        if ((dirtyFlags & 0x7fL) != 0) {

                // read viewControl.getViewModel()
                if (viewControl != null) {
                    viewModel = viewControl.getViewModel();
                }
                // Moves the observer in slot 0 to whichever view model the control now returns, or
                // drops it when that is null, so onFieldChange follows the current instance.
                updateRegistration(0, viewModel);
            // Worked mask: 0x4b = 0x40 | 0x08 | 0x02 | 0x01, so pwdNew is re-read on full
            // invalidation, a pwdNew change, a new control, or a whole-view-model change; the
            // pwdOld, pwdConfirm and enable masks follow the same pattern with their own property
            // bit.
            if ((dirtyFlags & 0x4bL) != 0 && viewModel != null) {
                        // read viewModel.pwdNew
                        viewModelPwdNew = viewModel.getPwdNew();
            }
            if ((dirtyFlags & 0x63L) != 0 && viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.isEnable();
            }
            if ((dirtyFlags & 0x53L) != 0 && viewModel != null) {
                        // read viewModel.pwdConfirm
                        viewModelPwdConfirm = viewModel.getPwdConfirm();
            }
            if ((dirtyFlags & 0x47L) != 0 && viewModel != null) {
                        // read viewModel.pwdOld
                        viewModelPwdOld = viewModel.getPwdOld();
            }
            // 0x42 holds only the full-rebind and control bits, because the click target depends
            // on the control alone. With a null control the local stays null and the button gets a
            // null listener.
            if ((dirtyFlags & 0x42L) != 0 && viewControl != null) {
                        // read viewControl::onResetClick
                        clickListener = (clickListener == null) ? new OnClickListenerImpl() : clickListener;
                        viewControlJavaLangObjectNullViewControlOnResetClickAndroidViewViewOnClickListener = clickListener.setControl(viewControl);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // When no view model is available the value stays null and is passed to setText as is.
            TextViewBindingAdapter.setText(this.pwdOldEdit, viewModelPwdOld);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Guarded by 0x40 alone, so the watchers are installed only on a full invalidation,
            // not on ordinary property changes.
            TextViewBindingAdapter.setTextWatcher(this.pwdOldEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((android.databinding.InverseBindingListener)(pwdOldListener)));
            TextViewBindingAdapter.setTextWatcher(this.pwdNewEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((android.databinding.InverseBindingListener)(pwdNewListener)));
            TextViewBindingAdapter.setTextWatcher(this.pwdConfirmEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((android.databinding.InverseBindingListener)(pwdConfirmListener)));
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.pwdNewEdit, viewModelPwdNew);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.pwdConfirmEdit, viewModelPwdConfirm);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Stays false when there is no view model, so the button is disabled.
            this.submitButton.setEnabled(viewModelEnable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.submitButton.setOnClickListener(viewControlJavaLangObjectNullViewControlOnResetClickAndroidViewViewOnClickListener);
        }
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserResetPwdActBinding>inflate(inflater, R.layout.user_reset_pwd_act, root, attachToRoot, bindingComponent);
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserResetPwdActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_reset_pwd_act, null, false), bindingComponent);
    }
    public static UserResetPwdActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserResetPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's binding tag.
        if (!"layout/user_reset_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserResetPwdActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewControl
        flag 2 (0x4L): viewModel.pwdOld
        flag 3 (0x8L): viewModel.pwdNew
        flag 4 (0x10L): viewModel.pwdConfirm
        flag 5 (0x20L): viewModel.enable
        flag 6 (0x40L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced by setControl on each binding pass that touches the click listener.
         */
        private ResetPwdCtrl value;
        public OnClickListenerImpl setControl(ResetPwdCtrl value) {
            this.value = value;
            // Returns null for a null control, so the caller clears the button's listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the control's onResetClick.
            this.value.onResetClick(view);
        }
    }
}
