/*
 * Runs the first login step. The user enters a phone, and onNextStep makes sure READ_PHONE_STATE
 * is granted and checks the phone's format. It then asks the server whether the phone exists for
 * this device and opens the register route with the phone and the returned loginCheck value. A
 * popup built from the toolbar resets the view model to the phone-entry step with an empty phone.
 */
package com.mc.fc.module.user.viewControl;

import android.Manifest;
import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.PermissionCheck;
import com.erongdu.wireless.tools.utils.RegularUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.popupWindow.PickPopupWindow;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.databinding.UserLoginActBinding;
import com.mc.fc.module.user.dataModel.receive.IsExistsRec;
import com.mc.fc.module.user.viewModel.LoginVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.DeviceInfoUtils;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录模块
 */
public class LoginCtrl {

    private LoginVM viewModel;
    private PickPopupWindow popupWindow;
    private UserLoginActBinding binding = null;

    /**
     * Clears the toolbar's left image and builds the popup. Both items dismiss it first and log
     * different analytics events, then both put the view model back on step one with an empty
     * phone.
     */
    public LoginCtrl(ToolBar toolBar, UserLoginActBinding binding){
        this.binding = binding;
        viewModel = new LoginVM();

        toolBar.setLeftImage(null);

        this.popupWindow = new PickPopupWindow(toolBar.getRootView().getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (v.getId() == R.id.first){
                    Friday.onEvent(v.getContext(),"登录-更多-注册");
                    viewModel.setStep(true);
                    viewModel.setPhone("");
                }else if(v.getId() == R.id.second){
                    Friday.onEvent(v.getContext(),"登录-更多-切换用户");
                    viewModel.setStep(true);
                    viewModel.setPhone("");

                }
            }
        }).setFirstText(ContextHolder.getContext().getString(R.string.register_title))
                .setSecondText(ContextHolder.getContext().getString(R.string.login_other));
    }

    // 更多
    public void onRightClick(View view){

    }

    public LoginVM getViewVM() {
        return viewModel;
    }

   // 下一步
   public void onNextStep(final View view){
       Friday.onEvent(view.getContext(),"登录-下一步");

        PermissionCheck.getInstance();
        // If the permission is missing, it is requested and onNextStep returns without continuing.
        // The user must tap next again once it is granted.
        if (PermissionCheck.lacksPermissions(Util.getActivity(view),new String[]{Manifest.permission.READ_PHONE_STATE})){
            PermissionCheck.getInstance().requestPermissions(Util.getActivity(view),new String[]{Manifest.permission.READ_PHONE_STATE},0xAAAA);
            return;
        }
        // Only format is checked; an empty phone fails the same format check.
        if (!RegularUtil.isPhone(viewModel.getPhone())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }

        Call<HttpResult<IsExistsRec>> call = RDClient.getService(UserService.class)
                                .isPhoneExists(viewModel.getPhone(), DeviceInfoUtils.getDeviceId(view.getContext()));
       NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<IsExistsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<IsExistsRec>> call, Response<HttpResult<IsExistsRec>> response) {
                // The value is kept in the field between taps. A null or empty value opens no
                // route and shows nothing.
                loginCheck = response.body().getData().getLoginCheck();

                if (loginCheck == null || loginCheck.length() == 0){
                    return;
                }
                // The phone becomes id and loginCheck becomes state. For example, 13800000000 and
                // 10 give userInfoManage/register?id=13800000000&state=10 before
                // RouterUrl.getRouterUrl is applied.
                String route = RouterUrl.getRouterUrl(String.format("userInfoManage/register?id=%1$s&state=%2$s"
                        ,viewModel.getPhone(),loginCheck));
                Routers.open(view.getContext(),route);
            }
        });

   }

    /**
     * Last loginCheck returned by the server; starts as an empty string.
     */
    private String loginCheck = "";

    // 立即注册
    public void onRegisterClick(View view){

    }

    // 忘记密码
    public void onForgotClick(View view){

    }

    public void onAgreementClick(View view){

    }
}
