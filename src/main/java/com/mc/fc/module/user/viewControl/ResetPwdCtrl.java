/*
 * Controls the change-login-password screen. It owns a ResetPwdVM that the layout binds to, and
 * onResetClick validates the bound fields before sending the old and new passwords. On success it
 * shows a toast and closes the hosting activity with RESULT_OK; other outcomes are left to
 * RequestCallBack.
 */
package com.mc.fc.module.user.viewControl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mc.fc.R;
import com.mc.fc.module.user.viewModel.ResetPwdVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.InputCheck;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改登录密码：原密码、新密码、确认密码
 */
public class ResetPwdCtrl {

    private ResetPwdVM viewModel = new ResetPwdVM();

    public ResetPwdVM getViewModel() {
        return viewModel;
    }

    public void onResetClick(final View view) {
        // TextUtils.equals treats two nulls as equal, so an untouched form passes this step and is
        // then judged by InputCheck.
        if (!TextUtils.equals(viewModel.getPwdNew(), viewModel.getPwdConfirm())) {
            ToastUtil.showToast(R.string.pwd_no_confirm);
            return;
        }
        // Runs after the match check, so a mismatch always shows pwd_no_confirm first, before any
        // format message.
        if (!InputCheck.isValidPassword(viewModel.getPwdNew())) {
            ToastUtil.showToast(R.string.settings_pwd_desc);
            return;
        }
        Call<HttpResult> call = RDClient.getService(UserService.class).modifyPwd(viewModel.getPwdOld(), viewModel.getPwdNew());
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.showToast(R.string.settings_pwd_success);
                // The activity is found from the clicked view, which is why the view parameter is
                // final and captured by the callback.
                Activity activity = Util.getActivity(view);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
