/*
 * Screen for setting the transaction password, driven by SettingsPayPwdCtrl, which gets the
 * binding and the int "type" extra. Only when type is 1 does the title bar get a forgot-password
 * action, which opens the forgot pay screen with type 0 under request code code1004Third. A
 * returning RESULT_OK, or code1004Fourth for that request, switches the controller to mode 3.
 */
package com.mc.fc.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.MineSettingsPayPwdActBinding;
import com.mc.fc.module.user.viewControl.SettingsPayPwdCtrl;

/**
 * 交易密码设置
 * <p>
 * type：1时显示忘记交易密码的入口
 */
@Router(value = "mine/settings/payPwd?type=%1$s", intParams = {"type"})
public class SettingsPayPwdAct extends BaseActivity {
    private SettingsPayPwdCtrl payPwdCtrl;
    // 标记跳转界面
    private int payType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value defaults to 0 when the extra is missing, which hides the forgot-password
        // action.
        payType = getIntent().getIntExtra("type", 0);

        MineSettingsPayPwdActBinding binding = DataBindingUtil.setContentView(
                this, R.layout.mine_settings_pay_pwd_act);
        payPwdCtrl = new SettingsPayPwdCtrl(binding, payType);
        binding.setCtrl(payPwdCtrl);
        /** 忘记交易密码的入口 */
        if (1 == payType) {
            binding.titleBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(
                    R.string.settings_pwd_forget)) {
                @Override
                public void performAction(View view) {
                    Routers.openForResult(SettingsPayPwdAct.this, RouterUrl
                            .getRouterUrl("userInfoManage/forgotPayPwd?type=0"), RequestResultCode.code1004Third);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from any request is enough here. The second check catches the custom result
        // code from the forgot screen.
        if (Activity.RESULT_OK == resultCode) {
            payPwdCtrl.setMode(3);
        }
        //忘记密码
        if (requestCode == RequestResultCode.code1004Third && resultCode == RequestResultCode.code1004Fourth) {
            payPwdCtrl.setMode(3);
        }
    }
}
