/*
 * Shows the settings screen for the "mine/settings" route by binding a MineSettingsCtrl to its
 * layout. Each time the screen resumes while the shared "isLand" flag is true, it asks that ctrl
 * to reload the trade state.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.erongdu.wireless.info.SharedInfo;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.MineSettingsActBinding;
import com.mc.fc.module.mine.viewControl.MineSettingsCtrl;

@Router("mine/settings")
public class SettingsAct extends BaseActivity {

    MineSettingsCtrl settingsCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsActBinding mBinding = DataBindingUtil.setContentView(this, R.layout.mine_settings_act);
        settingsCtrl = new MineSettingsCtrl();
        mBinding.setCtrl(settingsCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so with the flag set the state loads on first
        // show as well as on every return.
        if (SharedInfo.getInstance().getValue("isLand", false)) {
            settingsCtrl.loadTradeState();
        }
    }
}
