/*
 * Shows the credit score screen through data binding and queries the score again for the logged-in
 * user each time the screen resumes.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.erongdu.wireless.info.SharedInfo;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditZmxyActBinding;
import com.mc.fc.module.mine.viewControl.CreditZmxyCtrl;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;

/**
 * 芝麻信用
 */
@Router(value = "mine/creditZmxy", stringParams = "state")
public class CreditZmxyAct extends BaseActivity {


    private CreditZmxyCtrl control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditZmxyActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_zmxy_act);
        // The control gets both the root view and the binding, and the binding gets the control
        // back through setCtrl.
        control = new CreditZmxyCtrl(binding.getRoot().getRootView(), binding);
        binding.setCtrl(control);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //芝麻分查询
        String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        control.queryCredit(userId);
    }
}
