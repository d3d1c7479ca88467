/*
 * Login screen whose layout is bound to a LoginCtrl built from the toolbar and binding. Back never
 * calls super, so this handler does not finish the screen. Instead it opens the main screen on tab
 * 1 when the "type" extra is "1", and on tab 0 for any other or absent value.
 */
package com.mc.fc.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.UserLoginActBinding;
import com.mc.fc.module.user.viewControl.LoginCtrl;

@Router(value = "userInfoManage/login?type=%1$s", stringParams = {"type"})
public class LoginAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserLoginActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        // The controller is kept only by the binding, not in a field of this activity.
        binding.setLoginCtrl(new LoginCtrl(binding.toolBar, binding));
    }

    @Override
    public void onBackPressed() {
        // 返回时回到首页，type 为 1 时打开首页的另一个标签
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            Routers.open(getApplicationContext(), RouterUrl.getRouterUrl(
                    String.format("appCommon/main?type=%1$s", 1)));
        } else {
            Routers.open(getApplicationContext(), RouterUrl.getRouterUrl(
                    String.format("appCommon/main?type=%1$s", 0)));
        }
    }

}
