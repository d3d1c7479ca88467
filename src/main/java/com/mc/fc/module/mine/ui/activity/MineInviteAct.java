/*
 * Shows the user's invitation code screen: rate and invitationCode arrive as string extras from
 * the route, and together with the screen width in pixels they build a MineInviteCtrl bound to the
 * layout. A toolbar text action logs an analytics event and then asks the same controller to open
 * the rules.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.MineInviteActBinding;
import com.mc.fc.module.mine.viewControl.MineInviteCtrl;

/**
 * 功能描述：我的邀请码
 */
@Router(value = "mine/Invite?rate=%1$s&invitationCode=%2$s")
public class MineInviteAct extends BaseActivity {
    /**
     * Kept in a field so the anonymous toolbar action, which runs after onCreate returns, can
     * reach the controller.
     */
    private MineInviteCtrl inviteCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        MineInviteActBinding binding = DataBindingUtil.setContentView(this,
                R.layout.mine_invite_act);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        String rate = getIntent().getStringExtra("rate");
        String code = getIntent().getStringExtra("invitationCode");
        inviteCtrl = new MineInviteCtrl(rate, code, this, dm.widthPixels);
        binding.setCtrl(inviteCtrl);
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.rule)) {

            @Override
            public void performAction(View view) {
                Friday.onEvent(view.getContext(), "我的邀请码-规则");
                inviteCtrl.openRules(view);
            }
        });
    }
}
