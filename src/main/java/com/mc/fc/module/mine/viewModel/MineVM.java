/*
 * Drives the mine tab as a list view model: the base class supplies the item list and the click
 * listener, and selectView binds every row to the same layout. The header strings are set from
 * outside; phone and totalMoney reach the view through @Bindable getters.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.Bindable;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * The mine tab: the menu rows plus the user's masked phone and credit figures.
 */
public class MineVM extends BaseRecyclerViewVM<MineItemVM> {
    private String phone;
    private String totalMoney;
    private String useMoney;
    private String profitRate;

    @Override
    protected void selectView(ItemView itemView, int position, MineItemVM item) {
        // Every position gets the same variable id and layout, so all rows look alike, and clicks
        // go to the listener the base class holds.
        itemView.set(44, R.layout.item_mine).setOnItemClickListener(getOnItemClickListener());
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(95);
    }

    public void setUseMoney(String useMoney) {
        this.useMoney = useMoney;
        notifyPropertyChanged(99);
    }

    public String getProfitRate() {
        return profitRate;
    }

    /**
     * Stores the value without raising a change, so a bound view shows the new rate only when it
     * next rebinds.
     */
    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }
}
