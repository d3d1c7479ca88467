/*
 * Hosts the contacts and personal information form. It binds the layout to a new CreditLinkerCtrl,
 * sends the submit button's clicks to that controller and forwards every activity result to it, so
 * screens the controller opens report back through the controller.
 */
package com.mc.fc.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditLinkerActBinding;
import com.mc.fc.module.mine.viewControl.CreditLinkerCtrl;

/**
 * 联系人及个人信息
 */
@Router(value = "mine/creditLinker", stringParams = "state")
public class CreditLinkerAct extends BaseActivity {

    private CreditLinkerCtrl ctrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditLinkerActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_linker_act);
        // One controller per activity instance; a recreated activity gets a fresh one, so any
        // state held only in the controller is lost.
        ctrl = new CreditLinkerCtrl();
        binding.setCtrl(ctrl);
        findViewById(R.id.linker_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctrl.submit(view);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, with every request code, so the controller has to tell apart the
        // requests it started.
        ctrl.onActivityResult(requestCode, resultCode, data);
    }
}
