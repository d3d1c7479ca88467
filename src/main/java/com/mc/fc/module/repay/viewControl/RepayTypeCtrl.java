/*
 * Gives the repayment method screen three enable flags and three click handlers, each opening a
 * route built by RouterUrl.getRouterUrl. The bank and zfb handlers share one account route and
 * differ only in the type parameter.
 */
package com.mc.fc.module.repay.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.FeatureConfig;
import com.mc.fc.common.RouterUrl;

/**
 * Description：还款方式-viewcontrol
 */

public class RepayTypeCtrl {
    /**
     * All three flags are set from the same FeatureConfig.isEnabled(1) call when the object is
     * built, so they always start with equal values.
     */
    public ObservableField<Boolean> bankEnabled = new ObservableField<>(FeatureConfig.isEnabled(1));//银行卡还款
    public ObservableField<Boolean> zfbEnabled = new ObservableField<>(FeatureConfig.isEnabled(1));//支付宝还款
    public ObservableField<Boolean> autoEnabled = new ObservableField<>(FeatureConfig.isEnabled(1));//自动还款

    /**
     * 打开银行卡还款
     */
    public void openBankAccount(View view) {
        Routers.open(view.getContext(),  RouterUrl.getRouterUrl(String.format("repay/account?type=%1$s", "bank")));
    }

    /**
     * 打开支付宝还款
     */
    public void openZfbAccount(View view) {
        Routers.open(view.getContext(),  RouterUrl.getRouterUrl(String.format("repay/account?type=%1$s", "zfb")));

    }

    /**
     * 打开自动还款
     */

    public void openAutoRepay(View view){
        Routers.open(view.getContext(),  RouterUrl.getRouterUrl("repay/auto"));
    }
}
