/*
 * Runs an Alipay data authorisation through MoxieSDK, then polls the app server until it reports
 * an outcome. A click on the single button either closes the screen, when its label already shows
 * success, or starts the SDK with the user id read from the stored OauthTokenMo entity. When the
 * SDK reports code 1, a TimerCount is created; it shows the progress dialog and calls
 * MineService.moxieCreditQuery on each tick. The server state sets the button label and may stop
 * the timer. The click handler, the timer and onDestroy share the timerCount and progress fields,
 * and onDestroy cancels and dismisses them.
 */
package com.mc.fc.module.mine.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.module.mine.viewModel.ZhiFuBaoState;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.views.CutscenesProgress;
import com.ralvetec.client.exception.ExceptionType;
import com.ralvetec.client.exception.MoxieException;
import com.ralvetec.client.manager.MoxieCallBack;
import com.ralvetec.client.manager.MoxieCallBackData;
import com.ralvetec.client.manager.MoxieContext;
import com.ralvetec.client.manager.MoxieSDK;
import com.ralvetec.client.model.MxParam;
import com.ralvetec.client.model.TitleParams;

import retrofit2.Call;
import retrofit2.Response;

public class CreditZmxyActivity extends BaseActivity {
    private NoDoubleClickButton creditButton;
    private String blackColor = "#000000";
    private String whiteColor = "#ffffff";
    private String orangeColor = "#ff9500";
    private static final String MOXIE_TAG = "MoxieSDK";
    private static final int permissionRequestCode = 1;
    /**
     * Holds the one poll in progress, so that a new SDK success or onDestroy can cancel it; it
     * stays null until the SDK first reports code 1.
     */
    private TimerCount timerCount = null;
    /**
     * Set by the TimerCount constructor and dismissed by the timer's reply handling or by
     * onDestroy; the local of the same name in buildProgress is a separate variable.
     */
    private CutscenesProgress progress = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_zmxy_activity);
        // Phone-state access is requested only when it is not yet granted and the system does not
        // ask for a rationale first; in either case setup continues without waiting for the
        // answer.
        if (ContextCompat.checkSelfPermission(CreditZmxyActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(CreditZmxyActivity.this, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, permissionRequestCode);
        }
        creditButton = findViewById(R.id.mBtnCreditZhiMa);
        creditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button label doubles as the screen's state. The success label closes the
                // activity and the start label launches the SDK. Any other label, such as the
                // in-progress one set by polling, makes a click do nothing.
                if (creditButton.getText().equals("认证成功")) {
                    CreditZmxyActivity.this.finish();
                } else if ( creditButton.getText().equals("立即认证")){
                    TitleParams titleParams = new TitleParams.Builder()
                            .leftNormalImgResId(R.drawable.icon_back)
                            .titleColor(getResources().getColor(R.color.white))
                            .backgroundColor(getResources().getColor(R.color.app_color_principal))
                            .immersedEnable(true)
                            .build();
                    //获取用户id
                    String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();

                    final MxParam mMxParam = new MxParam();

                    // 授权页主题颜色
                    mMxParam.setThemeColor("#3287ff");

                    mMxParam.setCacheDisable("1");

                    // 设置用户ID
                    mMxParam.setUserId(userId);

                    // 魔蝎平台分配的apiKey
                    mMxParam.setApiKey("YOUR_MOXIE_API_KEY");

                    // 业务类型
                    mMxParam.setTaskType("alipay");

                    mMxParam.setTitleParams(titleParams);//设置titleParams
                    // Starts the authorisation with the parameters above; every result comes back
                    // through the anonymous MoxieCallBack below, which uses this activity as the
                    // context for its toasts.
                    MoxieSDK.getInstance().start(CreditZmxyActivity.this, mMxParam, new MoxieCallBack() {
                        @Override
                        public boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData) {
                            if (moxieCallBackData != null) {
                                Log.e("BigdataFragment", "MoxieSDK Callback Data : " + moxieCallBackData.toString());
                                // Codes -4, -3, -2 and 0 only show a failure toast, and -1 and 2
                                // only log. Code 1 is the only case that closes the SDK context
                                // and starts polling. Codes outside this set fall through to
                                // return false.
                                switch (moxieCallBackData.getCode()) {
                                    case -4:
                                        Toast.makeText(CreditZmxyActivity.this, "导入失败(" + moxieCallBackData.getMessage() + ")", Toast.LENGTH_SHORT).show();
                                        break;
                                    case -3:
                                        Toast.makeText(CreditZmxyActivity.this, "导入失败(魔蝎数据服务异常)", Toast.LENGTH_SHORT).show();
                                        break;
                                    case -2:
                                        Toast.makeText(CreditZmxyActivity.this, "导入失败(平台方服务问题)", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 0:
                                        Toast.makeText(CreditZmxyActivity.this, "导入失败", Toast.LENGTH_SHORT).show();
                                        break;
                                    case -1:
                                        Log.e(MOXIE_TAG, "任务未开始");
                                        break;
                                    case 1:
                                        Log.e(MOXIE_TAG, "任务采集成功，任务最终状态会从服务端回调，" +
                                                "建议轮询APP服务端接口查询任务/业务最新状态");
                                        moxieContext.finish();
                                        // Polls for up to 2 minutes, once every 3 s: 120000 / 3000
                                        // gives about 40 queries. Constructing TimerCount also
                                        // shows the progress dialog. A poll left running from an
                                        // earlier start is stopped first.
                                        if (timerCount != null) {
                                            timerCount.cancel();
                                        }
                                        timerCount = new TimerCount(2 * 60 * 1000, 3000);
                                        timerCount.start();
                                        return true;
                                    case 2:
                                        if (moxieCallBackData.isLoginDone()) {
                                            Log.e(MOXIE_TAG, "任务已经登录成功，正在采集中，SDK退出后不会再回调任务状态，" +
                                                    "任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                        } else {
                                            Log.e(MOXIE_TAG, "任务正在登录中，SDK退出后不会再回调任务状态，" +
                                                    "任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                        }
                                        break;

                                }
                            }
                            // A null data object, and every code other than 1, reach this return
                            // false.
                            return false;
                        }
                        @Override
                        public void onError(MoxieContext moxieContext, final MoxieException e) {
                            super.onError(moxieContext, e);
                            // Only these three exception types show the SDK's message to the user;
                            // errors of every type are logged below.
                            if (e.getExceptionType() == ExceptionType.SDK_HAS_STARTED) {
                                Toast.makeText(CreditZmxyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (e.getExceptionType() == ExceptionType.SDK_LACK_PARAMETERS) {
                                Toast.makeText(CreditZmxyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (e.getExceptionType() == ExceptionType.WRONG_PARAMETERS) {
                                Toast.makeText(CreditZmxyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            Log.e("BigdataFragment", "MoxieSDK onError : " +
                                    (e != null ? e.toString() : ""));
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the dialog but does not show it. A null or empty title or message is skipped rather
     * than set, which is how TimerCount gets a dialog with a message and no title.
     */
    public CutscenesProgress buildProgress(Context context, String title, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        CutscenesProgress progress = CutscenesProgress.create(context);

        if (!TextUtils.isEmpty(title)) {
            progress.withTitle(title);
        }

        if (!TextUtils.isEmpty(message)) {
            progress.withMessage(message);
        }

        progress.setCancelable(cancelable);
        progress.setOnCancelListener(cancelListener);

        return progress;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from querying the server and touching views after the
        // activity is gone; the progress dialog goes with the activity's window.
        if (timerCount != null) {
            timerCount.cancel();
        }
        if (progress != null) {
            progress.dismiss();
        }
    }
    /**
     * A countdown that drives the server poll. onTick sends one query per interval, and onFinish
     * applies the last state seen if time runs out before a final answer.
     */
    class TimerCount extends CountDownTimer {
        /**
         * Last state read from the server. It stays empty until a 200 reply with a known state
         * arrives; while it is empty, onFinish leaves the button label unchanged.
         */
        private String authState = "";
        public TimerCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // The dialog is cancelable, but its cancel listener is empty, so backing out of it
            // only hides it while the countdown keeps querying.
            progress = buildProgress(CreditZmxyActivity.this, "", "认证中...", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                }
            });
            progress.show();
        }

        @Override
        public void onFinish() {
            // cancel() stops onFinish from being called, and states 10 and 30 both cancel the
            // timer. Reaching here therefore means neither was handled in time, so authState is
            // either 20 or still empty.
            progress.dismiss();
            if (authState.equals("10")) {
                creditButton.setText("立即认证");
            } else if (authState.equals("20")) {
                creditButton.setText("认证中...");
            } else if (authState.equals("30")){
                creditButton.setText("认证成功");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //调魔蝎查询接口
            String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
            // Queries are asynchronous and are not cancelled along with the timer, so a reply to
            // an earlier tick can still arrive and update the button after the timer has stopped.
            RDClient.getService(MineService.class).moxieCreditQuery(userId)
                    .enqueue(new RequestCallBack<HttpResult<ZhiFuBaoState>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<ZhiFuBaoState>> call, Response<HttpResult<ZhiFuBaoState>> response) {
                            // Only an HTTP 200 reply is handled; any other status changes nothing,
                            // and the next tick asks again.
                            switch (response.code()) {
                                case 200:
                                    final ZhiFuBaoState mo = response.body().getData();
                                    // States 10 and 30 end the poll: each stores the state,
                                    // cancels the timer so onFinish is skipped, closes the dialog,
                                    // shows the server's message and sets the start or success
                                    // label. State 20 only updates the label and lets polling
                                    // continue. Any other state is ignored.
                                    if (mo.getState().equals("10")) {
                                        authState = "10";
                                        // timerCount is the activity field, which refers to this
                                        // same running timer.
                                        timerCount.cancel();
                                        progress.dismiss();
                                        ToastUtil.showToast(response.body().getMsg());
                                        creditButton.setText("立即认证");
                                    } else if (mo.getState().equals("20")) {
                                        authState = "20";
                                        creditButton.setText("认证中...");
                                    } else if (mo.getState().equals("30")) {
                                        authState = "30";
                                        timerCount.cancel();
                                        progress.dismiss();
                                        ToastUtil.showToast(response.body().getMsg());
                                        creditButton.setText("认证成功");
                                    }
                                    break;
                            }
                        }
                    });
        }
    }
}
