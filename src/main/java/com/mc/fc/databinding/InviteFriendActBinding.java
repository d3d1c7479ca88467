/*
 * Wires the invite-friend screen's share button to an InviteFriendCtrl. A click on the button is
 * passed to ctrl.onClick through a cached listener object. Nothing here is observed: super gets 0
 * slots and onFieldChange always returns false, so a rebind happens only after setCtrl or
 * invalidateAll. Bit 0x1 of mDirtyFlags marks ctrl and 0x2 a full refresh.
 */
package com.mc.fc.databinding;

import android.view.View;

import com.mc.fc.R;
import com.mc.fc.module.mine.viewControl.InviteFriendCtrl;

public class InviteFriendActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // share_iv has an id but no binding, so it sits in slot 2 and keeps its tag.
        sViewsWithIds.put(R.id.share_iv, 2);
    }
    // views
    private final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final com.erongdu.wireless.views.NoDoubleClickTextView shareButton;
    public final android.widget.ImageView shareImage;
    // variables
    private InviteFriendCtrl ctrl;
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mCtrlOnClickAndroidViewViewOnClickListener;

    /**
     * 0 observable slots and 3 view slots: 0 and 1 are tagged, and 2 comes from sViewsWithIds.
     */
    public InviteFriendActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.shareButton = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[1];
        this.shareButton.setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings matches it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // ctrl
            case 102 :
                setCtrl((InviteFriendCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 so the next pass rebuilds the click listener for this ctrl.
     */
    public void setCtrl(InviteFriendCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public InviteFriendCtrl getCtrl() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendCtrl ctrl = this.ctrl;
        android.view.View.OnClickListener ctrlOnClickAndroidViewViewOnClickListener = null;

        // With a null ctrl the listener stays null, so the button's click handler is removed. The
        // cached impl is not retargeted and is only detached.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ctrl != null) {
                    ctrlOnClickAndroidViewViewOnClickListener = (((mCtrlOnClickAndroidViewViewOnClickListener == null) ? (mCtrlOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlOnClickAndroidViewViewOnClickListener).setCtrl(ctrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.shareButton.setOnClickListener(ctrlOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InviteFriendCtrl ctrl;
        public OnClickListenerImpl setCtrl(InviteFriendCtrl ctrl) {
            this.ctrl = ctrl;
            return ctrl == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.ctrl.onClick(view);
        }
    }
    public static InviteFriendActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteFriendActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InviteFriendActBinding)android.databinding.DataBindingUtil.<InviteFriendActBinding>inflate(inflater, com.mc.fc.R.layout.invite_friend_act, root, attachToRoot, bindingComponent);
    }
    public static InviteFriendActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteFriendActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.invite_friend_act, null, false), bindingComponent);
    }
    public static InviteFriendActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/invite_friend_act_0", or a RuntimeException is thrown.
     */
    public static InviteFriendActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/invite_friend_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteFriendActBinding(bindingComponent, view);
    }
}
