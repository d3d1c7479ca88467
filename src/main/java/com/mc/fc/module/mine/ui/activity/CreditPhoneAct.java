/*
 * Hosts phone carrier authentication. It hands the route's state and the optional zx and mojoId
 * extras, together with the binding, to a new CreditPhoneCtrl, and stops that controller's polling
 * when the screen is destroyed.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditPhoneActBinding;
import com.mc.fc.module.mine.viewControl.CreditPhoneCtrl;

/**
 * 手机运营商认证；运营商网页认证返回时带 zx=1 和 mojoId，查询认证结果
 */
@Router(value = "mine/creditPhone", stringParams = "state")
public class CreditPhoneAct extends BaseActivity {
    private CreditPhoneActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.credit_phone_act);
        // Missing extras arrive as null and reach the controller unchanged.
        binding.setCtrl(new CreditPhoneCtrl(getIntent().getStringExtra("state"), getIntent().getStringExtra("zx"),
                getIntent().getStringExtra("mojoId"), binding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling stops only here, not in onPause, so it keeps running while the screen is in the
        // background.
        binding.getCtrl().stopPolling();
    }
}
