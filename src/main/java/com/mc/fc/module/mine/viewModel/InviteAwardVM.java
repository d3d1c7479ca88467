/*
 * Binds every row of the invite award list to list_item_invite_award, putting each item under
 * binding variable id 44 whatever its position.
 */
package com.mc.fc.module.mine.viewModel;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec;

import me.tatarka.bindingcollectionadapter.ItemView;

public class InviteAwardVM extends BaseRecyclerViewVM<InviteAwardItemRec> {

    @Override
    protected void selectView(ItemView itemView, int position, InviteAwardItemRec item) {
        itemView.set(44, R.layout.list_item_invite_award);
    }

}
