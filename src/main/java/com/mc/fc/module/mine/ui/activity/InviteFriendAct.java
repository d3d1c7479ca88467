/*
 * Shows the invite friend screen at router path mine/InviteFriend and hands InviteFriendCtrl the
 * share image view, this activity and the screen width. The width is the default display's width
 * in pixels, read once in onCreate.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.InviteFriendActBinding;
import com.mc.fc.module.mine.viewControl.InviteFriendCtrl;

@Router(value = "mine/InviteFriend")
public class InviteFriendAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteFriendActBinding binding = DataBindingUtil.setContentView(this,R.layout.invite_friend_act);

        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the supplied DisplayMetrics object in place, so widthPixels is only
        // valid after this call.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        InviteFriendCtrl friendCtrl = new InviteFriendCtrl(binding.shareImage,this,metrics.widthPixels);
        binding.setCtrl(friendCtrl);
    }

}
