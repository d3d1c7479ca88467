/*
 * Screen for the accumulation fund authorization step. It binds its layout to a
 * CreditAccumulationFundCtrl built from the routed "state" string. When a screen it started with
 * request code code1008First returns result code1004Second, it shows the crediting tip dialog.
 * Confirming that dialog closes the screen.
 */
package com.mc.fc.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditAccumulationFundActBinding;
import com.mc.fc.module.mine.viewControl.CreditAccumulationFundCtrl;

/**
 * <p>credit
 */
@Router(value = "mine/creditAccumulation", stringParams = "state")
public class CreditAccumulationFundAct extends BaseActivity {

    /*公积金授权*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditAccumulationFundActBinding binding = DataBindingUtil
                .setContentView(this, R.layout.credit_accumulation_fund_act);
        // getStringExtra returns null when the route passes no state, and in that case the
        // controller receives null.
        String state = getIntent().getStringExtra("state");
        binding.setCtrl(new CreditAccumulationFundCtrl(state));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other combination of request and result codes is ignored, and the returned Intent is
        // never read.
        if (requestCode == RequestResultCode.code1008First && resultCode == RequestResultCode.code1004Second) {
            DialogUtils.showCancelableDialog(CreditAccumulationFundAct.this, SweetAlertType.NORMAL_TYPE,
                    ContextHolder.getContext().getString(R.string.accumulation_fund_crediting_tips),
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The dialog is dismissed before finish so that it is not left
                            // attached to a window that is going away.
                            sweetAlertDialog.dismiss();
                            CreditAccumulationFundAct.this.finish();
                        }
                    }, false);
        }
    }
}
