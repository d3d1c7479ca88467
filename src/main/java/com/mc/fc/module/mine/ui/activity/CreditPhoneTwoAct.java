/*
 * Hosts the second step of the phone carrier check: it inflates the layout through data binding
 * and sets a CreditPhoneTwoCtrl as the binding's view control, built from the intent's "orderNo",
 * "phoneNo" and serialized "bizcontent" extras, and it stops that controller's polling when the
 * screen is destroyed.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditPhoneTwoActBinding;
import com.mc.fc.module.mine.dataModel.recive.CreditUrlRec;
import com.mc.fc.module.mine.viewControl.CreditPhoneTwoCtrl;

/**
 * 手机运营商认证：服务密码、短信验证码、图形验证码
 */
public class CreditPhoneTwoAct extends BaseActivity {
    private CreditPhoneTwoActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.credit_phone_two_act);
        binding.setViewControl(new CreditPhoneTwoCtrl(this, getIntent().getStringExtra("orderNo"),
                getIntent().getStringExtra("phoneNo"),
                (CreditUrlRec.BizContentBean) getIntent().getSerializableExtra("bizcontent"), binding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller is reached through the binding, so its polling stops together with the
        // screen rather than outliving it.
        binding.getViewControl().stopPolling();
    }
}
