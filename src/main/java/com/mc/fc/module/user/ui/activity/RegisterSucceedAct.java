/*
 * Screen shown after registration, bound to a RegisterSucceedCtrl built from its toolbar.
 * onBackPressed is empty and skips super, so the system back key never closes it.
 */
package com.mc.fc.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.UserRegisterSuccessActBinding;
import com.mc.fc.module.user.viewControl.RegisterSucceedCtrl;

/**
 * 注册成功的提示页面
 */
@Router("userInfoManage/registerSucceed")
public class RegisterSucceedAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterSuccessActBinding binding = DataBindingUtil.setContentView(this,
                R.layout.user_register_success_act);
        binding.setCtrl(new RegisterSucceedCtrl(binding.toolBar));
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
