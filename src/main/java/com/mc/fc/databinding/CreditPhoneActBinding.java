/*
 * Binds a screen with a toolbar, a tips text and a submit button to a CreditPhoneCtrl and its view
 * model. A two-bit dirty mask is raised by setCtrl or invalidateAll. executeBindings then reads
 * the enabled state, tips and button text from the view model and wires the button to the
 * controller's onAuthClick. The view model is never observed, so the screen updates only when one
 * of those two calls schedules a new pass.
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
import com.mc.fc.module.mine.viewControl.CreditPhoneCtrl;
import com.mc.fc.module.mine.viewModel.CreditPhoneVM;

public class CreditPhoneActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    public final NoDoubleClickButton submitButton;

    private CreditPhoneCtrl ctrl;

    private CreditPhoneActBinding.OnClickListenerImpl submitListener;

    private final TextView tipsView;

    public final ToolBar toolBar;

    /**
     * Bit 1 marks a new controller and bit 2 means everything; it is always accessed under
     * synchronized(this). The -1 start value is replaced by 2 in the constructor.
     */
    private long flags = -1;

    public CreditPhoneActBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observed local fields, matching onFieldChange, which never requests a rebind.
        super(bindingComponent, view, 0);

        Object[] views = mapBindings(bindingComponent, view, 3, includedLayouts, sparseIntArray);

        submitButton = (NoDoubleClickButton) views[2];
        submitButton.setTag(null);

        tipsView = (TextView) views[1];
        tipsView.setTag(null);

        toolBar = (ToolBar) views[0];
        toolBar.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.flags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.flags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        switch (variableId) {
            case 102:
                setCtrl((CreditPhoneCtrl) variable);

                break;
            default:
                isVariableSet = false;

                break;
        }
        return isVariableSet;
    }

    /**
     * Sets bit 1, which the mask 3 in executeBindings includes. A new controller therefore
     * refreshes the button state, both texts and the click listener together.
     */
    public void setCtrl(CreditPhoneCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized (this) {
            this.flags |= 1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public CreditPhoneCtrl getCtrl() {
        return this.ctrl;
    }

    /**
     * Nothing is observed here. After the view model changes, the caller must call setCtrl or
     * invalidateAll again for the views to update.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean vmIsEnable = false;
        String vmTips = null;
        CreditPhoneActBinding.OnClickListenerImpl ctrlOnAuthClickAndroidViewViewOnClickListener = null;
        String vmBtnStr = null;
        synchronized (this) {
            dirtyFlags = this.flags;
            this.flags = 0;
        }
        CreditPhoneCtrl ctrl = this.ctrl;
        CreditPhoneVM viewModel = null;
        // 3 is bit 1 | bit 2, so every pass recomputes all values; there is no per-field gating.
        if ((dirtyFlags & 3) != 0) {

            if (ctrl != null) {
                viewModel = ctrl.viewModel;
            }
            if (ctrl != null) {
                if (this.submitListener == null) {
                    ctrlOnAuthClickAndroidViewViewOnClickListener = new CreditPhoneActBinding.OnClickListenerImpl();
                    this.submitListener = ctrlOnAuthClickAndroidViewViewOnClickListener;
                } else {
                    ctrlOnAuthClickAndroidViewViewOnClickListener = this.submitListener;
                }
                ctrlOnAuthClickAndroidViewViewOnClickListener = ctrlOnAuthClickAndroidViewViewOnClickListener.setValue(ctrl);
            }

            // Without a view model the defaults apply: the button is disabled (false) and both
            // texts receive null.
            if (viewModel != null) {
                vmIsEnable = viewModel.isEnable();
                vmTips = viewModel.getTips();
                vmBtnStr = viewModel.getBtnStr();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.submitButton.setEnabled(vmIsEnable);
            // A null listener, when there is no controller, removes the button's click handler.
            this.submitButton.setOnClickListener(ctrlOnAuthClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.submitButton, vmBtnStr);
            TextViewBindingAdapter.setText(this.tipsView, vmTips);
        }
    }

    public static CreditPhoneActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPhoneActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (CreditPhoneActBinding) DataBindingUtil.inflate(inflater, R.layout.credit_phone_act, root, attachToRoot, component);
    }

    public static CreditPhoneActBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPhoneActBinding inflateWithComponent(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.credit_phone_act, null, false), component);
    }

    public static CreditPhoneActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged "layout/credit_phone_act_0" is accepted; any other tag throws a
     * RuntimeException.
     */
    public static CreditPhoneActBinding bind(View view, DataBindingComponent component) {
        if ("layout/credit_phone_act_0".equals(view.getTag())) {
            return new CreditPhoneActBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Reusable click holder forwarding to onAuthClick. setValue returns null for a null
     * controller, so a holder with no target is never attached to the button.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CreditPhoneCtrl value;

        public CreditPhoneActBinding.OnClickListenerImpl setValue(CreditPhoneCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onAuthClick(arg0);
        }
    }
}
