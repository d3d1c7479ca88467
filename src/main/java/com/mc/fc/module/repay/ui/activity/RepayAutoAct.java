/*
 * Shows the automatic repayment screen for the RepayDetailsRec passed in the repaydata extra, with
 * a RepayAutoCtrl bound to the layout. The live instance is published in a static field so that
 * RepayDelayAct can finish this screen after an extension succeeds.
 */
package com.mc.fc.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.RepayAutoActBinding;
import com.mc.fc.module.repay.dataModel.rec.RepayDetailsRec;
import com.mc.fc.module.repay.viewControl.RepayAutoCtrl;

/**
 * 类描述：自动还款
 */
@Router(value = "repay/auto")
public class RepayAutoAct extends BaseActivity {
    private RepayAutoCtrl ctrl;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points here, so destroying an
     * older instance never wipes a newer one's reference.
     */
    public static RepayAutoAct instance;
    public RepayDetailsRec repayDetails = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        RepayAutoActBinding actBinding = DataBindingUtil.setContentView(this, R.layout.repay_auto_act);
        repayDetails = (RepayDetailsRec) this.getIntent().getSerializableExtra("repaydata");
        ctrl = new RepayAutoCtrl(this, repayDetails);
        actBinding.setViewCtrl(ctrl);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repayment info reloads every time the screen comes back to the foreground, not only when
        // it is first created.
        ctrl.loadRepayInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
