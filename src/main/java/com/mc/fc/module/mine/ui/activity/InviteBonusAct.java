/*
 * Shows the invite bonus screen at router path mine/InviteBonus and passes the router's phone
 * string parameter, together with the binding, to InviteBonusCtrl. A text action added to the
 * toolbar records an analytics event through Friday. It then opens the mine/withdraw route, which
 * is the path InviteBonusRecordAct registers.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.InviteBonusActBinding;
import com.mc.fc.module.mine.viewControl.InviteBonusCtrl;

@Router(value = "mine/InviteBonus", stringParams = "phone")
public class InviteBonusAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteBonusActBinding binding =
                DataBindingUtil.setContentView(this, R.layout.invite_bonus_act);
        // If the phone parameter is absent from the Intent, getStringExtra returns null, and the
        // controller receives null.
        InviteBonusCtrl ctrl = new InviteBonusCtrl(getIntent().getStringExtra("phone"),binding);
        binding.setCtrl(ctrl);
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.agent_withdraw_title)) {
            @Override
            public void performAction(View view) {
                Friday.onEvent(view.getContext(),"我的奖金-返现记录");
                Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/withdraw"));
            }
        });
    }
}
