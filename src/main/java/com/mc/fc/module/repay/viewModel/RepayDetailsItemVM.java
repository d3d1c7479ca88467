/*
 * Recycler list model whose rows are LoanProgressVM items, each bound to the home progress item
 * layout.
 */
package com.mc.fc.module.repay.viewModel;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

public class RepayDetailsItemVM extends BaseRecyclerViewVM<LoanProgressVM> {

    @Override
    protected void selectView(ItemView itemView, int position, LoanProgressVM itemViewVM) {
        // 44 为条目布局的数据绑定变量 id
        itemView.set(44,R.layout.list_item_home_progress);
    }

}
