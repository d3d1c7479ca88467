/*
 * Binds one repayment-record list row from a RepayRecordItemVM. setItem (or setVariable with id
 * 44) stores the view model, sets a dirty bit and schedules executeBindings. That pass reads eight
 * values, formats the four amounts with StringFormat.formatAmount, and maps the punish flag to a
 * visibility. It fills the time, amount, message, real amount, fee and penalty views, and shows or
 * hides the punish label and penalty amount. Construction goes through the static inflate and bind
 * methods, which verify the list_item_repay_record root tag. The dirty bits are the state shared
 * between setters and rebinding and are guarded by the instance lock.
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
import com.mc.fc.module.repay.viewModel.RepayRecordItemVM;

public class ListItemRepayRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView repayTimeText;
    private final TextView amountText;
    private final TextView punishLabel;
    private final TextView msgText;
    private final TextView realAmountText;
    private final TextView feeText;
    private final TextView penaltyAmountText;
    // variables
    private RepayRecordItemVM item;
    /**
     * Bit 0x1 is set by setItem and bit 0x2 by invalidateAll. The constructor replaces the -1
     * start value with 0x2.
     */
    private long dirtyFlags = -1;

    public ListItemRepayRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight tagged views are expected, with index 0 the root LinearLayout and 1 to 7 the row's
        // text views in the order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repayTimeText = (TextView) bindings[1];
        this.repayTimeText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.punishLabel = (TextView) bindings[3];
        this.punishLabel.setTag(null);
        this.msgText = (TextView) bindings[4];
        this.msgText.setTag(null);
        this.realAmountText = (TextView) bindings[5];
        this.realAmountText.setTag(null);
        this.feeText = (TextView) bindings[6];
        this.feeText.setTag(null);
        this.penaltyAmountText = (TextView) bindings[7];
        this.penaltyAmountText.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass fills all views even if setItem is never called.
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
        // An id other than 44 returns false. A value of another type under id 44 fails at the
        // cast.
        switch (variableId) {
            case 44:
                setItem((RepayRecordItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RepayRecordItemVM item) {
        // The reference is kept as given, so later changes inside the view model show up only
        // after another setItem or invalidateAll.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public RepayRecordItemVM getItem() {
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
        // Copying and clearing the flags under the lock keeps a setter that runs mid-pass from
        // losing its bit.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RepayRecordItemVM item = this.item;
        boolean itemIsPunish = false;
        int isPunish = 0;
        java.lang.String itemRepayTimeStr = null;
        java.lang.String itemRealAmount = null;
        java.lang.String itemFee = null;
        int itemStatusColor = 0;
        java.lang.String itemPenaltyAmout = null;
        java.lang.String itemMsg = null;
        java.lang.String itemAmount = null;

        // With a null item, the strings stay null, isPunish stays false, and the status color
        // stays 0, which as an ARGB color is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.repayTimeStr
                        itemRepayTimeStr = item.getRepayTimeStr();
                        // read item.realAmount
                        itemRealAmount = item.getRealAmount();
                        // read item.fee
                        itemFee = item.getFee();
                        // read item.isPunish
                        itemIsPunish = item.isPunish();
                        // read item.statusColor
                        itemStatusColor = item.getStatusColor();
                        // read item.penaltyAmout
                        itemPenaltyAmout = item.getPenaltyAmout();
                        // read item.msg
                        itemMsg = item.getMsg();
                        // read item.amount
                        itemAmount = item.getAmount();
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (itemIsPunish) {
                            dirtyFlags |= 0x8L;
                        } else {
                            dirtyFlags |= 0x4L;
                        }
                    }

                    // read StringFormat.formatAmount(item.realAmount)
                    itemRealAmount = StringFormat.formatAmount(itemRealAmount);
                    // read StringFormat.formatAmount(item.fee)
                    itemFee = StringFormat.formatAmount(itemFee);
                    // read item.isPunish ? View.VISIBLE : View.GONE
                    isPunish = itemIsPunish ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read StringFormat.formatAmount(item.penaltyAmout)
                    itemPenaltyAmout = StringFormat.formatAmount(itemPenaltyAmout);
                    // read StringFormat.formatAmount(item.amount)
                    itemAmount = StringFormat.formatAmount(itemAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.repayTimeText, itemRepayTimeStr);
            TextViewBindingAdapter.setText(this.amountText, itemAmount);
            this.punishLabel.setVisibility(isPunish);
            TextViewBindingAdapter.setText(this.msgText, itemMsg);
            // The status color is passed to setTextColor(int), so it must be a resolved ARGB color
            // and not a color resource id. The same color is used for the message and the penalty
            // amount.
            this.msgText.setTextColor(itemStatusColor);
            TextViewBindingAdapter.setText(this.realAmountText, itemRealAmount);
            TextViewBindingAdapter.setText(this.feeText, itemFee);
            TextViewBindingAdapter.setText(this.penaltyAmountText, itemPenaltyAmout);
            this.penaltyAmountText.setTextColor(itemStatusColor);
            // The label and the penalty amount share one visibility value, so they are always
            // shown or hidden together.
            this.penaltyAmountText.setVisibility(isPunish);
        }
    }
    public static ListItemRepayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates list_item_repay_record through DataBindingUtil, which returns this binding for
        // the layout. The three-argument overload supplies the default binding component.
        return (ListItemRepayRecordBinding)DataBindingUtil.<ListItemRepayRecordBinding>inflate(inflater, R.layout.list_item_repay_record, root, attachToRoot, bindingComponent);
    }
    public static ListItemRepayRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepayRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_repay_record, null, false), bindingComponent);
    }
    public static ListItemRepayRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepayRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not match this layout's root, including an untagged view,
        // throws, and the message includes the tag that was found.
        if (!"layout/list_item_repay_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRepayRecordBinding(bindingComponent, view);
    }

}
