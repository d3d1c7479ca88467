/*
 * Shows repayment details for the id and type route parameters and hands both to RepayDetailsCtrl.
 * A type of "2" switches the toolbar to the loan details title. The live instance is exposed
 * statically so RepayDelayAct can finish this screen.
 */
package com.mc.fc.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.RepayDetailsActBinding;
import com.mc.fc.module.repay.viewControl.RepayDetailsCtrl;

/**
 * 类描述：还款详情
 */
@Router(value = "repay/details?id=%1$s&type=%2$s", stringParams = {"id","type"})
public class RepayDetailsAct extends BaseActivity {
    RepayDetailsActBinding binding;
    String type;
    public static RepayDetailsAct instance ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.repay_details_act);
        instance = this;
        type = getIntent().getStringExtra("type");
        binding.setViewCtrl(new RepayDetailsCtrl(getIntent().getStringExtra("id"),type));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // type is read from the intent and dereferenced directly, so the route must always supply
        // it. The check runs on every onStart, after onCreate has set up the layout.
        if(type.equals("2"))
            binding.toolBar.setTitle(R.string.loan_details_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still refers to this instance, so a newer details screen keeps its
        // reference.
        if (instance == this) {
            instance = null;
        }
    }
}
