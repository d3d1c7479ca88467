/*
 * Shows the first-level invite records in the shared list layout: the activity binds a new
 * InviteRecordCtrl to that layout, then fills the toolbar title and two tip lines from string
 * resources.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CommonListViewModelViewBinding;
import com.mc.fc.module.mine.viewControl.InviteRecordCtrl;

/**
 * 功能描述：邀请记录，一级代理
 */
@Router(value = "mine/InviteRecord")
public class InviteRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding class is generated from common_list_view_model_view, which the second-level
        // record screen also uses.
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        InviteRecordCtrl ctrl = new InviteRecordCtrl();
        binding.setCtrl(ctrl);
        binding.toolBar.setTitle(getString(R.string.agent_invite_record_title));
        binding.tips1.setText(getString(R.string.agent_invite_record_tips_1));
        binding.tips2.setText(getString(R.string.agent_invite_record_tips_2));

    }
}
