/*
 * Screen for binding a bank card. It binds its layout and gives the controller the root view of
 * the window. It finishes itself only when a screen it started with request code code1002First
 * returns result code1002Second, so any other result leaves the screen open.
 */
package com.mc.fc.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditBankBindActBinding;
import com.mc.fc.module.mine.viewControl.CreditBankBindCtrl;

/**
 * <p>credit bank card binding
 */
@Router("mine/creditBindBank")
public class CreditBankBindAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankBindActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_bind_act);
        // getRootView climbs from the bound layout to the top of the window's view hierarchy. The
        // controller therefore receives the whole window's view rather than only this layout's
        // root.
        binding.setCtrl(new CreditBankBindCtrl(binding.getRoot().getRootView()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned Intent is not read; only the pair of codes decides whether the screen
        // closes.
        if (requestCode == RequestResultCode.code1002First && resultCode == RequestResultCode.code1002Second) {
            finish();
        }
    }
}
