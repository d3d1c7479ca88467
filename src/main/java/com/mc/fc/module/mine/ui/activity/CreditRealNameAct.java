/*
 * Shows the real-name screen by binding its layout to a CreditRealNameCtrl built with the
 * logged-in user's id and the routed "state" extra.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.erongdu.wireless.info.SharedInfo;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditRealNameActBinding;
import com.mc.fc.module.mine.viewControl.CreditRealNameCtrl;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;

/**
 * 实名认证
 */
@Router(value = "mine/realName", stringParams = "state")
public class CreditRealNameAct extends BaseActivity {

    private CreditRealNameCtrl control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditRealNameActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_real_name_act);
        // state is null if the starting intent had no such extra; it is passed to the control
        // unchanged.
        String state = getIntent().getStringExtra("state");
        // The id is read from the stored OauthTokenMo, so a login token must have been saved
        // before this screen opens.
        String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        control = new CreditRealNameCtrl(CreditRealNameAct.this, userId, state);
        binding.setViewControl(control);
    }



}
