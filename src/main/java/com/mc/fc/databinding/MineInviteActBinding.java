/*
 * Connects the mine_invite_act layout to a MineInviteCtrl. It shows the controller's rate and
 * rewardMoney observable strings in three views and wires five tappable views to five different
 * controller methods. setCtrl and the runtime's onFieldChange callbacks for the two observed
 * fields set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views they select. The click listeners are nested classes,
 * cached on the binding and pointed at each new controller.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mc.fc.R;
import com.mc.fc.views.iconfont.IconTextView;

public class MineInviteActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, found by id and placed in slots 9 to 13 of the
     * mapBindings array; slots 0 to 8 are the tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.iv_tip_invitation, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.iv_tip_award, 12);
        sViewsWithIds.put(R.id.iv_award, 13);
    }
    // variables
    private com.mc.fc.module.mine.viewControl.MineInviteCtrl mCtrl;
    /**
     * One cached listener per controller method; each is created on first need and reused for
     * later controllers.
     */
    private MineInviteActBinding.OnClickListenerImpl mCtrlCallCustomerServiceAndroidViewViewOnClickListener;
    private MineInviteActBinding.OnClickListenerImpl1 mCtrlOnAwardClickAndroidViewViewOnClickListener;
    private MineInviteActBinding.OnClickListenerImpl2 mCtrlOnBonusClickAndroidViewViewOnClickListener;
    private MineInviteActBinding.OnClickListenerImpl3 mCtrlOnRecordClickAndroidViewViewOnClickListener;
    private MineInviteActBinding.OnClickListenerImpl4 mCtrlOnShareClickAndroidViewViewOnClickListener;
    // pending rebind flags
    private long mDirtyFlags = -1L;
    public final android.widget.TextView tvRuleLink;
    public final android.widget.TextView tvRateNum;
    public final android.widget.ImageView ivInvite;
    public final android.widget.ImageView ivAward;
    public final IconTextView itvTipAward;
    public final IconTextView itvTipInvitation;
    /**
     * The mboundView fields have no ids; they are kept only so this binding can set listeners and
     * text on them.
     */
    private final RelativeLayout mboundView3;
    public final android.widget.ImageView ivTop;
    private final com.erongdu.wireless.views.LeftRightLayout mboundView4;
    private final com.erongdu.wireless.views.LeftRightLayout mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final com.erongdu.wireless.views.LeftRightLayout mboundView8;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;

    public MineInviteActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 watches ctrl.rate and 1 watches ctrl.rewardMoney.
        super(bindingComponent, root, 2);
        // Fills a 14-element array: tagged views at indices 0 to 8, id-only views at 9 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.tvRuleLink = (android.widget.TextView) bindings[2];
        // Bound views were located by their tag, which is reset to null once they are mapped; the
        // id-only views keep theirs.
        this.tvRuleLink.setTag(null);
        this.tvRateNum = (android.widget.TextView) bindings[1];
        this.tvRateNum.setTag(null);
        this.ivInvite = (android.widget.ImageView) bindings[11];
        this.ivAward = (android.widget.ImageView) bindings[13];
        this.itvTipAward = (IconTextView) bindings[12];
        this.itvTipInvitation = (IconTextView) bindings[10];
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ivTop = (android.widget.ImageView) bindings[9];
        this.mboundView4 = (com.erongdu.wireless.views.LeftRightLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.erongdu.wireless.views.LeftRightLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.erongdu.wireless.views.LeftRightLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind, so listeners and texts appear only after executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is part of the 0xf, 0xc, 0xd and 0xe masks,
                // so all five listeners and every text are redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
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
            // Only variable id 102 is accepted and routed to setCtrl; other ids return false.
            case 102 :
                setCtrl((com.mc.fc.module.mine.viewControl.MineInviteCtrl) variable);
                break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xc, 0xd and 0xe masks, so a new controller rewires all five listeners and
     * re-reads both observable fields.
     */
    public void setCtrl(com.mc.fc.module.mine.viewControl.MineInviteCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public com.mc.fc.module.mine.viewControl.MineInviteCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is ctrl.rate and slot 1 is ctrl.rewardMoney, as registered in executeBindings;
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlRewardMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlRate(android.databinding.ObservableField<java.lang.String> CtrlRate, int fieldId) {
        // The field reports its own change as fieldId 0, setting 0x1. That bit passes only the 0xd
        // test, so the two rate views are redone while the reward text and the listeners are left
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlRewardMoney(android.databinding.ObservableField<java.lang.String> CtrlRewardMoney, int fieldId) {
        // Sets 0x2, which passes only the 0xe test, so just the reward money text is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets new
        // bits and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlRewardMoneyGet = null;
        // Raw rate string; it feeds both the formatted tvRateNum text and the mboundView5 layout.
        java.lang.String ctrlRateAndroidDatabindingCollectionsObservableMapGetObjectCtrlRateStrPercentTypeLongBTime = null;
        com.mc.fc.module.mine.viewControl.MineInviteCtrl ctrl = mCtrl;
        MineInviteActBinding.OnClickListenerImpl ctrlCallCustomerServiceAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> ctrlRate = null;
        android.databinding.ObservableField<java.lang.String> ctrlRewardMoney = null;
        MineInviteActBinding.OnClickListenerImpl1 ctrlOnAwardClickAndroidViewViewOnClickListener = null;
        // The rate formatted through the mine_invite_rate_num1 string resource.
        java.lang.String ctrlRateNumJavaLangObjectTvRateNumResourcesGetStringRIdCtrlRateGet = null;
        MineInviteActBinding.OnClickListenerImpl2 ctrlOnBonusClickAndroidViewViewOnClickListener = null;
        MineInviteActBinding.OnClickListenerImpl3 ctrlOnRecordClickAndroidViewViewOnClickListener = null;
        MineInviteActBinding.OnClickListenerImpl4 ctrlOnShareClickAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits; when it fails, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // When ctrl is null, all five locals stay null, so the later setOnClickListener
                // calls detach every listener.
                if ((dirtyFlags & 0xcL) != 0 && ctrl != null) {
                        if (mCtrlCallCustomerServiceAndroidViewViewOnClickListener == null) {
                            mCtrlCallCustomerServiceAndroidViewViewOnClickListener = new MineInviteActBinding.OnClickListenerImpl();
                        }
                        // setValue returns the same cached instance, now pointing at this ctrl.
                        ctrlCallCustomerServiceAndroidViewViewOnClickListener = mCtrlCallCustomerServiceAndroidViewViewOnClickListener.setValue(ctrl);

                        if (mCtrlOnAwardClickAndroidViewViewOnClickListener == null) {
                            mCtrlOnAwardClickAndroidViewViewOnClickListener = new MineInviteActBinding.OnClickListenerImpl1();
                        }
                        ctrlOnAwardClickAndroidViewViewOnClickListener = mCtrlOnAwardClickAndroidViewViewOnClickListener.setValue(ctrl);

                        if (mCtrlOnBonusClickAndroidViewViewOnClickListener == null) {
                            mCtrlOnBonusClickAndroidViewViewOnClickListener = new MineInviteActBinding.OnClickListenerImpl2();
                        }
                        ctrlOnBonusClickAndroidViewViewOnClickListener = mCtrlOnBonusClickAndroidViewViewOnClickListener.setValue(ctrl);

                        if (mCtrlOnRecordClickAndroidViewViewOnClickListener == null) {
                            mCtrlOnRecordClickAndroidViewViewOnClickListener = new MineInviteActBinding.OnClickListenerImpl3();
                        }
                        ctrlOnRecordClickAndroidViewViewOnClickListener = mCtrlOnRecordClickAndroidViewViewOnClickListener.setValue(ctrl);

                        if (mCtrlOnShareClickAndroidViewViewOnClickListener == null) {
                            mCtrlOnShareClickAndroidViewViewOnClickListener = new MineInviteActBinding.OnClickListenerImpl4();
                        }
                        ctrlOnShareClickAndroidViewViewOnClickListener = mCtrlOnShareClickAndroidViewViewOnClickListener.setValue(ctrl);
                }

            // 0xd passes when the rate changed, the ctrl changed or a full invalidation is
            // pending.
            if ((dirtyFlags & 0xdL) != 0) {


                        if (ctrl != null) {
                            // read ctrl.rate
                            ctrlRate = ctrl.rate;
                        }
                        // Re-registering moves slot 0 to the rate field of the current ctrl, or to
                        // nothing when ctrl is null.
                        updateRegistration(0, ctrlRate);


                        if (ctrlRate != null) {
                            // read ctrl.rate.get()
                            ctrlRateAndroidDatabindingCollectionsObservableMapGetObjectCtrlRateStrPercentTypeLongBTime = ctrlRate.get();
                        }


                        // Formats even when the rate is null, passing null as the format argument.
                        // The string resource decides how that appears, and tvRateNum's resources
                        // are used for the lookup.
                        ctrlRateNumJavaLangObjectTvRateNumResourcesGetStringRIdCtrlRateGet = ((tvRateNum.getResources().getString(R.string.mine_invite_rate_num1, ctrlRateAndroidDatabindingCollectionsObservableMapGetObjectCtrlRateStrPercentTypeLongBTime)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                        if (ctrl != null) {
                            // read ctrl.rewardMoney
                            ctrlRewardMoney = ctrl.rewardMoney;
                        }
                        // Keeps slot 1 on the current ctrl's rewardMoney field; this runs only
                        // under 0xe, so a rate-only change leaves the registration untouched.
                        updateRegistration(1, ctrlRewardMoney);


                        if (ctrlRewardMoney != null) {
                            // read ctrl.rewardMoney.get()
                            ctrlRewardMoneyGet = ctrlRewardMoney.get();
                        }
            }
        }
        // tvRuleLink goes to onBonusClick, mboundView3 to onShareClick, mboundView4 to
        // onRecordClick, mboundView6 to callCustomerService and mboundView8 to onAwardClick.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvRuleLink.setOnClickListener(ctrlOnBonusClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlOnShareClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ctrlOnRecordClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ctrlCallCustomerServiceAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(ctrlOnAwardClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateNum, ctrlRateNumJavaLangObjectTvRateNumResourcesGetStringRIdCtrlRateGet);
            // The same raw rate feeds both views: tvRateNum shows it formatted, and mboundView5
            // receives it unformatted through setLeftRightText.
            com.mc.fc.common.binding.BindingAdapters.setLeftRightText(this.mboundView5, ctrlRateAndroidDatabindingCollectionsObservableMapGetObjectCtrlRateStrPercentTypeLongBTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when ctrl or its rewardMoney field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ctrlRewardMoneyGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineInviteCtrl value;
        public OnClickListenerImpl setValue(com.mc.fc.module.mine.viewControl.MineInviteCtrl value) {
            this.value = value;
            // A null controller yields a null listener, so the view's click is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; value is non-null whenever this listener is attached.
            value.callCustomerService(arg0);
        }
    }
    /**
     * Same retargeting pattern as OnClickListenerImpl, forwarding clicks to onAwardClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineInviteCtrl value;
        public OnClickListenerImpl1 setValue(com.mc.fc.module.mine.viewControl.MineInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAwardClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onBonusClick; attached to tvRuleLink.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineInviteCtrl value;
        public OnClickListenerImpl2 setValue(com.mc.fc.module.mine.viewControl.MineInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBonusClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onRecordClick; attached to mboundView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineInviteCtrl value;
        public OnClickListenerImpl3 setValue(com.mc.fc.module.mine.viewControl.MineInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRecordClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onShareClick; attached to mboundView3.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.mc.fc.module.mine.viewControl.MineInviteCtrl value;
        public OnClickListenerImpl4 setValue(com.mc.fc.module.mine.viewControl.MineInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareClick(arg0);
        }
    }
    public static MineInviteActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is supplied.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineInviteActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates mine_invite_act and creates its binding, which is cast to this
        // type.
        return (MineInviteActBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mc.fc.R.layout.mine_invite_act, root, attachToRoot, bindingComponent);
    }
    public static MineInviteActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineInviteActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(com.mc.fc.R.layout.mine_invite_act, null, false), bindingComponent);
    }
    public static MineInviteActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineInviteActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, such as the root of another layout, is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/mine_invite_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineInviteActBinding(bindingComponent, view);
    }
}
