/*
 * Binds one invite-record list row. An InviteRecordItemRec is passed in through setRecord or
 * setVariable, which sets a dirty bit and schedules a rebind. executeBindings later copies the
 * record's visibility, formatted name and time into the row's icon and two text views. The static
 * inflate and bind methods build the binding from the list_item_invite_record layout and check the
 * root tag before the constructor collects the tagged views. dirtyFlags is the state that the
 * setters and executeBindings share, and it is read or written only under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.StringFormat;
import com.mc.fc.R;
import com.mc.fc.module.mine.dataModel.recive.InviteRecordItemRec;

public class ListItemInviteRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView icon;
    public final TextView nameText;
    public final TextView timeText;
    private final LinearLayout rootLayout;
    // variables
    private InviteRecordItemRec record;
    /**
     * Bit 0x1 means the record changed and bit 0x2 means every view must be refilled. The -1 start
     * value is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ListItemInviteRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four tagged views into an array indexed by tag number: 0 is the
        // root LinearLayout, 1 the name, 2 the time and 3 the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        switch (variableId) {
            case 44:
                setRecord((InviteRecordItemRec) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(InviteRecordItemRec record) {
        this.record = record;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public InviteRecordItemRec getRecord() {
        return this.record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setter that runs during this pass
        // then leaves new bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final InviteRecordItemRec record = this.record;
        int recordVisibility = 0;
        java.lang.String inviteTime = null;
        java.lang.String inviteName = null;

        // Mask 0x3 matches both the record bit and the invalidate-all bit, so the first pass after
        // construction enters here even with no record. With a null record the visibility stays 0
        // and both strings stay null, and formatName is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (record != null) {
                        // read record.visibility
                        recordVisibility = record.getVisibility();
                        // read record.inviteTime
                        inviteTime = record.getInviteTime();
                        // read record.inviteName
                        inviteName = record.getInviteName();
                    }
                    // read StringFormat.formatName(record.inviteName)
                    inviteName = StringFormat.formatName(inviteName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value goes to setVisibility unchanged, so getVisibility must return a View
            // visibility constant. A null record gives 0, which is View.VISIBLE.
            this.icon.setVisibility(recordVisibility);
            TextViewBindingAdapter.setText(this.nameText, inviteName);
            TextViewBindingAdapter.setText(this.timeText, inviteTime);
        }
    }
    public static ListItemInviteRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemInviteRecordBinding)DataBindingUtil.<ListItemInviteRecordBinding>inflate(inflater, R.layout.list_item_invite_record, root, attachToRoot, bindingComponent);
    }
    public static ListItemInviteRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_invite_record, null, false), bindingComponent);
    }
    public static ListItemInviteRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here. The message shows the tag
        // that was found, for example "null".
        if (!"layout/list_item_invite_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteRecordBinding(bindingComponent, view);
    }

}
