/*
 * Drives the second operator-authentication step. The constructor reads the first channel login
 * type from bizContent to decide which inputs (service password, SMS code, image code) to show and
 * require, and the flags it sets guide onSmsClick and onSubmitClick. Submitting checks the
 * required inputs and starts the task for orderNo. On success a timer polls the task status every
 * 3 seconds, and a 200 status opens CreditZmxyActivity and closes the screen. requestCode serves
 * both SMS and image code requests, told apart by its type argument. stopPolling is called when
 * the screen is destroyed, so that the timer stops sending requests.
 */
package com.mc.fc.module.mine.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.databinding.CreditPhoneTwoActBinding;
import com.mc.fc.module.mine.dataModel.recive.CreditPhoneSendCodeRec;
import com.mc.fc.module.mine.dataModel.recive.CreditUrlRec;
import com.mc.fc.module.mine.dataModel.submit.CreditPhoneSendCodeSub;
import com.mc.fc.module.mine.dataModel.submit.CreditPhoneSub;
import com.mc.fc.module.mine.ui.activity.CreditZmxyActivity;
import com.mc.fc.module.mine.viewModel.CreditPhoneTwoVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.Util;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 手机运营商认证控制器
 */
public class CreditPhoneTwoCtrl {
    private CreditPhoneSub submitData;
    private CreditPhoneSendCodeSub sendCodeSub;
    private Activity activity;
    public CreditPhoneTwoVM viewModel;
    private CreditPhoneTwoActBinding binding;
    private boolean needsServicePassword = false; // 需要手机服务密码
    private boolean needsSmsCode = false;         // 需要输入验证码
    private boolean needsImageCode = false;       // 需要输入图形验证码
    /**
     * True for the "smsCode" param and false for "smsCodeJldx"; if both names appear, whichever
     * comes later in the list decides.
     */
    private boolean smsCodeInline = false;        // 验证码内联
    private String orderNo;
    private TimerCount countTimer = null;

    /**
     * Params of the first login type only; it stays null when bizContent is null, and then every
     * needs flag stays false.
     */
    private ArrayList<CreditUrlRec.BizContentBean.ChannelLoginTypesBean.ParamsBean> loginParams = null;
    private CreditPhoneSendCodeRec sendCodeRec;
    private CreditUrlRec.BizContentBean bizContent;
    private String phoneNo;
    public CreditPhoneTwoCtrl(Activity activity, String orderNo, String phoneNo, CreditUrlRec.BizContentBean bizContent , CreditPhoneTwoActBinding binding) {
        this.orderNo = orderNo;
        this.phoneNo = phoneNo;
        this.activity = activity;
        this.bizContent = bizContent;
        // Only the first channel login type is read, so the list must hold at least one entry.
        if (bizContent != null)
            loginParams = bizContent.getChannelLoginTypes().get(0).getParams();
        this.binding = binding;
        viewModel = new CreditPhoneTwoVM();
        submitData = new CreditPhoneSub();
        sendCodeSub = new CreditPhoneSendCodeSub();
        if (loginParams != null && loginParams.size() != 0) {
            // Each known param name turns on its input row and sets its flag; names other than the
            // four checked here are ignored.
            for (int i = 0; i < loginParams.size(); i++) {
                if (loginParams.get(i).getName().equals("servicePassword")) {
                    binding.llPhoneServiceCode.setVisibility(View.VISIBLE);
                    binding.lineServiceCode.setVisibility(View.VISIBLE);
                    needsServicePassword = true;
                }
                if (loginParams.get(i).getName().equals("smsCode")) {
                    binding.llVerifyCode.setVisibility(View.VISIBLE);
                    binding.lineVerifyCode.setVisibility(View.VISIBLE);
                    needsSmsCode = true;
                    smsCodeInline = true;
                }
                if (loginParams.get(i).getName().equals("smsCodeJldx")) {
                    binding.llVerifyCode.setVisibility(View.VISIBLE);
                    binding.lineVerifyCode.setVisibility(View.VISIBLE);
                    needsSmsCode = true;
                    smsCodeInline = false;
                }
                if (loginParams.get(i).getName().equals("imageCode")) {
                    binding.llPicCode.setVisibility(View.VISIBLE);
                    needsImageCode = true;
                    // The initial picture is decoded from the param's base64 content; a failed
                    // decode gives a null bitmap.
                    binding.ivPicCode.setImageBitmap(decodeImage(loginParams.get(i).getImageContent()));
                }
            }
        }
        viewModel.setPhone(phoneNo);

        // Tapping the picture fetches a new image code through refreshImageCode.
        binding.ivPicCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshImageCode();
            }
        });
    }

    public void setPassword(String pwd) {
        viewModel.setPwd(pwd);
    }

    public void onSmsClick(View view) {
        // SMS is requested when no SMS code is needed or it is the inline kind; for "smsCodeJldx"
        // no request goes out, and the toast tells the user how to get the code.
        if (!needsSmsCode || smsCodeInline)
            requestCode("sms");
        else {
            ToastUtil.showToast("吉林电信短信验证码，需要用户发送CXXD到10001获取");
        }
    }

    /**
     * Asks the server for a code of the given type: "image" replaces the picture, and any other
     * type drives the SMS button countdown.
     */
    private void requestCode(final String type) {
        RDClient.getService(MineService.class).shuliGetCode(orderNo, type).enqueue(new RequestCallBack<HttpResult<Object>>() {
            @Override
            public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                if (type.equals("image")) {
                    if(response.code()==200) {
                        // The image reply's data is read as a string map; a missing or empty
                        // imageContent leaves the current picture in place.
                        Map<String, String> data = (Map<String, String>) response.body().getData();
                        String imageCode = data.get("imageContent");
                        if (imageCode == null || imageCode.length() == 0) return;
                        binding.ivPicCode.setImageBitmap(decodeImage(imageCode));
                    }
                } else {
                    if(response.code()==200) {
                        // On success the button is disabled and counts down; each failure path
                        // re-enables it and resets the timer so the user can ask again.
                        binding.btnGetSmsCode.setEnabled(false);
                        binding.btnGetSmsCode.startTimer();
                    }else {
                        binding.btnGetSmsCode.setEnabled(true);
                        binding.btnGetSmsCode.resetTimer();
                        NetworkUtil.dismissCutscenes();
                        ToastUtil.showToast( response.body().getMsg());
                    }

                }
            }

            @Override
            public void onHttpError(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                super.onHttpError(call, response);
                NetworkUtil.dismissCutscenes();
                binding.btnGetSmsCode.setEnabled(true);
                binding.btnGetSmsCode.resetTimer();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                super.onFailure(call, t);
                NetworkUtil.dismissCutscenes();
                binding.btnGetSmsCode.setEnabled(true);
                binding.btnGetSmsCode.resetTimer();
            }
        });
    }

    public void onSubmitClick(View view) {
        String smsCode = binding.etSmsCode.getText().toString();
        String lvDianCode = binding.etSmsCode.getText().toString();
        String servicePassword = binding.etPwd.getText().toString();
        String picCode = binding.etPicCode.getText().toString();

        // Checks run in the order SMS, service password, image code; the first empty required
        // input shows its toast and stops the submit, and inputs whose flag is false are sent even
        // when empty.
        if (needsSmsCode && smsCodeInline && (smsCode == null || smsCode.length() == 0)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (needsSmsCode && !smsCodeInline && (lvDianCode == null || lvDianCode.length() == 0)) {
            lvDianCode = binding.etSmsCode.getText().toString();
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (needsServicePassword && (servicePassword == null || servicePassword.length() == 0)) {
            ToastUtil.showToast("请输入服务密码");
            return;
        }
        if (needsImageCode && (picCode == null || picCode.length() == 0)) {
            ToastUtil.showToast("请输入图形验证码");
            return;
        }

        Call<HttpResult<Object>> call = RDClient.getService(MineService.class).shuliStartTask(orderNo, servicePassword, smsCode, lvDianCode, picCode);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<Object>>() {
            @Override
            public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                if(response.code()==200){
                    NetworkUtil.dismissCutscenes();
                    // After the task starts, the order status is polled every 3 seconds for up to
                    // 120 seconds, or until the screen is destroyed (stopPolling).
                    countTimer = new TimerCount(120000, 3000,response.body().getMsg());
                    countTimer.start();
                }else {
                    // A non-200 reply shows the server message and starts no polling, so the user
                    // can correct the inputs and submit again.
                    ToastUtil.showToast( response.body().getMsg());
                }
            }

            @Override
            public void onHttpError(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                super.onHttpError(call, response);
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Public entry used by the picture's click listener and by the poll on code 53100; the reply
     * replaces the shown picture.
     */
    public void refreshImageCode() {
        requestCode("image");
    }

    /**
     * decode a base64 string into a bitmap
     *
     * @param image base64的图片
     * @return bitmap
     */
    public Bitmap decodeImage(String image) {
        Bitmap bitmap = null;
        try {
            // Any exception thrown while decoding is caught and logged, so the method returns null
            // instead of failing.
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 通知后台返回后弹框提示，确认后关闭页面
     */
    private void showReturnDialog(final String msg) {
        // The dialog is shown only after the server call succeeds. Confirming sets code1010Second
        // on the activity from ActivityManage.getTopActivity() and finishes it.
        Call<HttpResult> call = RDClient.getService(MineService.class).operatorReturnback(orderNo);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The dialog and its confirm action both use the activity on top at that moment,
                // not the activity field.
                DialogUtils.showCancelableDialog(ActivityManage.getTopActivity(), msg, new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        ActivityManage.getTopActivity().setResult(RequestResultCode.code1010Second);
                        ActivityManage.getTopActivity().finish();
                    }
                }, false);
            }
        });
    }

    /**
     * 跳转到重置手机服务密码页面
     *
     * @param view 视图
     */
    public void onResetPwdClick(View view) {
        // The route carries submitData's phone number and token as the account and token query
        // values, and its result returns with request code code1009First.
        Routers.openForResult(Util.getActivity(view),
                RouterUrl.getRouterUrl(String.format("mine/creditPhoneResetPwd?account=%1$s&token=%2$s", submitData.getCell_phone_number(),
                submitData.getToken())), RequestResultCode.code1009First);
    }

    /**
     * 确认成功后关闭当前页面
     */
    public void finishAfterConfirm() {
        // Only a successful confirmSuccess reply sets code1010Second on the top activity and
        // closes it; if the call fails the screen stays open.
        Call<HttpResult> call = RDClient.getService(UserService.class).confirmSuccess();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ActivityManage.getTopActivity().setResult(RequestResultCode.code1010Second);
                ActivityManage.getTopActivity().finish();
            }
        });
    }

    /** Stops the status poll, if one runs; the screen calls it when it is destroyed. */
    public void stopPolling() {
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    /**
     * Countdown whose ticks poll shuliStatus for orderNo; onSubmitClick creates it once the task
     * has started.
     */
    class TimerCount extends CountDownTimer {

        public TimerCount(long millisInFuture, long countDownInterval,String msg) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Call<HttpResult<Object>> call = RDClient.getService(MineService.class).shuliStatus(orderNo);
            NetworkUtil.showCutscenes(call);
            call.enqueue(new RequestCallBack<HttpResult<Object>>() {
                @Override
                public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                    // Only HTTP 200 ends the poll and moves on to the next authorization screen;
                    // any other code shows the body message and polling continues.
                    if(response.code()==200){
                        NetworkUtil.dismissCutscenes();
                        countTimer.cancel();
                        //手机认证完成以后，跳转到芝麻信用授权页面
                        Intent intent = new Intent(activity, CreditZmxyActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }else {
                        ToastUtil.showToast( response.body().getMsg());
                    }
                }

                @Override
                public void onHttpError(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                    super.onHttpError(call, response);
                    Log.e("xxxxxxxx","xxxxxxxx");
                }

                @Override
                public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                    // A network failure shows the network message and polling continues. Any code
                    // except 10013 stops polling with a toast, while 10013 keeps polling silently.
                    // Code 53100 also fetches a fresh image code.
                    if (!(t instanceof ApiException)) {
                        super.onFailure(call, t);
                        return;
                    }
                    HttpResult hr=((ApiException)t).getResult();
                    // For example, code 40001 would show its message and end the poll, while 10013
                    // passes here silently and the next tick asks again.
                    if(hr.getCode() != 10013) {
                        NetworkUtil.dismissCutscenes();
                        ToastUtil.showToast(hr.getMsg());
                        countTimer.cancel();
                    }
                    if(hr.getCode() == 53100){
                        countTimer.cancel();
                        refreshImageCode();
                    }
                }
            });
        }

        /**
         * Expiry after 120 seconds does nothing, so the screen stays open with no message.
         */
        @Override
        public void onFinish() {

        }
    }
}
