/*
 * Lists bonus withdrawal records at router path mine/withdraw, the route opened by the toolbar
 * action in InviteBonusAct. It reuses the shared list layout of InviteAwardAct with an
 * InviteBonusRecordCtrl, and sets the toolbar title and two tips from withdraw string resources.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CommonListViewModelViewBinding;
import com.mc.fc.module.mine.viewControl.InviteBonusRecordCtrl;

@Router(value = "mine/withdraw")
public class InviteBonusRecordAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding =  DataBindingUtil.setContentView(this,R.layout.common_list_view_model_view);
        InviteBonusRecordCtrl ctrl = new InviteBonusRecordCtrl();
        binding.setCtrl(ctrl);
        binding.toolBar.setTitle(getString(R.string.agent_withdraw_title));
        binding.tips1.setText(getString(R.string.agent_withdraw_tips_1));
        binding.tips2.setText(getString(R.string.agent_withdraw_tips_2));
    }
}
