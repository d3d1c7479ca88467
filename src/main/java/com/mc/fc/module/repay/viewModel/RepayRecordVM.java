/*
 * Recycler list model for repayment record rows. Every row uses the repay record item layout,
 * bound through variable 44, and taps go to the listener from getOnItemClickListener().
 */
package com.mc.fc.module.repay.viewModel;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

public class RepayRecordVM extends BaseRecyclerViewVM<RepayRecordItemVM> {

    @Override
    protected void selectView(ItemView itemView, int position, RepayRecordItemVM itemViewVM) {
        itemView.set(44, R.layout.list_item_repay_record).setOnItemClickListener(getOnItemClickListener());
    }

}
