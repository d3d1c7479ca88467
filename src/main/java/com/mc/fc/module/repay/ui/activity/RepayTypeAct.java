/*
 * Shows the repayment method screen at the route repay/type by binding its layout to a new
 * RepayTypeCtrl; nothing is read from the intent.
 */
package com.mc.fc.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.RepayTypeActBinding;
import com.mc.fc.module.repay.viewControl.RepayTypeCtrl;

/**
 * 类描述：还款方式
 */
@Router(value = "repay/type")
public class RepayTypeAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        RepayTypeActBinding typeActBinding = DataBindingUtil.setContentView(this, R.layout.repay_type_act);
        typeActBinding.setCtrl(new RepayTypeCtrl());
    }
}
