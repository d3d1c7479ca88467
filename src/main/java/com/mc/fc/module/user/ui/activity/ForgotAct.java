/*
 * Two-step screen for resetting a forgotten login password, driven by ForgotCtrl. onCreate reads
 * the phone ("id") and "type" extras, locks the phone field when type is "1", and passes the code
 * button and phone to the controller. Back on step two returns to step one by setting the
 * controller's stepOne flag and switching its view model back. Back on step one leaves normally,
 * and any RESULT_OK from a child screen closes this one.
 */
package com.mc.fc.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.UserForgotActBinding;
import com.mc.fc.module.user.viewControl.ForgotCtrl;

/**
 * 忘记密码
 * <p>
 * id
 * 手机号
 * <p>
 * type
 * 1表示为项目内部调用，手机号不可编辑
 */
@Router(value = "userInfoManage/forgotPwd", stringParams = {"id", "type"})
public class ForgotAct extends BaseActivity {

    private ForgotCtrl forgotCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_act);
        /*获取跳转参数*/
        String phone = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            //内部调用
            binding.phoneEdit.setKeyListener(null);
        }
        forgotCtrl = new ForgotCtrl(binding.codeButton, phone);
        binding.setCtrl(forgotCtrl);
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

    @Override
    public void onBackPressed() {
        // stepOne is shared with ForgotCtrl. Changing it here without also updating the view
        // model's visibility and title would leave the two out of step.
        if (!forgotCtrl.stepOne) {
            forgotCtrl.stepOne = true;
            forgotCtrl.viewModel.setIsOne(View.VISIBLE);
            forgotCtrl.viewModel.setIsTwo(View.GONE);
            forgotCtrl.viewModel.setTitle(ContextHolder.getContext().getString(R.string.forgot_pwd_title_step_1));
        } else {
            super.onBackPressed();
        }
    }
}
