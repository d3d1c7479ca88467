/*
 * Opens the "mine/settings/idea" screen: it inflates the layout through data binding and binds a
 * new SettingsIdeaCtrl as the layout's ctrl variable.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.MineSettingsIdeaActBinding;
import com.mc.fc.module.mine.viewControl.SettingsIdeaCtrl;

@Router("mine/settings/idea")
public class SettingsIdeaAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsIdeaActBinding mBinding = DataBindingUtil.setContentView(this, R.layout.mine_settings_idea_act);
        // Each onCreate makes its own ctrl instance, so a recreated activity gets a new one.
        mBinding.setCtrl(new SettingsIdeaCtrl());
    }
}
