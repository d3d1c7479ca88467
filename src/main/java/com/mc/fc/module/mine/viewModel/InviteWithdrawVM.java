/*
 * Binds every withdraw list row to list_item_invite_withdraw under binding variable id 44;
 * position and item do not change the layout.
 */
package com.mc.fc.module.mine.viewModel;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.mine.dataModel.recive.InviteWithdrawItemRec;

import me.tatarka.bindingcollectionadapter.ItemView;

public class InviteWithdrawVM extends BaseRecyclerViewVM<InviteWithdrawItemRec> {

    @Override
    protected void selectView(ItemView itemView, int position, InviteWithdrawItemRec item) {
        itemView.set(44, R.layout.list_item_invite_withdraw);
    }

}
