/*
 * Drives the operator-authentication screen: the constructor either fetches the operator switch or
 * starts a status poll, and a tap on the submit button reads that switch to pick the next screen.
 * The poll (TimerCount) asks for the collection status of mojoId every 3 seconds for up to 120
 * seconds. A 200 reply labels the button "已认证", and error replies relabel it and may fall back to
 * loading the switch. onAuthClick acts on the button's current label, so the poll's relabelling
 * decides what the next tap does. switchBean is shared between the load callback and onAuthClick,
 * and stays null until loadSwitch succeeds.
 */
package com.mc.fc.module.mine.viewControl;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.mc.fc.databinding.CreditPhoneActBinding;
import com.mc.fc.module.mine.dataModel.recive.CreditUrlRec;
import com.mc.fc.module.mine.ui.activity.CreditPhoneAct;
import com.mc.fc.module.mine.ui.activity.CreditPhoneTwoAct;
import com.mc.fc.module.mine.ui.activity.CreditPhoneWebAct;
import com.mc.fc.module.mine.viewModel.CreditPhoneVM;
import com.mc.fc.module.mine.viewModel.SwitchBean;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 手机运营商认证控制器
 */
public class CreditPhoneCtrl {
    /**
     * Set only by the success callback of loadSwitch; while it is null a tap on the button does
     * nothing.
     */
    private SwitchBean switchBean = null;
    /**
     * Created only in polling mode; stopPolling and the poll's own callbacks cancel it.
     */
    private TimerCount countTimer = null;
    private String mojoId;
    public CreditPhoneVM viewModel;
    private CreditPhoneActBinding binding;

    /**
     * The poll starts only when zx is exactly "1". Any other value, including null or empty, loads
     * the operator switch instead, and no polling happens. The screen stops the poll with
     * stopPolling when it is destroyed.
     */
    public CreditPhoneCtrl(String state,String zx,String mojoId,CreditPhoneActBinding binding) {
        this.mojoId=mojoId;
        this.binding=binding;
        viewModel = new CreditPhoneVM();
        viewModel.setState(state);

        if(zx==null||zx.length()==0||!zx.equals("1")) {
            loadSwitch();
        }else {
            // 120000 ms in total at a 3000 ms interval gives about 40 ticks, and each tick sends
            // one status request.
            countTimer = new TimerCount(120000, 3000);
            countTimer.start();
        }
    }

    /**
     * Fetches the operator switch asynchronously; a missing body or missing data leaves switchBean
     * as it was.
     */
    private void loadSwitch() {
        Call<HttpResult<SwitchBean>> call = RDClient.getService(MineService.class).myOperatorCredit();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<SwitchBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<SwitchBean>> call, Response<HttpResult<SwitchBean>> response) {
                if (response.body() == null || response.body().getData() == null) return;
                switchBean = response.body().getData();
            }
        });
    }

    public void onAuthClick(View view) {
        NoDoubleClickButton btn= (NoDoubleClickButton) view;
        // The button label picks the action: "去认证" or "认证中" starts authentication, "已认证" closes
        // the screen, and any other label does nothing.
        if(btn.getText().toString().equals("去认证")
                || btn.getText().toString().equals("认证中")
                ){
            // Nothing happens while switchBean or its switch is null. In the polling mode
            // loadSwitch is called only once polling ends with code 53100.
            if (switchBean != null && switchBean.getOperate_switch() != null) {
                // Switch value 0 opens the web flow at mojo_create_url and closes this screen; any
                // other non-null value takes the in-app route through shuliCredit.
                if (switchBean.getOperate_switch() == 0) {
                    Intent intent = new Intent(view.getContext(), CreditPhoneWebAct.class);
                    intent.putExtra("url", switchBean.getMojo_create_url());
                    view.getContext().startActivity(intent);
                    ((CreditPhoneAct) view.getContext()).finish();
                } else {
                    Friday.onEvent(view.getContext(), "认证中心-手机运营商-认证");
                    // With state "30" the tap only records the event and sends no request.
                    if (!"30".equals(viewModel.getState())) {
                        Call<HttpResult<CreditUrlRec>> call = RDClient.getService(MineService.class).shuliCredit();
                        NetworkUtil.showCutscenes(call);
                        call.enqueue(new RequestCallBack<HttpResult<CreditUrlRec>>() {
                            @Override
                            public void onSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                                if (response.body() == null || response.body().getData() == null) return;
                                // Order number, phone number and bizContent are the same three
                                // values that CreditPhoneTwoCtrl takes in its constructor.
                                Intent intent = new Intent(Util.getActivity(view), CreditPhoneTwoAct.class);
                                intent.putExtra("orderNo", response.body().getData().getOrderNo());
                                intent.putExtra("phoneNo", response.body().getData().getPhoneNo());
                                intent.putExtra("bizcontent", response.body().getData().getBizContent());
                                Util.getActivity(view).startActivityForResult(intent, 0);
                                Util.getActivity(view).finish();
                            }
                        });
                    }
                }
            }
        }else if(btn.getText().toString().equals("已认证")){
            Util.getActivity(view).finish();
        }
    }

    /** Stops the status poll, if one runs; the screen calls it when it is destroyed. */
    public void stopPolling() {
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    /**
     * Countdown whose ticks poll the collection status for mojoId; it reads binding and countTimer
     * from the enclosing controller.
     */
    class TimerCount extends CountDownTimer {
        public TimerCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick sends a new request without waiting for the previous reply, so replies can
            // overlap, and the loading indicator is shown for each one.
            Call<HttpResult<Object>> call = RDClient.getService(MineService.class).mojoCollectStatus(mojoId);
            NetworkUtil.showCutscenes(call);
            call.enqueue(new RequestCallBack<HttpResult<Object>>() {
                @Override
                public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                    // Only HTTP 200 ends the poll; any other code reaching this callback shows the
                    // body's message and the next tick polls again.
                    if(response.code()==200){
                        NetworkUtil.dismissCutscenes();
                        countTimer.cancel();
                        binding.submitButton.setText("已认证");
                    }else {
                        ToastUtil.showToast(response.body().getMsg());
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
                    // except 10013 and 53100 shows the message and sets the label to "认证中" while
                    // polling continues. Code 53100 sets "去认证", stops polling and loads the switch
                    // so that the tap can start the step again.
                    if (!(t instanceof ApiException)) {
                        super.onFailure(call, t);
                        return;
                    }
                    HttpResult hr=((ApiException)t).getResult();
                    // Code 10013 passes both checks untouched, so it keeps polling with no toast
                    // and no label change.
                    if(hr.getCode() != 10013 && hr.getCode() != 53100) {
                        NetworkUtil.dismissCutscenes();
                        ToastUtil.showToast(hr.getMsg());
                        binding.submitButton.setText("认证中");
                    }
                    if(hr.getCode() == 53100){
                        NetworkUtil.dismissCutscenes();
                        ToastUtil.showToast(hr.getMsg());
                        binding.submitButton.setText("去认证");
                        countTimer.cancel();
                        loadSwitch();
                    }
                }
            });
        }

        /**
         * Expiry after 120 seconds does nothing; the label stays as the last reply left it.
         */
        @Override
        public void onFinish() {

        }
    }
}
