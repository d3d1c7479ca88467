/*
 * Binds one withdraw-record list row. setItem or setVariable stores an InviteWithdrawItemRec,
 * marks it dirty and requests a rebind. The following executeBindings writes the item's add time
 * and formatted amount into two text views. Views come from the list_item_invite_withdraw layout
 * through the static inflate and bind helpers, which reject a root whose tag does not match. A
 * long of dirty bits, guarded by the instance lock, is the only link between the setters and the
 * rebind pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.StringFormat;
import com.mc.fc.R;
import com.mc.fc.module.mine.dataModel.recive.InviteWithdrawItemRec;

public class ListItemInviteWithdrawBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView timeText;
    private final TextView amountText;
    // variables
    private InviteWithdrawItemRec item;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. After construction the value is 0x2,
     * because the constructor ends with invalidateAll.
     */
    private long dirtyFlags = -1;

    public ListItemInviteWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are expected: index 0 is the root, 1 the time text and 2 the amount
        // text. Each tag is cleared once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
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
                setItem((InviteWithdrawItemRec) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(InviteWithdrawItemRec item) {
        // The item is stored before the bit is set. If a pass runs between the two steps, it
        // already shows the new item, and the later 0x1 bit with requestRebind causes one more
        // pass.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public InviteWithdrawItemRec getItem() {
        return this.item;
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
        // The snapshot-and-clear under the lock means bits set during this pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final InviteWithdrawItemRec item = this.item;
        java.lang.String itemAddTime = null;
        java.lang.String itemAmount = null;

        // If the item is null, both strings stay null and formatAmount still receives null. What
        // it then returns decides the amount text.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.addTime
                        itemAddTime = item.getAddTime();
                        // read item.amount
                        itemAmount = item.getAmount();
                    }
                    // read StringFormat.formatAmount(item.amount)
                    itemAmount = StringFormat.formatAmount(itemAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are set together whenever either the item bit or the refresh bit is set.
            // A pass with only other bits set would write nothing.
            TextViewBindingAdapter.setText(this.timeText, itemAddTime);
            TextViewBindingAdapter.setText(this.amountText, itemAmount);
        }
    }
    public static ListItemInviteWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemInviteWithdrawBinding)DataBindingUtil.<ListItemInviteWithdrawBinding>inflate(inflater, R.layout.list_item_invite_withdraw, root, attachToRoot, bindingComponent);
    }
    public static ListItemInviteWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent and without attaching still goes through bind, so the tag
        // check applies to this path too.
        return bind(inflater.inflate(R.layout.list_item_invite_withdraw, null, false), bindingComponent);
    }
    public static ListItemInviteWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag of the root from list_item_invite_withdraw passes. Any other tag, including
        // none, throws with the found tag in the message.
        if (!"layout/list_item_invite_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteWithdrawBinding(bindingComponent, view);
    }

}
