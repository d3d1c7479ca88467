/*
 * Recovers the payment password. sendPayCode requests an SMS code for the logged-in user's phone.
 * verifyIdentity submits name, ID number and that code. If the server passes them, it either
 * routes on to the pay-password screen or returns a result to the caller. The phone comes from the
 * saved OauthTokenMo when the object is built, so a saved token with a username must exist before
 * construction. The type string from the caller decides where a passed verification leads.
 */
package com.mc.fc.module.user.viewControl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ChineseUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.databinding.UserForgotPayActBinding;
import com.mc.fc.module.mine.dataModel.recive.PassRec;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.module.user.dataModel.receive.ProbeSmsRec;
import com.mc.fc.module.user.dataModel.submit.ForgotPaySub;
import com.mc.fc.module.user.viewModel.ForgotPayVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPayCtrl {

    /**
     * "1" routes to the pay-password page after verification. Any other value, null included,
     * returns code1004Fourth to the calling activity.
     */
    private String type;
    public ForgotPayVM viewModel = new ForgotPayVM();
    private UserForgotPayActBinding binding;
    public ForgotPayCtrl(UserForgotPayActBinding binding,String type){
        this.type = type;
        this.binding = binding;
        viewModel.setPhone(SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUsername());
    }

    // 验证身份
    public void verifyIdentity(final View view){

        // The name must be present and Chinese; the ID number and the code must be present. The ID
        // number's format is not checked here and is left to the server.
        if (TextUtils.isEmpty(viewModel.getName())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.settings_forgot_pay_name_tip));
            return;
        }

        if (!ChineseUtil.isChinese(viewModel.getName())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.settings_forgot_pay_name_not_chinese));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getNo())){
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.settings_forgot_pay_no_tip));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getCode())){
            ToastUtil.showToast(R.string.settings_forgot_pay_code_tip);
            return;
        }

        ForgotPaySub submit = new ForgotPaySub();
        submit.setIdNo(viewModel.getNo());
        submit.setRealName(viewModel.getName());
        submit.setVcode(viewModel.getCode());

        Call<HttpResult<PassRec>> call = RDClient.getService(MineService.class).validateUser(submit);
        call.enqueue(new RequestCallBack<HttpResult<PassRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<PassRec>> call, Response<HttpResult<PassRec>> response) {

                    // isPass alone decides the outcome; when it is false, the top-level msg is
                    // shown instead.
                    if (response.body().getData().isPass()){
                        Activity activity = Util.getActivity(view);
                        if("1".equals(type)){

                            // Opens mine/settings/payPwd with type=3, then finishes this activity
                            // so it is no longer on the back stack.
                            Routers.open(activity,RouterUrl.getRouterUrl(String.format("mine/settings/payPwd?type=%1$s",
                                    3)));
                           // 当前页面关闭
                            activity.finish();

                        }else{
                            // Hands code1004Fourth back to the activity that started this one for
                            // a result.
                            activity.setResult(RequestResultCode.code1004Fourth);
                            activity.finish();
                        }


                    }else {
                        ToastUtil.showToast(response.body().getMsg());
                    }
            }
        });

    }

    // 发送验证码
    public void sendPayCode(View view){
        // The sign covers only the key, the phone and findPayType. The ID number and name sent
        // with the same request are not part of it.
        String sign = MDUtil.encode(MDUtil.TYPE.MD5,"YOUR_APP_KEY" + viewModel.getPhone()
                + CommonType.findPayType);

        Call<HttpResult<ProbeSmsRec>> call = RDClient.getService(UserService.class)
                .getPayCode(viewModel.getPhone(), CommonType.findPayType, sign,viewModel.getNo(),viewModel.getName());

        call.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Same rule as the other send requests: state "10" starts the binding's timer, and
                // any other state shows the nested message.
                if (!"10".equals(response.body().getData().getState())){
                    ToastUtil.showToast(response.body().getData().getMessage());
                }else {
                    binding.timeButton.startTimer();
                    ToastUtil.showToast(response.body().getMsg());
                }
            }
        });

    }
}
