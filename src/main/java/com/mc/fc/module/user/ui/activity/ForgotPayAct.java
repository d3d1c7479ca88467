/*
 * Screen for a forgotten transaction password. It passes the whole binding and the "type" extra to
 * ForgotPayCtrl, which becomes the layout's ctrl. Any child screen that returns RESULT_OK closes
 * this screen, whatever the request code.
 */
package com.mc.fc.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.UserForgotPayActBinding;
import com.mc.fc.module.user.viewControl.ForgotPayCtrl;

/**
 * 忘记交易密码
 */
@Router(value = "userInfoManage/forgotPayPwd?type=%1$s", stringParams = {"type"})
public class ForgotPayAct extends BaseActivity {

    private ForgotPayCtrl payCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotPayActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_pay_act);
        //type
        String type = getIntent().getStringExtra("type");
        payCtrl = new ForgotPayCtrl(binding, type);
        binding.setCtrl(payCtrl);
    }

    //接受密码设置成功返回的数据  根据结果码判断
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // 重置密码完成回调,退出界面
            finish();
        }
    }

}
