/*
 * Drives a two-step password reset. sendCode asks for an SMS code for the phone. verifyCode checks
 * that code with the server and, on success, switches the view model from the step-one layout to
 * the step-two layout. resetPassword then submits the new password together with the same phone
 * and code. All three read their input from the shared ForgotVM, which the bound view fills. Each
 * request carries an MD5 sign built from a fixed key string followed by the request's fields, so
 * the order of fields in each sign must stay as written.
 */
package com.mc.fc.module.user.viewControl;

import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.RegularUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.TimeButton;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.module.user.dataModel.receive.ProbeSmsRec;
import com.mc.fc.module.user.dataModel.submit.ForgotSub;
import com.mc.fc.module.user.dataModel.submit.ValidateCodeSub;
import com.mc.fc.module.user.viewModel.ForgotVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.InputCheck;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotCtrl {

    /**
     * Started only after the server answers a send request with state "10".
     */
    public TimeButton timeButton;
    /**
     * Set to false once verifyCode succeeds; nothing in this class sets it back to true.
     */
    public boolean stepOne = true;
    public ForgotVM viewModel = new ForgotVM();
    /**
     * Seeds the view model with the phone passed in and the step-one title. An empty phone is
     * allowed here; sendCode and verifyCode reject it later.
     */
    public ForgotCtrl(TimeButton timeButton, String phone){
        this.viewModel.setPhone(phone);
        this.viewModel.setTitle(ContextHolder.getContext().getString(R.string.forgot_pwd_title_step_1));
        this.timeButton = timeButton;
    }

    // 发送验证码
    public void sendCode(View view){

        // Each check stops at the first failure and shows a single toast. Emptiness is checked
        // before format, so a blank field asks for input instead of reporting a bad phone.
        if (TextUtils.isEmpty(viewModel.getPhone())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.input)
                    + ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1));
            return;
        }

        if (!RegularUtil.isPhone(viewModel.getPhone())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }

        // The sign is MD5 over the key, then the phone, then findRegType. For example, phone
        // 13800000000 and type T hash the key followed by "13800000000T".
        String sign = MDUtil.encode(MDUtil.TYPE.MD5,"YOUR_APP_KEY" + viewModel.getPhone()
                + CommonType.findRegType);
        Call<HttpResult<ProbeSmsRec>> call = RDClient.getService(UserService.class)
                .getCode(viewModel.getPhone(), CommonType.findRegType, sign);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Only state "10" counts as sent: the timer starts and the top-level msg is shown.
                // Any other state shows the nested data message and leaves the timer alone.
                if (!"10".equals(response.body().getData().getState())){
                    ToastUtil.showToast(response.body().getData().getMessage());
                }else {
                    timeButton.startTimer();
                    ToastUtil.showToast(response.body().getMsg());
                }
            }
        });

    }

    // 验证验证码
    public void verifyCode(final View view){

        String text = ContextHolder.getContext().getString(R.string.input);

        if (TextUtils.isEmpty(viewModel.getPhone())){
            ToastUtil.showToast(text + ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1));
            return;
        }

        if (!RegularUtil.isPhone(viewModel.getPhone())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getCode())){
            ToastUtil.showToast(text + ContextHolder.getContext().getString(R.string.forgot_pwd_code_step_1));
            return;
        }

        ValidateCodeSub submit = new ValidateCodeSub();
        submit.setPhone(viewModel.getPhone());
        submit.setVcode(viewModel.getCode());
        submit.setType(CommonType.findRegType);
        // This sign appends the entered code after phone and type, so it always matches the code
        // being submitted, even if the user edited it after sending.
        String sign = MDUtil.encode(MDUtil.TYPE.MD5,"YOUR_APP_KEY" + viewModel.getPhone()
                + CommonType.findRegType + viewModel.getCode());
        submit.setSignMsg(sign);

        Call<HttpResult<ProbeSmsRec>> call = RDClient.getService(UserService.class).checkCode(submit);
        call.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // On state "10" the step-one views are hidden, the step-two views are shown and
                // the title is switched. The title is read through the clicked view's context.
                if (!"10".equals(response.body().getData().getState())){
                    ToastUtil.showToast(response.body().getData().getMessage());
                }else {
                    viewModel.setIsOne(View.GONE);
                    viewModel.setIsTwo(View.VISIBLE);
                    viewModel.setTitle(view.getContext().getResources().getString(R.string.forgot_pwd_title_step_2));
                    stepOne = false;
                }
            }
        });
    }

    // 密码重设
    public void resetPassword(final View view){

        String text = ContextHolder.getContext().getString(R.string.input);

        // Checks run in order: new password present, confirmation present, both equal, then
        // format. Only the first failure is reported.
        if(TextUtils.isEmpty(viewModel.getPwd())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.forgot_pwd_new_hint_step_2));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getConfirmPwd())){
            ToastUtil.showToast(text + ContextHolder.getContext().getString(R.string.forgot_pwd_confirm_hint_step_2));
            return;
        }

        if (!viewModel.getConfirmPwd().equals(viewModel.getPwd())){
            ToastUtil.showToast(R.string.pwd_no_confirm);
            return;
        }

        // The two passwords are already known to be equal here, so both isValidPassword calls give
        // the same answer.
        if (!InputCheck.isValidPassword(viewModel.getPwd()) || !InputCheck.isValidPassword(viewModel.getConfirmPwd())){
            ToastUtil.showToast( ContextHolder.getContext().getString(R.string.settings_pwd_desc));
            return;
        }

        // The sign text is the key, then the uppercase MD5 hex of the new password, then phone,
        // then code; the whole text is hashed again with MD5. The code is the one entered in step
        // one, so viewModel must still hold it.
        String signText = "YOUR_APP_KEY" + MDUtil.encode(MDUtil.TYPE.MD5, viewModel.getPwd()).toUpperCase()
                + viewModel.getPhone() + viewModel.getCode();
        String sign = MDUtil.encode(MDUtil.TYPE.MD5,signText);
        ForgotSub submit = new ForgotSub();
        submit.setSignMsg(sign);
        submit.setMobile(viewModel.getPhone());
        submit.setPassword(viewModel.getPwd());
        submit.setVerifyCode(viewModel.getCode());
        submit.setConfirmPassword(viewModel.getConfirmPwd());

        Call<HttpResult> call = RDClient.getService(UserService.class).forgetPwd(submit);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Any response that reaches onSuccess shows the success dialog. Its confirm button
                // returns code1005Second to the calling activity and closes this one.
                DialogUtils.showCancelableDialog(Util.getActivity(view),SweetAlertType.NORMAL_TYPE, "密码修改成功!", new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Util.getActivity(view).setResult(RequestResultCode.code1005Second);
                        Util.getActivity(view).finish();
                    }
                }, false);
            }
        });

    }
}
