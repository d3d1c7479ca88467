/*
 * Binds a screen of twelve views (a toolbar, two editable text fields and ten text views) to a
 * CreditLinkerCtrl and the view model it exposes. A single `flags` bitmask records which bindings
 * are dirty. The bitmask is raised by invalidateAll, by setCtrl, and by property-change callbacks
 * from the observed view model. executeBindings then takes and clears that mask in one step, reads
 * only the getters whose bits are set, and pushes the values into the views. Edits in the email
 * and address-detail fields flow back into the view model through inverse listeners. Clicks reach
 * controller methods through cached listener holders that are re-aimed whenever the controller
 * changes.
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

import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.mc.fc.R;
import com.mc.fc.module.mine.viewControl.CreditLinkerCtrl;
import com.mc.fc.module.mine.viewModel.CreditLinkerVM;

public class CreditLinkerActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIntArray;

    /**
     * Source of everything shown: its `viewModel` supplies the texts and its methods handle
     * clicks. Changed only through setCtrl, which setVariable also uses.
     */
    private CreditLinkerCtrl ctrl;
    /**
     * Listener holders are kept across passes. Each is created on first need and then only
     * retargeted with setValue, so a controller change reuses the same objects.
     */
    private CreditLinkerActBinding.OnClickListenerImpl marriageListener;
    private CreditLinkerActBinding.OnClickListenerImpl1 relation1Listener;
    private CreditLinkerActBinding.OnClickListenerImpl2 addressListener;
    private CreditLinkerActBinding.OnClickListenerImpl3 educationListener;
    private CreditLinkerActBinding.OnClickListenerImpl4 relation2Listener;
    private CreditLinkerActBinding.OnClickListenerImpl5 codeName1Listener;
    private CreditLinkerActBinding.OnClickListenerImpl6 codeName2Listener;
    /**
     * Copies the text of emailEdit into the view model's email whenever the field changes. If the
     * controller or its view model is null, the edited text is simply not stored.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(emailEdit);
            CreditLinkerCtrl ctrlVar = ctrl;
            boolean vmNotNull = false;
            boolean ctrlNotNull = ctrlVar != null;
            if (ctrlNotNull) {
                CreditLinkerVM vm = ctrlVar.viewModel;
                if (vm != null) {
                    vmNotNull = true;
                }
                if (vmNotNull) {
                    vm.setEmail(email);
                }
            }
        }
    };
    /**
     * Same write-back as emailWatcher, but for addressDetailEdit into the view model's address
     * detail, with the same null handling.
     */
    private InverseBindingListener addressDetailWatcher = new InverseBindingListener() {
        public void onChange() {
            String addressDetail = TextViewBindingAdapter.getTextString(addressDetailEdit);
            CreditLinkerCtrl ctrlVar = ctrl;
            boolean vmNotNull = false;
            boolean ctrlNotNull = ctrlVar != null;
            if (ctrlNotNull) {
                CreditLinkerVM vm = ctrlVar.viewModel;
                if (vm != null) {
                    vmNotNull = true;
                }
                if (vmNotNull) {
                    vm.setAddressDetail(addressDetail);
                }
            }
        }
    };
    private final ClearEditText emailEdit;
    private final TextView name2View;
    private final TextView codeName2View;
    private final TextView educationView;
    private final TextView marriageView;
    private final TextView addressView;
    private final ClearEditText addressDetailEdit;
    private final TextView name1View;
    private final TextView codeName1View;
    public final TextView relation1View;
    public final TextView relation2View;
    public final ToolBar toolBar;
    /**
     * Dirty bitmask, always read and written under synchronized(this). Bit 8192 means everything,
     * bit 2 a new controller, and bit 1 the view model itself. Bits 4 through 4096 each stand for
     * one view-model field. The -1 start value is replaced by 8192 in the constructor's
     * invalidateAll before any pass runs.
     */
    private long flags = -1;

    static {
        // With both tables null, mapBindings finds views only by their binding tags, with no
        // included layouts and no id-only views.
        includedLayouts = null;
        sparseIntArray = null;
    }

    public CreditLinkerActBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 reserves one observed local field; slot 0 holds the view model registered in
        // executeBindings.
        super(bindingComponent, view, 1);
        // Returns the 12 tagged views in an array indexed by binding tag, so each cast below must
        // match the view type at that index.
        Object[] views = mapBindings(bindingComponent, view, 12, includedLayouts, sparseIntArray);
        emailEdit = (ClearEditText) views[1];
        // Clearing the tag removes the binding marker after mapping, leaving the view's tag free
        // for other use.
        emailEdit.setTag(null);
        name2View = (TextView) views[10];
        name2View.setTag(null);
        codeName2View = (TextView) views[11];
        codeName2View.setTag(null);
        educationView = (TextView) views[2];
        educationView.setTag(null);
        marriageView = (TextView) views[3];
        marriageView.setTag(null);
        addressView = (TextView) views[4];
        addressView.setTag(null);
        addressDetailEdit = (ClearEditText) views[5];
        addressDetailEdit.setTag(null);
        name1View = (TextView) views[7];
        name1View.setTag(null);
        codeName1View = (TextView) views[8];
        codeName1View.setTag(null);
        relation1View = (TextView) views[6];
        relation1View.setTag(null);
        relation2View = (TextView) views[9];
        relation2View.setTag(null);
        toolBar = (ToolBar) views[0];
        toolBar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);
        // Schedules the first pass with everything dirty; that pass is also what installs the text
        // watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8192, which every mask in executeBindings includes. The next pass
            // therefore refreshes all texts and listeners, and also runs the watcher and
            // setMandatory block that no other bit reaches.
            this.flags = 8192;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.flags != 0;
        }
    }

    /**
     * Only variable id 102 is handled; a value of another type there throws ClassCastException.
     * Any other id returns false so the caller knows it was not used.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        switch (variableId) {
            case 102:
                setCtrl((CreditLinkerCtrl) variable);
                break;
            default:
                isVariableSet = false;
                break;
        }
        return isVariableSet;
    }

    /**
     * Bit 2 is in every text mask and in the click mask 8194. The next pass therefore re-reads the
     * view model from the new controller, re-registers it and retargets all seven click listeners.
     * Passing null leaves every view without text or click handler.
     */
    public void setCtrl(CreditLinkerCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized (this) {
            this.flags |= 2;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public CreditLinkerCtrl getCtrl() {
        return this.ctrl;
    }

    /**
     * Only local field 0, the view model registered in executeBindings, is observed. Any other id
     * returns false, which requests no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmPropertyChanged((CreditLinkerVM) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the bindings that depend on the changed view-model property as dirty.
    private boolean onVmPropertyChanged(CreditLinkerVM viewModel, int fieldId) {
        // Each field id maps to its own bit. For example, field id 33 sets bit 4, which only the
        // email mask 8199 contains, so the next pass resets just emailEdit's text. Field id 0 sets
        // bit 1, which all eleven text masks contain, so every text is re-read. Returning true
        // tells the base class to schedule a pass; an unknown field id returns false and nothing
        // is scheduled.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.flags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.flags |= 32;
                }
                return true;
            case 2:
                synchronized (this) {
                    this.flags |= 64;
                }
                return true;
            case 20:
                synchronized (this) {
                    this.flags |= 512;
                }
                return true;
            case 21:
                synchronized (this) {
                    this.flags |= 4096;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.flags |= 8;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.flags |= 4;
                }
                return true;
            case 47:
                synchronized (this) {
                    this.flags |= 16;
                }
                return true;
            case 54:
                synchronized (this) {
                    this.flags |= 256;
                }
                return true;
            case 55:
                synchronized (this) {
                    this.flags |= 2048;
                }
                return true;
            case 75:
                synchronized (this) {
                    this.flags |= 128;
                }
                return true;
            case 76:
                synchronized (this) {
                    this.flags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String vmEmail = null;
        String vmName1 = null;
        String vmRelation2 = null;
        String vmMarriage = null;
        CreditLinkerActBinding.OnClickListenerImpl ctrlShowMarriageAndroidViewViewOnClickListener = null;
        CreditLinkerActBinding.OnClickListenerImpl1 ctrlShowKinsfolkRelationAndroidViewViewOnClickListener = null;
        String vmName2 = null;
        String vmAddressDetail = null;
        CreditLinkerActBinding.OnClickListenerImpl2 ctrlOpenMapAndroidViewViewOnClickListener = null;
        String vmAddress = null;
        String vmRelation1 = null;
        String vmCodeName2 = null;
        CreditLinkerActBinding.OnClickListenerImpl3 ctrlShowEducationAndroidViewViewOnClickListener = null;
        String vmEducation = null;
        String vmCodeName1 = null;
        CreditLinkerActBinding.OnClickListenerImpl4 ctrlShowContactRelationAndroidViewViewOnClickListener = null;
        CreditLinkerActBinding.OnClickListenerImpl6 ctrlShowAddress2AndroidViewViewOnClickListener = null;
        CreditLinkerActBinding.OnClickListenerImpl5 ctrlShowAddress1AndroidViewViewOnClickListener = null;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.flags;
            this.flags = 0;
        }
        CreditLinkerCtrl ctrl = this.ctrl;
        CreditLinkerVM viewModel = null;
        // 16383 covers bits 0 through 13, so this read phase runs whenever any bit is dirty.
        if ((dirtyFlags & 16383) != 0) {
            if (ctrl != null) {
                viewModel = ctrl.viewModel;
            }
            // Points observation slot 0 at the current view model, or at none when it is null.
            // This keeps property changes from the right object flowing into onFieldChange.
            updateRegistration(0, viewModel);
            // Every text mask is 8192 | 2 | 1 plus that field's own bit; 8199 adds bit 4. When
            // viewModel is null the value stays null, and the matching view below still receives
            // that null.
            if ((dirtyFlags & 8199) != 0 && viewModel != null) {
                vmEmail = viewModel.getEmail();
            }
            if ((dirtyFlags & 8451) != 0 && viewModel != null) {
                vmName1 = viewModel.getName1();
            }
            if ((dirtyFlags & 9219) != 0 && viewModel != null) {
                vmRelation2 = viewModel.getRelation2();
            }
            if ((dirtyFlags & 8211) != 0 && viewModel != null) {
                vmMarriage = viewModel.getMarriage();
            }
            if ((dirtyFlags & 10243) != 0 && viewModel != null) {
                vmName2 = viewModel.getName2();
            }
            if ((dirtyFlags & 8259) != 0 && viewModel != null) {
                vmAddressDetail = viewModel.getAddressDetail();
            }
            if ((dirtyFlags & 8227) != 0 && viewModel != null) {
                vmAddress = viewModel.getAddress();
            }
            if ((dirtyFlags & 8323) != 0 && viewModel != null) {
                vmRelation1 = viewModel.getRelation1();
            }
            if ((dirtyFlags & 12291) != 0 && viewModel != null) {
                vmCodeName2 = viewModel.getCodeName2();
            }
            if ((dirtyFlags & 8203) != 0 && viewModel != null) {
                vmEducation = viewModel.getEducation();
            }
            if ((dirtyFlags & 8707) != 0 && viewModel != null) {
                vmCodeName1 = viewModel.getCodeName1();
            }
            // 8194 is 8192 | 2, so listeners are rebuilt only on a full invalidate or a new
            // controller, never on view-model changes. With a null controller all seven locals
            // stay null and the views below lose their click handlers.
            if ((dirtyFlags & 8194) != 0 && ctrl != null) {
                if (this.marriageListener == null) {
                    ctrlShowMarriageAndroidViewViewOnClickListener = new CreditLinkerActBinding.OnClickListenerImpl();
                    this.marriageListener = ctrlShowMarriageAndroidViewViewOnClickListener;
                } else {
                    ctrlShowMarriageAndroidViewViewOnClickListener = this.marriageListener;
                }
                // setValue returns null for a null controller; otherwise it returns the same
                // cached holder, now forwarding to ctrl.
                ctrlShowMarriageAndroidViewViewOnClickListener = ctrlShowMarriageAndroidViewViewOnClickListener.setValue(ctrl);
                if (this.relation1Listener == null) {
                    ctrlShowKinsfolkRelationAndroidViewViewOnClickListener = new CreditLinkerActBinding.OnClickListenerImpl1();
                    this.relation1Listener = ctrlShowKinsfolkRelationAndroidViewViewOnClickListener;
                } else {
                    ctrlShowKinsfolkRelationAndroidViewViewOnClickListener = this.relation1Listener;
                }
                ctrlShowKinsfolkRelationAndroidViewViewOnClickListener = ctrlShowKinsfolkRelationAndroidViewViewOnClickListener.setValue(ctrl);
                if (this.addressListener == null) {
                    ctrlOpenMapAndroidViewViewOnClickListener = new CreditLinkerActBinding.OnClickListenerImpl2();
                    this.addressListener = ctrlOpenMapAndroidViewViewOnClickListener;
                } else {
                    ctrlOpenMapAndroidViewViewOnClickListener = this.addressListener;
                }
                ctrlOpenMapAndroidViewViewOnClickListener = ctrlOpenMapAndroidViewViewOnClickListener.setValue(ctrl);
                if (this.educationListener == null) {
                    ctrlShowEducationAndroidViewViewOnClickListener = new CreditLinkerActBinding.OnClickListenerImpl3();
                    this.educationListener = ctrlShowEducationAndroidViewViewOnClickListener;
                } else {
                    ctrlShowEducationAndroidViewViewOnClickListener = this.educationListener;
                }
                ctrlShowEducationAndroidViewViewOnClickListener = ctrlShowEducationAndroidViewViewOnClickListener.setValue(ctrl);
                if (this.relation2Listener == null) {
                    ctrlShowContactRelationAndroidViewViewOnClickListener = new CreditLinkerActBinding.OnClickListenerImpl4();
                    this.relation2Listener = ctrlShowContactRelationAndroidViewViewOnClickListener;
                } else {
                    ctrlShowContactRelationAndroidViewViewOnClickListener = this.relation2Listener;
                }
                ctrlShowContactRelationAndroidViewViewOnClickListener = ctrlShowContactRelationAndroidViewViewOnClickListener.setValue(ctrl);
                if (this.codeName1Listener == null) {
                    ctrlShowAddress1AndroidViewViewOnClickListener = new CreditLinkerActBinding.OnClickListenerImpl5();
                    this.codeName1Listener = ctrlShowAddress1AndroidViewViewOnClickListener;
                } else {
                    ctrlShowAddress1AndroidViewViewOnClickListener = this.codeName1Listener;
                }
                ctrlShowAddress1AndroidViewViewOnClickListener = ctrlShowAddress1AndroidViewViewOnClickListener.setValue(ctrl);
                if (this.codeName2Listener == null) {
                    ctrlShowAddress2AndroidViewViewOnClickListener = new CreditLinkerActBinding.OnClickListenerImpl6();
                    this.codeName2Listener = ctrlShowAddress2AndroidViewViewOnClickListener;
                } else {
                    ctrlShowAddress2AndroidViewViewOnClickListener = this.codeName2Listener;
                }
                ctrlShowAddress2AndroidViewViewOnClickListener = ctrlShowAddress2AndroidViewViewOnClickListener.setValue(ctrl);
            }
        }
        // Each view is written under the same mask that guarded its read above, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 8199) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, vmEmail);
        }
        // Runs only when bit 8192 is set, as on the constructor's first pass. This attaches both
        // write-back watchers and calls CreditLinkerCtrl.setMandatory on the two name views with 1
        // and 0.
        if ((dirtyFlags & 8192) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.emailWatcher);
            CreditLinkerCtrl.setMandatory(this.name2View, 1);
            TextViewBindingAdapter.setTextWatcher(this.addressDetailEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.addressDetailWatcher);
            CreditLinkerCtrl.setMandatory(this.name1View, 0);
        }
        if ((dirtyFlags & 10243) != 0) {
            TextViewBindingAdapter.setText(this.name2View, vmName2);
        }
        // Click routing: codeName2View goes to showAddress2 and codeName1View to showAddress1.
        // addressView goes to openMap, relation1View to showKinsfolkRelation and relation2View to
        // showContactRelation. educationView and marriageView go to showEducation and
        // showMarriage.
        if ((dirtyFlags & 8194) != 0) {
            this.codeName2View.setOnClickListener(ctrlShowAddress2AndroidViewViewOnClickListener);
            this.educationView.setOnClickListener(ctrlShowEducationAndroidViewViewOnClickListener);
            this.marriageView.setOnClickListener(ctrlShowMarriageAndroidViewViewOnClickListener);
            this.addressView.setOnClickListener(ctrlOpenMapAndroidViewViewOnClickListener);
            this.codeName1View.setOnClickListener(ctrlShowAddress1AndroidViewViewOnClickListener);
            this.relation1View.setOnClickListener(ctrlShowKinsfolkRelationAndroidViewViewOnClickListener);
            this.relation2View.setOnClickListener(ctrlShowContactRelationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 12291) != 0) {
            TextViewBindingAdapter.setText(this.codeName2View, vmCodeName2);
        }
        if ((dirtyFlags & 8203) != 0) {
            TextViewBindingAdapter.setText(this.educationView, vmEducation);
        }
        if ((dirtyFlags & 8211) != 0) {
            TextViewBindingAdapter.setText(this.marriageView, vmMarriage);
        }
        if ((dirtyFlags & 8227) != 0) {
            TextViewBindingAdapter.setText(this.addressView, vmAddress);
        }
        if ((dirtyFlags & 8259) != 0) {
            TextViewBindingAdapter.setText(this.addressDetailEdit, vmAddressDetail);
        }
        if ((dirtyFlags & 8451) != 0) {
            TextViewBindingAdapter.setText(this.name1View, vmName1);
        }
        if ((dirtyFlags & 8707) != 0) {
            TextViewBindingAdapter.setText(this.codeName1View, vmCodeName1);
        }
        if ((dirtyFlags & 8323) != 0) {
            TextViewBindingAdapter.setText(this.relation1View, vmRelation1);
        }
        if ((dirtyFlags & 9219) != 0) {
            TextViewBindingAdapter.setText(this.relation2View, vmRelation2);
        }
    }

    /**
     * Variants that take a parent go through DataBindingUtil.inflate; the parentless ones inflate
     * with LayoutInflater and then run the tag check in bind.
     */
    public static CreditLinkerActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditLinkerActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (CreditLinkerActBinding) DataBindingUtil.inflate(inflater, R.layout.credit_linker_act, root, attachToRoot, component);
    }

    public static CreditLinkerActBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreditLinkerActBinding inflateWithComponent(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.credit_linker_act, null, false), component);
    }

    public static CreditLinkerActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view whose tag equals "layout/credit_linker_act_0" is accepted; any other view,
     * including one with no tag, throws a RuntimeException.
     */
    public static CreditLinkerActBinding bind(View view, DataBindingComponent component) {
        if ("layout/credit_linker_act_0".equals(view.getTag())) {
            return new CreditLinkerActBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Reusable click holder. setValue retargets it, and onClick forwards to the controller's
     * showMarriage. onClick does not check for null; a holder whose value is null is never handed
     * to a view, because setValue then returns null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CreditLinkerCtrl value;

        public CreditLinkerActBinding.OnClickListenerImpl setValue(CreditLinkerCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showMarriage(arg0);
        }
    }

    /**
     * Same holder pattern as OnClickListenerImpl, forwarding clicks to openMap.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CreditLinkerCtrl value;

        public CreditLinkerActBinding.OnClickListenerImpl2 setValue(CreditLinkerCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openMap(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to showAddress1; executeBindings attaches it to
     * codeName1View.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private CreditLinkerCtrl value;

        public CreditLinkerActBinding.OnClickListenerImpl5 setValue(CreditLinkerCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showAddress1(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to showAddress2; executeBindings attaches it to
     * codeName2View.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private CreditLinkerCtrl value;

        public CreditLinkerActBinding.OnClickListenerImpl6 setValue(CreditLinkerCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showAddress2(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private CreditLinkerCtrl value;

        public CreditLinkerActBinding.OnClickListenerImpl4 setValue(CreditLinkerCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showContactRelation(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CreditLinkerCtrl value;

        public CreditLinkerActBinding.OnClickListenerImpl3 setValue(CreditLinkerCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showEducation(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CreditLinkerCtrl value;

        public CreditLinkerActBinding.OnClickListenerImpl1 setValue(CreditLinkerCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showKinsfolkRelation(arg0);
        }
    }
}
