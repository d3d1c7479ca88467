/*
 * Screen for the bank card step, routed with a "type" string. It binds its layout and passes both
 * the binding and the type to a CreditBankCtrl. The binding also receives that controller, so the
 * layout's expressions call into it.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CreditBankActBinding;
import com.mc.fc.module.mine.viewControl.CreditBankCtrl;

/**
 * <p>credit bank card
 */
@Router(value = "mine/creditBank", stringParams = "type")
public class CreditBankAct extends BaseActivity {

    /**
     * Set only in onCreate and held for the activity's lifetime; nothing else in this class reads
     * it.
     */
    private CreditBankCtrl bankCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_act);
        // This is null when the route supplies no type.
        String type = this.getIntent().getStringExtra("type");
        bankCtrl = new CreditBankCtrl(binding, type);
        binding.setCtrl(bankCtrl);
    }
}
