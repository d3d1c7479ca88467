/*
 * Shows a loan detail screen, bound through data binding to a LoanCtrl that receives the loan
 * button and fourteen route string parameters. Each time the screen resumes, it asks for location
 * and phone-state permissions. It then either prompts the user to turn GPS on, or fills LoanCtrl's
 * address and location fields from the application's cached position or from a fresh location
 * request. When another activity returns here, the soft keyboard is toggled if LoanCtrl's password
 * popup is showing.
 */
package com.mc.fc.module.home.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.PermissionCheck;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.MyApplication;
import com.mc.fc.R;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.HomeLoanActBinding;
import com.mc.fc.module.home.viewControl.LoanCtrl;
import com.mc.fc.utils.Util;

/**
 * @desc ${放款详情Act}
 */
@Router(value = "loan/details?loanMoney=%1$s&loanLimit=%2$s&realMoney=%3$s&fee=%4$s&cardName=%5$s&cardNo=%6$s&cardId=%7$s&interest=%8$s&serviceFee=%9$s&infoAuthFee=%10$s&channelFee=%11$s&accountFee=%12$s&penaltyFee=%13$s&totalFee=%14$s",
        stringParams = {"loanMoney", "loanLimit", "realMoney", "fee", "cardName", "cardNo", "cardId", "interest", "serviceFee", "infoAuthFee", "channelFee", "accountFee", "penaltyFee", "totalFee"})
public class LoanAct extends BaseActivity {
    /*=====================================ctrl==================================================*/
    private LoanCtrl loanCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HomeLoanActBinding binding = DataBindingUtil.setContentView(this, R.layout.home_loan_act);
        Intent intent = getIntent();
        // Each extra is read under the same name as in the route's stringParams, so renaming a
        // parameter in the route needs the same change here. A missing extra arrives as null.
        loanCtrl = new LoanCtrl(this,
                binding.loanButton,
                intent.getStringExtra("loanMoney"),
                intent.getStringExtra("loanLimit"),
                intent.getStringExtra("realMoney"),
                intent.getStringExtra("fee"),
                intent.getStringExtra("cardName"),
                intent.getStringExtra("cardNo"),
                intent.getStringExtra("cardId"),
                intent.getStringExtra("interest"),
                intent.getStringExtra("serviceFee"),
                intent.getStringExtra("infoAuthFee"),
                intent.getStringExtra("channelFee"),
                intent.getStringExtra("accountFee"),
                intent.getStringExtra("penaltyFee"),
                intent.getStringExtra("totalFee"));
        binding.setLoanCtrl(loanCtrl);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so permissions are asked again after the user returns from
        // settings; 0xAAAA is only the request code passed along.
        PermissionCheck.getInstance().askForPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE}, 0xAAAA);

        //判断GPS位置服务是否开启
        if (!MyApplication.isGpsEnabled(getApplicationContext())) {
            // Confirm opens the system location settings with request code 0, and this check runs
            // again when the user comes back; cancel calls ActivityManage.popActivity.
            DialogUtils.showTwoButtonDialog(this, getResources().getString(R.string.loan_gps_state),
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                            sweetAlertDialog.dismiss();
                        }
                    },
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            ActivityManage.popActivity();
                            sweetAlertDialog.dismiss();
                        }
                    });
        } else {
            // An empty cached address, or a latitude or longitude of exactly 0.0, counts as having
            // no position. In that case a fresh location is requested and the fields are filled in
            // its callback.
            if (TextUtil.isEmpty(MyApplication.address) ||
                    0.0 == MyApplication.latitude || 0.0 == MyApplication.longitude) {
                MyApplication.requestLocation(new MyApplication.OnPosChanged() {
                    @Override
                    public void onPositionChanged(AMapLocation aMapLocation) {
                        loanCtrl.address.set(aMapLocation.getAddress());
                        // Location text puts longitude first: longitude 120.15 and latitude 30.28
                        // give "120.15,30.28", the same order the cached branch below uses.
                        loanCtrl.location.set(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                    }
                }, true);
            } else {
                loanCtrl.address.set(MyApplication.address);
                loanCtrl.location.set(MyApplication.longitude + "," + MyApplication.latitude);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any returning activity, including the location settings screen; the keyboard is
        // toggled only while the password popup is showing.
        if (loanCtrl.pwdPopView.isShowing()) {
            Util.toggleSoftInput(getApplicationContext());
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
