/*
 * Connects the idea-feedback screen's views to a SettingsIdeaCtrl and its SettingsIdeaVM. Setting
 * the ctrl, or a property notice from the view model, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots those bits, reads just the view-model values the bits
 * call for, and pushes them into the text box, the counter and the submit button. Typed text flows
 * the other way through ideaWatcher, which writes it into the view model; the view model's change
 * notice then comes back through onFieldChange. The view model is watched in observer slot 0,
 * which is registered again on every pass so a swapped ctrl or view model is followed.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.module.mine.viewControl.SettingsIdeaCtrl;
import com.mc.fc.module.mine.viewModel.SettingsIdeaVM;

/**
 * Binds mine_settings_idea_act to a SettingsIdeaCtrl. The idea text binds both ways, the counter
 * follows viewModel.count, the submit button's enabled state follows viewModel.enable and its
 * click goes to onSubmitClick. Bits: any 0x1, ctrl 0x2, idea 0x4, count 0x8, enable 0x10, full
 * 0x20.
 */
public class MineSettingsIdeaActBinding extends ViewDataBinding  {

    /**
     * Both are null, so every bound view is found by its binding tag: none is looked up by id and
     * there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final ToolBar toolBar;
    public final android.widget.EditText etIdea;
    private final android.widget.TextView countText;
    private final android.widget.TextView btnSubmit;
    // variables
    private SettingsIdeaCtrl mCtrl;
    /**
     * One click listener is reused across passes. It is created lazily the first time a non-null
     * ctrl is bound.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    // listeners
    private InverseBindingListener ideaWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to ctrl.viewModel.idea
            String ctrlViewModelIdeaGet = TextViewBindingAdapter.getTextString(etIdea);
            // Reads mCtrl when the event fires, so the current ctrl gets the text. If there is no
            // ctrl or view model yet, the edit is not stored anywhere.
            SettingsIdeaCtrl ctrl = mCtrl;
            if (ctrl != null && ctrl.viewModel != null) {
                ctrl.viewModel.setIdea(ctrlViewModelIdeaGet);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public MineSettingsIdeaActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which is used for the view model (localFieldId 0).
        super(bindingComponent, root, 1);
        // Slots: toolbar 0, text box 1, counter 2, submit button 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        // Each mapped view's binding tag is cleared once it has been found; setRootTag below ties
        // this binding to the root view.
        this.toolBar.setTag(null);
        this.etIdea = (android.widget.EditText) bindings[1];
        this.etIdea.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.btnSubmit = (android.widget.TextView) bindings[3];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches ideaWatcher. Until that pass runs,
        // the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 on its own matches every mask in
                // executeBindings, so keeping earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from the ctrl, the view
            // model or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 102 is the ctrl variable's id. Any other id returns false, so the caller knows this
            // layout has no such variable.
            case 102 : // ctrl
                setCtrl((SettingsIdeaCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(SettingsIdeaCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Sets only the ctrl bit. Masks 0x27, 0x2b, 0x33 and 0x22 all include it, so a new
            // ctrl refreshes every view and the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the ctrl variable changed. The views themselves
        // update in the rebind requested next.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public SettingsIdeaCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view model registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onVmPropertyChange((SettingsIdeaVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so a rebind is scheduled; an unknown id
     * returns false and changes nothing. Example: a count change (id 28) sets 0x8. Only mask 0x2b
     * tests that bit, so only the counter is rewritten.
     */
    private boolean onVmPropertyChange(SettingsIdeaVM VmProperty, int fieldId) {
        long bit;
        switch (fieldId) {
            case 0: bit = 0x1L; break; // any property
            case 37: bit = 0x4L; break; // idea
            case 28: bit = 0x8L; break; // count
            case 34: bit = 0x10L; break; // enable
            default: return false;
        }
        synchronized (this) {
                mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A change that arrives
            // during this pass then sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdea = null;
        java.lang.String viewModelCount = null;
        boolean viewModelEnable = false;
        SettingsIdeaCtrl ctrl = mCtrl;
        SettingsIdeaVM ctrlViewModel = null;
        OnClickListenerImpl ctrlOnSubmitClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if (ctrl != null) {
                ctrlViewModel = ctrl.viewModel;
            }
            // Registers slot 0 again on each pass, so a new view model is observed and one that
            // has been replaced is no longer followed.
            updateRegistration(0, ctrlViewModel);

            // 0x27 is the full, ctrl, idea or any-property bit. With a null view model the value
            // stays null, and that null is what the text box is given.
            if ((dirtyFlags & 0x27L) != 0 && ctrlViewModel != null) {
                // read ctrl.viewModel.idea
                viewModelIdea = ctrlViewModel.getIdea();
            }
            if ((dirtyFlags & 0x2bL) != 0 && ctrlViewModel != null) {
                // read ctrl.viewModel.count
                viewModelCount = ctrlViewModel.getCount();
            }
            if ((dirtyFlags & 0x33L) != 0 && ctrlViewModel != null) {
                // read ctrl.viewModel.enable
                viewModelEnable = ctrlViewModel.isEnable();
            }
            // Only a new ctrl or a full pass rebuilds the listener. setCtrl returns null for a
            // null ctrl, which clears the button's listener further down.
            if ((dirtyFlags & 0x22L) != 0 && ctrl != null) {
                // read ctrl.onSubmitClick(null)
                ctrlOnSubmitClickAndroidViewViewOnClickListener = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setCtrl(ctrl));
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.etIdea, viewModelIdea);
        }
        // The watcher is attached only on a full pass; later passes keep the one already in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etIdea, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ideaWatcher);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelCount);
        }
        // With no view model, viewModelEnable stays false, so the button is disabled.
        if ((dirtyFlags & 0x33L) != 0) {
            this.btnSubmit.setEnabled(viewModelEnable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnSubmit.setOnClickListener(ctrlOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ctrl that clicks are forwarded to; it is replaced each time the ctrl bit is rebound.
         */
        private SettingsIdeaCtrl value;
        public OnClickListenerImpl setCtrl(SettingsIdeaCtrl value) {
            this.value = value;
            // Returning null for a null ctrl leaves the button with no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineSettingsIdeaActBinding>inflate(inflater, com.mc.fc.R.layout.mine_settings_idea_act, root, attachToRoot, bindingComponent);
    }
    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind, which checks the root tag.
        return bind(inflater.inflate(com.mc.fc.R.layout.mine_settings_idea_act, null, false), bindingComponent);
    }
    public static MineSettingsIdeaActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsIdeaActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout fails here rather
        // than at a cast.
        if (!"layout/mine_settings_idea_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsIdeaActBinding(bindingComponent, view);
    }
}
