/*
 * Fills one lend-record list row from a LendRecordItemVM: money, time, status text and status
 * color. The setter registers the item as observable slot 0. Each property notification then sets
 * its own bit, and executeBindings updates only the matching view. Bits are 0x1 item, 0x2 money,
 * 0x4 time, 0x8 statuStr, 0x10 statusColor and 0x20 full refresh.
 */
package com.mc.fc.databinding;

import android.view.View;

import com.mc.fc.module.mine.viewModel.LendRecordItemVM;

public class ItemLendrecordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all four slots in the bindings array come from binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout itemLayout;
    private final android.widget.TextView statusText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView moneyText;
    // variables
    private LendRecordItemVM lendRecordItem;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    /**
     * 1 observable slot, the row item, and 4 view slots. Every view's tag is cleared.
     */
    public ItemLendrecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[1];
        this.moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all four view masks, so a full refresh rewrites every view.
                mDirtyFlags = 0x20L;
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
            // lendRecordItem
            case 44 :
                setLendRecordItem((LendRecordItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration runs before the field is stored. It moves the watch from the old item to
     * the new one, and a null item simply stops the watching. Bit 0x1 is in all four masks, so a
     * new item refreshes every view.
     */
    public void setLendRecordItem(LendRecordItemVM lendRecordItem) {
        updateRegistration(0, lendRecordItem);
        this.lendRecordItem = lendRecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public LendRecordItemVM getLendRecordItem() {
        return lendRecordItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLendRecordItemChanged((LendRecordItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a time change (89) sets 0x4. Only mask 0x25 contains 0x4, so only timeText is
     * rewritten.
     */
    private boolean onLendRecordItemChanged(LendRecordItemVM LendRecordItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // money
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // time
            case 89: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // statuStr
            case 83: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // statusColor
            case 85: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock. Each getter then runs only when its own bit, the
     * item bit or the full bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LendRecordItemVM lendRecordItem = this.lendRecordItem;
            int lendRecordItemStatusColor = 0;
            java.lang.String lendRecordItemMoney = null;
            java.lang.String lendRecordItemTime = null;
            java.lang.String lendRecordItemStatuStr = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // A null item leaves the color at 0 and the strings at null, so status text is
                // drawn with color 0 (fully transparent) and all three texts are cleared.
                if ((dirtyFlags & 0x31L) != 0 && lendRecordItem != null) {
                    lendRecordItemStatusColor = lendRecordItem.getStatusColor();
                }
                if ((dirtyFlags & 0x25L) != 0 && lendRecordItem != null) {
                    lendRecordItemTime = lendRecordItem.getTime();
                }
                if ((dirtyFlags & 0x23L) != 0 && lendRecordItem != null) {
                    lendRecordItemMoney = lendRecordItem.getMoney();
                }
                if ((dirtyFlags & 0x29L) != 0 && lendRecordItem != null) {
                    lendRecordItemStatuStr = lendRecordItem.getStatuStr();
                }
        }
        // Status text and color use separate masks, 0x29 and 0x31, so a color change alone does
        // not reset the text.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, lendRecordItemStatuStr);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.statusText.setTextColor(lendRecordItemStatusColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, lendRecordItemTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, lendRecordItemMoney);
        }
    }

    public static ItemLendrecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLendrecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLendrecordBinding)android.databinding.DataBindingUtil.<ItemLendrecordBinding>inflate(inflater, com.mc.fc.R.layout.item_lendrecord, root, attachToRoot, bindingComponent);
    }
    public static ItemLendrecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLendrecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.item_lendrecord, null, false), bindingComponent);
    }
    public static ItemLendrecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/item_lendrecord_0", or a RuntimeException is thrown
     * before the binding is made.
     */
    public static ItemLendrecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_lendrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLendrecordBinding(bindingComponent, view);
    }
}
