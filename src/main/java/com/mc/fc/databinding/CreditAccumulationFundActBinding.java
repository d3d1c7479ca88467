/*
 * Binds a credit screen layout (toolbar, tips text, button) to a CreditAccumulationFundCtrl.
 * Nothing is observed, so onFieldChange always returns false, and the views update only when
 * setCtrl or invalidateAll requests a rebind. executeBindings then reads the ctrl's view model
 * through its getters and sets the tips text, the button text, whether the button is enabled and
 * its click listener. OnClickListenerImpl forwards clicks to the ctrl's onAccFundClick and is
 * reused across passes.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.R;
import com.mc.fc.module.mine.viewControl.CreditAccumulationFundCtrl;
import com.mc.fc.module.mine.viewModel.CreditAccumulationVM;

public class CreditAccumulationFundActBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView tips;
    /**
     * This button is the one whose text, enabled state and click listener are bound.
     */
    private final NoDoubleClickButton button;
    public final ToolBar toolBar;
    // variables
    private CreditAccumulationFundCtrl mCtrl;
    // listener stubs
    private OnClickListenerImpl mViewModelAccFundClick;

    // dirty flags: 0x1 ctrl, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public CreditAccumulationFundActBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);

        // Slots 0 to 2 hold the toolbar, tips and button; their tags are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3 , sIncludes, sViewsWithIds);
        this.tips = (TextView) bindings[1];
        this.tips.setTag(null);
        this.button = (NoDoubleClickButton) bindings[2];
        this.button.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings are 0x3, so this bit alone reruns every step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Id 102 is the only variable accepted; any other id returns false.
            case 102 :
                setCtrl((CreditAccumulationFundCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCtrl(CreditAccumulationFundCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public CreditAccumulationFundCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEnable = false;
        CreditAccumulationFundCtrl ctrl = mCtrl;
        CreditAccumulationVM vm = null;
        View.OnClickListener viewModelAccFundClickAndroidViewViewOnClickListener = null;
        String vmTips = null;
        String vmBtnStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (ctrl != null) {
                // read ctrl.viewModel
                vm = ctrl.viewModel;
                // The listener object is created once and reused; setCtrl retargets it, and it
                // returns null when there is no ctrl, so the button then gets no listener.
                viewModelAccFundClickAndroidViewViewOnClickListener = ((mViewModelAccFundClick == null) ? (mViewModelAccFundClick = new OnClickListenerImpl()) : mViewModelAccFundClick).setCtrl(ctrl);
            }

            // With no ctrl or no view model, the texts are set to null and the button is disabled.
            if (vm != null) {
                // read vm.enable
                vmEnable = vm.isEnable();
                // read vm.tips
                vmTips = vm.getTips();
                // read vm.btnStr
                vmBtnStr = vm.getBtnStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values come from getters read in this pass only, so later changes to the view model
            // appear only after setCtrl or invalidateAll.
            TextViewBindingAdapter.setText(this.tips, vmTips);
            this.button.setEnabled(vmEnable);
            this.button.setOnClickListener(viewModelAccFundClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.button, vmBtnStr);
        }
    }

    public static CreditAccumulationFundActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditAccumulationFundActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (CreditAccumulationFundActBinding) DataBindingUtil.inflate(inflater,
                R.layout.credit_accumulation_fund_act, root, attachToRoot, bindingComponent);
    }

    public static CreditAccumulationFundActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreditAccumulationFundActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_accumulation_fund_act, null, false), bindingComponent);
    }

    public static CreditAccumulationFundActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreditAccumulationFundActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/credit_accumulation_fund_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditAccumulationFundActBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The ctrl that clicks are forwarded to; it is replaced on every rebind that has a ctrl.
         */
        private CreditAccumulationFundCtrl value;
        /**
         * Returns this only for a non-null ctrl, so a listener whose target is null is never
         * handed to the button by this binding.
         */
        public OnClickListenerImpl setCtrl(CreditAccumulationFundCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the ctrl.
            this.value.onAccFundClick(arg0);
        }
    }
}
