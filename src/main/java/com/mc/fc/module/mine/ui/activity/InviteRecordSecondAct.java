/*
 * Shows second-level invite records for one agent: the id taken from the route goes to
 * InviteRecordSecondCtrl, which is bound to the shared list layout, and the title and tips are set
 * after binding.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CommonListViewModelViewBinding;
import com.mc.fc.module.mine.viewControl.InviteRecordSecondCtrl;

/**
 * 功能描述：邀请记录，第二级代理
 */
@Router(value = "mine/InviteSecondRecord?id=%1$s", stringParams = "id")
public class InviteRecordSecondAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        // The router's stringParams delivers id as a string extra; if the screen is opened without
        // it, getStringExtra returns null and that null reaches the controller.
        String id = getIntent().getStringExtra("id");
        InviteRecordSecondCtrl ctrl = new InviteRecordSecondCtrl(id);
        binding.setCtrl(ctrl);
        binding.toolBar.setTitle(getString(R.string.agent_invite_record_second_title));
        binding.tips1.setText(getString(R.string.agent_invite_record_tips_1));
        binding.tips2.setText(getString(R.string.agent_invite_record_tips_2));

    }
}
