/*
 * Screen for changing the login password, bound to SettingsUpdatePwdCtrl, with a forgot-password
 * action in the title bar. That action reads the stored OauthTokenMo username and opens the
 * forgot-password screen with it as "id" and type "1", so ForgotAct locks the phone field.
 * onActivityResult finishes this screen only when the code1005First request returns
 * code1005Second.
 */
package com.mc.fc.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.MineSettingsUpdatePwdActBinding;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.module.user.viewControl.SettingsUpdatePwdCtrl;
import com.mc.fc.utils.Util;

@Router(value = "mine/settings/update")
public class SettingsUpdatePwdAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsUpdatePwdActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_settings_update_pwd_act);
        binding.setCtrl(new SettingsUpdatePwdCtrl());
        binding.titleBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(R.string.mine_settings_update_pwd_forget)) {
            @Override
            public void performAction(View view) {
                // The username comes from the token entity that UserLogic.loginSucceed saves and
                // clearLoginState removes. It is read at tap time.
                String username = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUsername();
                //type == "1" 表示内部调用
                Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("userInfoManage/forgotPwd?id=%1$s&type=%2$s", username, "1")), RequestResultCode.code1005First);
            }
        });
    }

    //获取忘记密码后返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestResultCode.code1005First && resultCode == RequestResultCode.code1005Second) {
            // 忘记密码完成，退出界面
            finish();
        }
    }
}
