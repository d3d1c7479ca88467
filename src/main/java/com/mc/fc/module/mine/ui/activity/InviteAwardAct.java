/*
 * Opens the invite award list at router path mine/InviteAward, using the shared list layout that
 * InviteBonusRecordAct also uses. An InviteAwardCtrl is bound as the controller, and the toolbar
 * title and the two tip lines are filled from award string resources.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CommonListViewModelViewBinding;
import com.mc.fc.module.mine.viewControl.InviteAwardCtrl;

@Router(value = "mine/InviteAward")
public class InviteAwardAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding =  DataBindingUtil.setContentView(this,R.layout.common_list_view_model_view);
        InviteAwardCtrl ctrl = new InviteAwardCtrl();
        binding.setCtrl(ctrl);
        binding.toolBar.setTitle(getString(R.string.agent_award_title));
        binding.tips1.setText(getString(R.string.agent_award_tips_1));
        binding.tips2.setText(getString(R.string.agent_award_tips_2));
    }
}
