/*
 * Binds every invite record row to list_item_invite_record under binding variable id 44 and
 * attaches the base class's item click listener, so taps on a row reach that listener.
 */
package com.mc.fc.module.mine.viewModel;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.mine.dataModel.recive.InviteRecordItemRec;

import me.tatarka.bindingcollectionadapter.ItemView;

public class InviteRecordVM extends BaseRecyclerViewVM<InviteRecordItemRec> {

    @Override
    protected void selectView(ItemView itemView, int position, InviteRecordItemRec item) {
        itemView.set(44, R.layout.list_item_invite_record)
        .setOnItemClickListener(getOnItemClickListener());
    }

}
