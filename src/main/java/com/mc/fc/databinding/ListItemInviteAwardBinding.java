/*
 * Shows one invite-award record as three texts: a login name and an amount passed through
 * StringFormat, and the add time exactly as stored. setItem, or setVariable with id 44, stores the
 * record and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is pending,
 * executeBindings reads the record's fields, formats two of them and writes all three views.
 * Nothing is registered for change notifications, so edits to the record show only after setItem
 * is called again.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.tools.utils.StringFormat;
import com.mc.fc.R;

public class ListItemInviteAwardBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView addTimeText;
    private final android.widget.TextView amountText;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView loginNameText;
    // variables
    private com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec item;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ListItemInviteAwardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four tagged views: index 0 is the root container, then login name, add time and amount
        // at 1, 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addTimeText = (android.widget.TextView) bindings[2];
        this.addTimeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loginNameText = (android.widget.TextView) bindings[1];
        this.loginNameText.setTag(null);
        setRootTag(root);
        // Called last so the first pass happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all, so the three texts are filled on the first pass even
                // with no item set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 44 :
                // The cast throws ClassCastException for any other type under id 44, while null is
                // accepted and clears the texts' inputs to null.
                setItem((com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Any call rebinds all three texts, because bit 0x1 alone satisfies the 0x3 mask in
     * executeBindings, even when the same record is passed again.
     */
    public void setItem(com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the fields are read, so an setItem arriving during this
            // pass sets bit 0x1 again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String amountDisplay = null;
        java.lang.String loginNameDisplay = null;
        com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec item = this.item;
        java.lang.String itemAddTime = null;
        java.lang.String itemLoginName = null;
        java.lang.String itemAmount = null;

        // Mask 0x3 joins the item-changed bit 0x1 and the invalidate-all bit 0x2, so every pass
        // that runs refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null. Those nulls are then still handed to
                // StringFormat.formatLoginName and StringFormat.format.
                if (item != null) {
                    // read item.addTime
                    itemAddTime = item.getAddTime();
                    // read item.loginName
                    itemLoginName = item.getLoginName();
                    // read item.amount
                    itemAmount = item.getAmount();
                }


                // Only the login name and amount are formatted; the add time reaches its view
                // unchanged.
                loginNameDisplay = StringFormat.formatLoginName(itemLoginName);
                amountDisplay = StringFormat.format(itemAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginNameText, loginNameDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeText, itemAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountDisplay);
        }
    }

    public static ListItemInviteAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemInviteAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With a parent, inflation and binding happen in one DataBindingUtil call, and
        // attachToRoot decides whether the view is added to the parent.
        return (ListItemInviteAwardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_invite_award, root,
                attachToRoot, bindingComponent);
    }

    public static ListItemInviteAwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemInviteAwardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the root through bind after
        // its tag is checked.
        return bind(inflater.inflate(R.layout.list_item_invite_award, null, false), bindingComponent);
    }

    public static ListItemInviteAwardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemInviteAwardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout marker is accepted; any other tag, or none, throws a
        // RuntimeException naming the tag found.
        if (!"layout/list_item_invite_award_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteAwardBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
