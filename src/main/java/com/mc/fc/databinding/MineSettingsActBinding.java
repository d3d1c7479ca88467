/*
 * Connects the settings layout to its MineSettingsCtrl. setCtrl stores the ctrl, sets its dirty
 * bit and asks for a rebind. executeBindings later copies the ctrl's versionName and pwdButtonText
 * into two text views and points five click targets at the ctrl's handlers. Both text fields are
 * observed, so a change to either sets only its own bit through onFieldChange, and only that text
 * is set again. All pending bits live in mDirtyFlags, which is read and cleared under the object's
 * lock.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds mine_settings_act to a MineSettingsCtrl. Dirty bits: 0x1 ctrl.versionName, 0x2
 * ctrl.pwdButtonText, 0x4 the ctrl, 0x8 a full invalidation.
 */
public class MineSettingsActBinding extends ViewDataBinding {
    /**
     * No included layouts and no extra id lookups; every bound view is found through the binding
     * tags that mapBindings reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final android.widget.TextView versionText;
    private final android.widget.LinearLayout aboutLayout;
    private final android.widget.LinearLayout feedbackLayout;
    private final android.widget.LinearLayout pwdLayout;
    private final android.widget.TextView tradePwdText;
    private final android.widget.TextView logoutText;
    // variables
    private com.mc.fc.module.mine.viewControl.MineSettingsCtrl mCtrl;
    private MineSettingsActBinding.OnClickListenerImpl mCtrlOnAboutClick;
    private MineSettingsActBinding.OnClickListenerImpl1 mCtrlOnFeedbackClick;
    private MineSettingsActBinding.OnClickListenerImpl2 mCtrlOnPwdManageClick;
    private MineSettingsActBinding.OnClickListenerImpl3 mCtrlOnTradePwdClick;
    private MineSettingsActBinding.OnClickListenerImpl4 mCtrlOnLogoutClick;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MineSettingsActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed fields: local ids 0 (versionName) and 1 (pwdButtonText),
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Seven tagged views, from index 0 (the toolbar) to 6 (the logout text); this order must
        // match the tags in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        // setTag(null) clears the binding tag that mapBindings used to find each view.
        this.toolBar.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        this.aboutLayout = (android.widget.LinearLayout) bindings[2];
        this.aboutLayout.setTag(null);
        this.feedbackLayout = (android.widget.LinearLayout) bindings[3];
        this.feedbackLayout.setTag(null);
        this.pwdLayout = (android.widget.LinearLayout) bindings[4];
        this.pwdLayout.setTag(null);
        this.tradePwdText = (android.widget.TextView) bindings[5];
        this.tradePwdText.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[6];
        this.logoutText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets every view from whatever ctrl is present at that
        // point, including none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone passes every mask test
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 102 is handled here. setCtrl casts the value, so an object of any
            // other type throws ClassCastException; unknown ids return false.
            case 102 :
                setCtrl((com.mc.fc.module.mine.viewControl.MineSettingsCtrl) variable);
                break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setCtrl(com.mc.fc.module.mine.viewControl.MineSettingsCtrl Ctrl) {
        // The field is written before the dirty bit, so a rebind that is already scheduled reads
        // the new ctrl.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        // requestRebind schedules the bind instead of running it, so several changes in a row lead
        // to a single executeBindings.
        super.requestRebind();
    }
    public com.mc.fc.module.mine.viewControl.MineSettingsCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is versionName and 1 is pwdButtonText, as registered in executeBindings.
        // Each maps to the bit its text check tests.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlField(fieldId, 0x1L);
            case 1 :
                return onChangeCtrlField(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeCtrlField(int fieldId, long bit) {
        // fieldId 0 is the notification for the whole observable, sent when its value is set. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ctrl is read once, so the whole pass works on one ctrl even if setCtrl runs
        // meanwhile.
        com.mc.fc.module.mine.viewControl.MineSettingsCtrl ctrl = mCtrl;
        android.databinding.ObservableField<java.lang.String> ctrlVersionName = null;
        android.databinding.ObservableField<java.lang.String> ctrlPwdButtonText = null;
        java.lang.String ctrlVersionNameGet = null;
        java.lang.String ctrlPwdButtonTextGet = null;
        MineSettingsActBinding.OnClickListenerImpl ctrlOnAboutClick = null;
        MineSettingsActBinding.OnClickListenerImpl1 ctrlOnFeedbackClick = null;
        MineSettingsActBinding.OnClickListenerImpl2 ctrlOnPwdManageClick = null;
        MineSettingsActBinding.OnClickListenerImpl3 ctrlOnTradePwdClick = null;
        MineSettingsActBinding.OnClickListenerImpl4 ctrlOnLogoutClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Listeners are rebuilt only when the ctrl changed (0x4) or after a full
                // invalidate (0x8). With a null ctrl they stay null, and the views lose their
                // click listeners below.
                if ((dirtyFlags & 0xcL) != 0 && ctrl != null) {
                        if (mCtrlOnAboutClick == null) {
                            mCtrlOnAboutClick = new MineSettingsActBinding.OnClickListenerImpl();
                        }
                        // Each listener object is created once and reused; setValue only points it
                        // at the current ctrl.
                        ctrlOnAboutClick = mCtrlOnAboutClick.setValue(ctrl);
                        if (mCtrlOnFeedbackClick == null) {
                            mCtrlOnFeedbackClick = new MineSettingsActBinding.OnClickListenerImpl1();
                        }
                        ctrlOnFeedbackClick = mCtrlOnFeedbackClick.setValue(ctrl);
                        if (mCtrlOnPwdManageClick == null) {
                            mCtrlOnPwdManageClick = new MineSettingsActBinding.OnClickListenerImpl2();
                        }
                        ctrlOnPwdManageClick = mCtrlOnPwdManageClick.setValue(ctrl);
                        if (mCtrlOnTradePwdClick == null) {
                            mCtrlOnTradePwdClick = new MineSettingsActBinding.OnClickListenerImpl3();
                        }
                        ctrlOnTradePwdClick = mCtrlOnTradePwdClick.setValue(ctrl);
                        if (mCtrlOnLogoutClick == null) {
                            mCtrlOnLogoutClick = new MineSettingsActBinding.OnClickListenerImpl4();
                        }
                        ctrlOnLogoutClick = mCtrlOnLogoutClick.setValue(ctrl);
                }
            // 0xd covers the versionName bit 0x1 plus 0x4 and 0x8. Example: a pwdButtonText change
            // alone sets 0x2, and 0x2 & 0xd is 0, so the version text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (ctrl != null) {
                            // read ctrl.versionName
                            ctrlVersionName = ctrl.versionName;
                        }
                        // Called even with null. It moves the observation to the current field, or
                        // drops it, so a replaced ctrl's field stops marking this binding dirty.
                        updateRegistration(0, ctrlVersionName);
                        if (ctrlVersionName != null) {
                            // A null field and a null value both leave the text null.
                            ctrlVersionNameGet = ctrlVersionName.get();
                        }
            }
            // 0xe covers the pwdButtonText bit 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                        if (ctrl != null) {
                            // read ctrl.pwdButtonText
                            ctrlPwdButtonText = ctrl.pwdButtonText;
                        }
                        updateRegistration(1, ctrlPwdButtonText);
                        if (ctrlPwdButtonText != null) {
                            ctrlPwdButtonTextGet = ctrlPwdButtonText.get();
                        }
            }
        }
        // Uses the same 0xc test as above, so views receive new listeners exactly when the
        // listeners were rebuilt.
        if ((dirtyFlags & 0xcL) != 0) {
            this.aboutLayout.setOnClickListener(ctrlOnAboutClick);
            this.feedbackLayout.setOnClickListener(ctrlOnFeedbackClick);
            this.pwdLayout.setOnClickListener(ctrlOnPwdManageClick);
            this.tradePwdText.setOnClickListener(ctrlOnTradePwdClick);
            this.logoutText.setOnClickListener(ctrlOnLogoutClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, ctrlVersionNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tradePwdText both shows this text and handles the trade password click.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tradePwdText, ctrlPwdButtonTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineSettingsCtrl value;
        /**
         * Returns null for a null ctrl, so the view ends up with no listener at all.
         */
        public OnClickListenerImpl setValue(com.mc.fc.module.mine.viewControl.MineSettingsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the view only receives this object after setValue
            // stored a non-null ctrl; this stub serves aboutLayout.
            value.onAboutClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineSettingsCtrl value;
        public OnClickListenerImpl1 setValue(com.mc.fc.module.mine.viewControl.MineSettingsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves feedbackLayout.
            value.onFeedbackClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineSettingsCtrl value;
        public OnClickListenerImpl2 setValue(com.mc.fc.module.mine.viewControl.MineSettingsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves pwdLayout.
            value.onPwdManageClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineSettingsCtrl value;
        public OnClickListenerImpl3 setValue(com.mc.fc.module.mine.viewControl.MineSettingsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves tradePwdText.
            value.onTradePwdClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineSettingsCtrl value;
        public OnClickListenerImpl4 setValue(com.mc.fc.module.mine.viewControl.MineSettingsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves logoutText.
            value.onLogoutClick(arg0);
        }
    }
    public static MineSettingsActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the view attach to root. The cast holds as long as
        // mine_settings_act maps to this class.
        return (MineSettingsActBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mc.fc.R.layout.mine_settings_act, root, attachToRoot, bindingComponent);
    }
    public static MineSettingsActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(com.mc.fc.R.layout.mine_settings_act, null, false), bindingComponent);
    }
    public static MineSettingsActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of mine_settings_act carries the tag "layout/mine_settings_act_0";
        // any other view throws here.
        if (!"layout/mine_settings_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsActBinding(bindingComponent, view);
    }
}
