/*
 * Registration screen. onCreate asks for the soft keyboard, reads the phone ("id") and "state"
 * extras, and builds RegisterCtrl with them. Each time the screen resumes, it fills the
 * controller's address and coordinate fields, either from the app-wide cached location when that
 * is complete or from a fresh location request. Coordinates are written as "longitude,latitude".
 */
package com.mc.fc.module.user.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.location.AMapLocation;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.MyApplication;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.UserRegisterActBinding;
import com.mc.fc.module.user.viewControl.RegisterCtrl;

/**
 * 注册
 * string.id, string.state
 */
@Router(value = "userInfoManage/register", stringParams = {"id", "state"})
public class RegisterAct extends BaseActivity {

    private RegisterCtrl registerCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_act);
        //弹出软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.getRoot().getRootView(), 0);
        String phone = getIntent().getStringExtra("id");
        String state = getIntent().getStringExtra("state");
        registerCtrl = new RegisterCtrl(binding, phone, state, this);
        binding.setCtrl(registerCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*没有定位信息时重新定位*/
        if (TextUtil.isEmpty(MyApplication.address) || 0D == MyApplication.latitude || 0D == MyApplication.longitude) {
            MyApplication.requestLocation(new MyApplication.OnPosChanged() {
                @Override
                public void onPositionChanged(AMapLocation aMapLocation) {
                    // The callback writes into registerCtrl, which onCreate set before the first
                    // onResume.
                    registerCtrl.address.set(aMapLocation.getAddress());
                    registerCtrl.coordinate.set(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                }
            }, true);
        } else {
            registerCtrl.address.set(MyApplication.address);
            // The same "longitude,latitude" order is used in both branches, so the controller sees
            // one format.
            registerCtrl.coordinate.set(MyApplication.longitude + "," + MyApplication.latitude);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
