/*
 * Binds the credit_real_name_act layout to a CreditRealNameCtrl and its CreditRealNameVM. name and
 * cardNo fill two edit fields, enable decides whether btnSubmit is enabled, and the controller's
 * onConfirmClick handles its clicks. Changes arrive as dirty bits from setViewControl or from the
 * view model's property reports, and executeBindings consumes them and updates only the views they
 * affect. User edits of etName and etCardNo flow back into the view model through two watchers.
 * Dirty bits: 0x1 any view-model change, 0x2 controller, 0x4 name, 0x8 cardNo, 0x10 enable, 0x20
 * full rebind.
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

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.module.mine.viewControl.CreditRealNameCtrl;
import com.mc.fc.module.mine.viewModel.CreditRealNameVM;

public class CreditRealNameActBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id map, mapBindings relies on layout tags alone. All four views, slots 0 to 3, have
     * tags, and the constructor clears each one.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ClearEditText etCardNo;
    public final ClearEditText etName;
    private final NoDoubleClickTextView btnSubmit;
    public final ToolBar toolBar;
    // variables
    private CreditRealNameCtrl mViewControl;
    private OnClickListenerImpl mOnClickListenerImpl;
    // listeners
    private InverseBindingListener cardNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewControl.viewModel.cardNo
            String viewControlViewModelCardNoGet = TextViewBindingAdapter.getTextString(etCardNo);
            // viewControl != null
            boolean viewControlJavaLangObjectNull;
            // viewControl.viewModel
            CreditRealNameVM viewControlViewModel = null;
            // viewControl.viewModel == null
            boolean viewControlViewModelJavaLangObjectNull;
            // viewControl
            CreditRealNameCtrl viewControl = mViewControl;

            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {
                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) == (null);
                if (!viewControlViewModelJavaLangObjectNull) {
                    viewControlViewModel.setCardNo(viewControlViewModelCardNoGet);
                }
            }
        }
    };
    /**
     * Copies etName's text into the view model through setName, with the same null checks on the
     * controller and its view model.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewControl.viewModel.name
            String viewControlViewModelNameGet = TextViewBindingAdapter.getTextString(etName);
            // viewControl != null
            boolean viewControlJavaLangObjectNull;
            // viewControl.viewModel
            CreditRealNameVM viewControlViewModel = null;
            // viewControl.viewModel == null
            boolean viewControlViewModelJavaLangObjectNull;
            // viewControl
            CreditRealNameCtrl viewControl = mViewControl;

            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {
                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) == (null);
                if (!viewControlViewModelJavaLangObjectNull) {
                    viewControlViewModel.setName(viewControlViewModelNameGet);
                }
            }
        }
    };
    // one bit per bound expression; 0x20 means everything must be rebound
    private long mDirtyFlags = -1L;

    /**
     * Reserves one observed slot for the view model and maps four views. invalidateAll sets 0x20,
     * so the first pass writes both texts, the enabled state and the click listener, and attaches
     * the watchers.
     */
    public CreditRealNameActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etCardNo = (ClearEditText) bindings[2];
        this.etCardNo.setTag(null);
        this.etName = (ClearEditText) bindings[1];
        this.etName.setTag(null);
        this.btnSubmit = (NoDoubleClickTextView) bindings[3];
        this.btnSubmit.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 alone matches every mask in executeBindings (0x22, 0x27, 0x2b, 0x33, 0x3f), so the next
     * pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Accepts only variable id 102 as the controller and returns false for any other id; a wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 102 : // viewControl
                setViewControl((CreditRealNameCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which lies in every read mask, so the next pass rereads the view model, both
     * texts, enable and the listener. A null controller leads to null texts, a disabled button and
     * no click listener.
     */
    public void setViewControl(CreditRealNameCtrl ViewControl) {
        this.mViewControl = ViewControl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public CreditRealNameCtrl getViewControl() {
        return mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmPropertyChange((CreditRealNameVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind. Example: id 34 (enable) sets 0x10, and
     * in executeBindings only the 0x33 test matches (0x10 & 0x2b = 0, 0x10 & 0x27 = 0), so only
     * isEnable is read and only btnSubmit.setEnabled runs.
     */
    private boolean onVmPropertyChange(CreditRealNameVM VmProperty, int fieldId) {
        switch (fieldId) {
            case 0: { // any property
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 12: { // cardNo
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 34: { // enable
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 53: { // name
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then reads each view-model property only when
     * its mask is dirty and writes each view only under that same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNo = null;
        // Defaults to false, so with no controller or view model the submit button ends up
        // disabled on any pass that covers 0x33.
        boolean viewModelEnable = false;
        // viewControl
        com.mc.fc.module.mine.viewControl.CreditRealNameCtrl viewControl = mViewControl;
        // viewControl.viewModel
        com.mc.fc.module.mine.viewModel.CreditRealNameVM viewControlViewModel = null;
        java.lang.String viewModelName = null;
        OnClickListenerImpl viewControlOnConfirmClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewControl != null) {
                viewControlViewModel = viewControl.viewModel;
            }

            // Moves observation to the current controller's view model on each such pass; a null
            // view model clears slot 0.
            updateRegistration(0, viewControlViewModel);

            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewControlViewModel != null) {
                    // read viewControl.viewModel.cardNo
                    viewModelCardNo = viewControlViewModel.getCardNo();
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewControlViewModel != null) {
                    // read viewControl.viewModel.enable
                    viewModelEnable = viewControlViewModel.isEnable();
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewControlViewModel != null) {
                    // read viewControl.viewModel.name
                    viewModelName = viewControlViewModel.getName();
                }
            }
            if ((dirtyFlags & 0x22L) != 0 && viewControl != null) {
                // read viewControl.onConfirmClick(null)
                viewControlOnConfirmClickAndroidViewViewOnClickListener = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setViewControl(viewControl));
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.etCardNo, viewModelCardNo);
        }
        // Watchers are attached only on a full rebind. They read mViewControl when an edit
        // happens, so a later controller change needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCardNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelName);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.btnSubmit.setEnabled(viewModelEnable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnSubmit.setOnClickListener(viewControlOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CreditRealNameCtrl value;
        public OnClickListenerImpl setViewControl(CreditRealNameCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    public static CreditRealNameActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditRealNameActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditRealNameActBinding>inflate(inflater, com.mc.fc.R.layout.credit_real_name_act, root, attachToRoot, bindingComponent);
    }
    public static CreditRealNameActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, and routes the result through
     * bind for the tag check.
     */
    public static CreditRealNameActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.credit_real_name_act, null, false), bindingComponent);
    }
    public static CreditRealNameActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag equals this layout's root tag string; a null
     * tag fails the check as well.
     */
    public static CreditRealNameActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/credit_real_name_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditRealNameActBinding(bindingComponent, view);
    }
}
