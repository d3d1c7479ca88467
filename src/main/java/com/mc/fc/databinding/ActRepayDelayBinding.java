/*
 * Holds typed references to the views of the act_repay_delay layout, so screen code can reach them
 * without looking each one up. The layout has no bound expressions, so nothing is ever written
 * into these views. The static bind and inflate methods create an instance. The constructor
 * gathers the views through the library's mapBindings into a 22-slot array and casts each slot
 * into a field. The dirty-flag methods then run a rebind cycle that only sets and clears a bit,
 * and invalidateAll, hasPendingBindings and executeBindings share that flag field under the
 * instance lock.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mc.fc.R;

public class ActRepayDelayBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so null is passed on to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is absent
     * because that view is found by its layout tag. The highest slot, 21, sets the array size of
     * 22 used in the constructor.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.content_first, 1);
        viewsWithIds.put(R.id.tv_money_of_back, 2);
        viewsWithIds.put(R.id.tv_yuan, 3);
        // For example, mTvDelayDays goes to slot 4, which the constructor casts into the field
        // tvDelayDays. If a slot number here changes, the matching index in the constructor must
        // change too.
        viewsWithIds.put(R.id.mTvDelayDays, 4);
        viewsWithIds.put(R.id.tv_money_of_back2, 5);
        viewsWithIds.put(R.id.tv_yuan2, 6);
        viewsWithIds.put(R.id.mTvDelayFee, 7);
        viewsWithIds.put(R.id.content_first4, 8);
        viewsWithIds.put(R.id.tv_money_of_back4, 9);
        viewsWithIds.put(R.id.tv_yuan4, 10);
        viewsWithIds.put(R.id.mTvOverdueDays, 11);
        viewsWithIds.put(R.id.tv_money_of_back5, 12);
        viewsWithIds.put(R.id.tv_yuan5, 13);
        viewsWithIds.put(R.id.mTvOverdueFee, 14);
        viewsWithIds.put(R.id.content_first1, 15);
        viewsWithIds.put(R.id.tv_money_of_back1, 16);
        viewsWithIds.put(R.id.tv_yuan1, 17);
        viewsWithIds.put(R.id.mTvRepayAmt, 18);
        viewsWithIds.put(R.id.tv_money_of_back3, 19);
        viewsWithIds.put(R.id.mTvRepayDate, 20);
        viewsWithIds.put(R.id.tvConfirmDelay, 21);
    }
    // views
    public final android.widget.LinearLayout contentFirst;
    public final android.widget.LinearLayout contentFirst1;
    public final android.widget.LinearLayout contentFirst4;
    public final android.widget.TextView tvDelayDays;
    public final android.widget.TextView tvDelayFee;
    public final android.widget.TextView tvOverdueDays;
    public final android.widget.TextView tvOverdueFee;
    public final android.widget.TextView tvRepayAmt;
    public final android.widget.TextView tvRepayDate;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    public final com.erongdu.wireless.views.NoDoubleClickTextView tvConfirmDelay;
    public final android.widget.TextView tvMoneyOfBack;
    public final android.widget.TextView tvMoneyOfBack1;
    public final android.widget.TextView tvMoneyOfBack2;
    public final android.widget.TextView tvMoneyOfBack3;
    public final android.widget.TextView tvMoneyOfBack4;
    public final android.widget.TextView tvMoneyOfBack5;
    public final android.widget.TextView tvYuan;
    public final android.widget.TextView tvYuan1;
    public final android.widget.TextView tvYuan2;
    public final android.widget.TextView tvYuan4;
    public final android.widget.TextView tvYuan5;

    /**
     * Runs only after bind has checked the root tag. It passes 0 to super because no observable
     * fields are tracked, which is also why onFieldChange always returns false.
     */
    public ActRepayDelayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds);
        this.contentFirst = (android.widget.LinearLayout) bindings[1];
        this.contentFirst1 = (android.widget.LinearLayout) bindings[15];
        this.contentFirst4 = (android.widget.LinearLayout) bindings[8];
        this.tvDelayDays = (android.widget.TextView) bindings[4];
        this.tvDelayFee = (android.widget.TextView) bindings[7];
        this.tvOverdueDays = (android.widget.TextView) bindings[11];
        this.tvOverdueFee = (android.widget.TextView) bindings[14];
        this.tvRepayAmt = (android.widget.TextView) bindings[18];
        this.tvRepayDate = (android.widget.TextView) bindings[20];
        // Slot 0 is the view whose layout tag ends in _0, the same tag bind checks, so the toolbar
        // is the root view. Its tag is cleared so that setRootTag can store this binding there.
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.tvConfirmDelay = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[21];
        this.tvMoneyOfBack = (android.widget.TextView) bindings[2];
        this.tvMoneyOfBack1 = (android.widget.TextView) bindings[16];
        this.tvMoneyOfBack2 = (android.widget.TextView) bindings[5];
        this.tvMoneyOfBack3 = (android.widget.TextView) bindings[19];
        this.tvMoneyOfBack4 = (android.widget.TextView) bindings[9];
        this.tvMoneyOfBack5 = (android.widget.TextView) bindings[12];
        this.tvYuan = (android.widget.TextView) bindings[3];
        this.tvYuan1 = (android.widget.TextView) bindings[17];
        this.tvYuan2 = (android.widget.TextView) bindings[6];
        this.tvYuan4 = (android.widget.TextView) bindings[10];
        this.tvYuan5 = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. Since executeBindings only clears
        // the flags, this pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * The overloads without a component use the library default. The attaching variants go through
     * DataBindingUtil, while the two without a parent inflate detached and then call bind.
     */
    public static ActRepayDelayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActRepayDelayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActRepayDelayBinding>inflate(inflater, com.mc.fc.R.layout.act_repay_delay, root, attachToRoot, bindingComponent);
    }
    public static ActRepayDelayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActRepayDelayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mc.fc.R.layout.act_repay_delay, null, false), bindingComponent);
    }
    public static ActRepayDelayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view not inflated from act_repay_delay, including one with a null tag, which
     * appears as null in the exception message.
     */
    public static ActRepayDelayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/act_repay_delay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActRepayDelayBinding(bindingComponent, view);
    }

}
