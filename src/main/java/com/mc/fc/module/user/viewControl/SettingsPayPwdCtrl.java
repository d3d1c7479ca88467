/*
 * Controls the trade-password screen in several modes: the mode decides whether the old-password
 * field is shown and required, and which service call submit makes. submit checks that the
 * confirmation matches and that the new password has six digits. It then calls modifyTradePwd in
 * modes 1 and 2, or setTradePwd in any other mode, and on success closes the activity with
 * RESULT_OK.
 */
package com.mc.fc.module.user.viewControl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mc.fc.R;
import com.mc.fc.databinding.MineSettingsPayPwdActBinding;
import com.mc.fc.module.user.viewModel.ResetPwdVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 交易密码
 * <p>
 * mode：0 设置交易密码；1、2 修改交易密码（需原密码）；3 身份验证后重设交易密码
 */
public class SettingsPayPwdCtrl {

    private MineSettingsPayPwdActBinding binding;
    private ResetPwdVM viewModel = new ResetPwdVM();
    private int mode;

    public SettingsPayPwdCtrl(MineSettingsPayPwdActBinding binding, int type) {
        // binding must be assigned before setMode, which uses binding.pwdOldEdit; viewModel
        // already exists because its field initializer runs before the constructor body.
        this.binding = binding;
        setMode(type);
    }

    public ResetPwdVM getViewModel() {
        return viewModel;
    }

    /**
     * Can be called again to switch mode; it updates the view model's old-required flag and the
     * field's visibility together so they stay in step.
     */
    public void setMode(int mode) {
        this.mode = mode;
        boolean modify = mode == 1 || mode == 2;
        viewModel.setOldRequired(modify);
        binding.pwdOldEdit.setVisibility(modify ? View.VISIBLE : View.GONE);
    }

    public void submit(final View view) {
        if (!TextUtils.equals(viewModel.getPwdNew(), viewModel.getPwdConfirm())) {
            ToastUtil.showToast(R.string.pwd_no_confirm);
            return;
        }
        // String.valueOf turns null into "null", which fails the pattern, so an empty entry is
        // rejected. "123456" passes, while "12345" and "12a456" do not.
        if (!String.valueOf(viewModel.getPwdNew()).matches("\\d{6}")) {
            ToastUtil.showToast(R.string.settings_pay_pwd_desc);
            return;
        }
        UserService service = RDClient.getService(UserService.class);
        // Modes 1 and 2 also send the old password; modes 0 and 3, and any other value, send only
        // the new one.
        Call<HttpResult> call = (mode == 1 || mode == 2) ? service.modifyTradePwd(viewModel.getPwdOld(), viewModel.getPwdNew())
                : service.setTradePwd(viewModel.getPwdNew());
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.showToast(R.string.settings_pay_pwd_success);
                Activity activity = Util.getActivity(view);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
