/*
 * Opens the repayment account screen through the route repay/account with a type parameter, and
 * binds its layout to a RepayAccountCtrl.
 */
package com.mc.fc.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.RepayAccountActBinding;
import com.mc.fc.module.repay.viewControl.RepayAccountCtrl;

@Router(value = "repay/account?type=%1$s", stringParams = "type")
public class RepayAccountAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RepayAccountActBinding accountActBinding = DataBindingUtil.setContentView(this, R.layout.repay_account_act);
        // The type extra is passed on as received, possibly null, together with the bound account
        // layout view.
        accountActBinding.setViewCtrl(new RepayAccountCtrl(accountActBinding.accountLayout, getIntent().getStringExtra("type")));
    }
}
