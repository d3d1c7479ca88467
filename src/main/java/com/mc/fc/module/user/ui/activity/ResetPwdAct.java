/*
 * Password reset screen whose route pattern carries id and sid. onCreate only binds the layout to
 * a new ResetPwdCtrl and reads no extras itself.
 */
package com.mc.fc.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.UserResetPwdActBinding;
import com.mc.fc.module.user.viewControl.ResetPwdCtrl;

@Router("userInfoManage/resetPwd?id=%1$s&sid=%2$s")
public class ResetPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserResetPwdActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_reset_pwd_act);
        binding.setViewControl(new ResetPwdCtrl());
    }
}
