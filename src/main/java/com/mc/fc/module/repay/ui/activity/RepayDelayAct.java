/*
 * Runs a loan extension. It loads the extension terms for the borrow id of the first repay entry
 * and shows them; on confirm it submits an extension request. A returned order number starts a
 * TimerCount, which polls for the result every three seconds for up to two minutes behind a
 * cancelable progress dialog. A 200 reply ends polling, shows the server message and finishes this
 * screen along with any live RepayAutoAct and RepayDetailsAct. An ApiException with code 400 ends
 * polling and shows its message.
 */
package com.mc.fc.module.repay.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.module.home.dataModel.RepayAutoRec;
import com.mc.fc.module.repay.dataModel.rec.RepayDetailsRec;
import com.mc.fc.module.repay.viewModel.DelayOrderNo;
import com.mc.fc.module.repay.viewModel.RepayDelayBean;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.LoanService;
import com.mc.fc.views.CutscenesProgress;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类描述：展期
 */

public class RepayDelayAct extends BaseActivity {
    private TextView delayDaysView,delayFeeView,repayAmtView,repayDateView;
    private TextView overdueDaysView,overdueFeeView;
    private LinearLayout contentLayout;
    private NoDoubleClickTextView confirmButton;

    private RepayDetailsRec repayDetails = null;
    /**
     * Stays null until loadRenewalData gets data. While it is null the confirm button does
     * nothing, so the terms must load before an extension can be requested.
     */
    private RepayDelayBean delayBean = null;
    /**
     * Optional. When present, the overdue section is made visible and filled with the penalty days
     * and amount.
     */
    private RepayAutoRec autoInfo = null;
    private CutscenesProgress progress = null;
    /**
     * Holds the latest polling timer so that onDestroy and the poll callbacks can cancel it.
     */
    private TimerCount timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_repay_delay);
        delayDaysView = (TextView) findViewById(R.id.mTvDelayDays);
        delayFeeView = (TextView) findViewById(R.id.mTvDelayFee);
        repayAmtView = (TextView) findViewById(R.id.mTvRepayAmt);
        repayDateView = (TextView) findViewById(R.id.mTvRepayDate);
        overdueDaysView = (TextView) findViewById(R.id.mTvOverdueDays);
        overdueFeeView = (TextView) findViewById(R.id.mTvOverdueFee);

        contentLayout = (LinearLayout) findViewById(R.id.content_first4);
        confirmButton = (NoDoubleClickTextView) findViewById(R.id.tvConfirmDelay);
        // repaydata must be present with at least one repay entry, because loadRenewalData and the
        // confirm handler both read getRepay().get(0) without a check.
        repayDetails = (RepayDetailsRec) this.getIntent().getSerializableExtra("repaydata");
        autoInfo = (RepayAutoRec) this.getIntent().getSerializableExtra("repayinfo");

        if(autoInfo != null){
            contentLayout.setVisibility(View.VISIBLE);
            overdueDaysView.setText(autoInfo.getPenaltyDay());
            // Prefixing an empty string turns the amount into a String, so the CharSequence
            // overload of setText is used.
            overdueFeeView.setText("" + autoInfo.getPenaltyAmount());
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(delayBean != null){
                    String borrowId = repayDetails.getRepay().get(0).getBorrowId();
                    Call<HttpResult<DelayOrderNo>> call = RDClient.getService(LoanService.class).borrowRenewal(borrowId);
                    NetworkUtil.showCutscenes(call);
                    call.enqueue(new RequestCallBack<HttpResult<DelayOrderNo>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<DelayOrderNo>> call, Response<HttpResult<DelayOrderNo>> response) {
                            // Polling starts only on HTTP 200 with a non-null order number; any
                            // other reply leaves the screen unchanged.
                            if(response.code() == 200){
                                if(response.body().getData() != null && response.body().getData().getOrderNo() != null){
                                    // A total of 120 * 1000 ms with 3 * 1000 ms ticks gives
                                    // roughly 40 polls. CountDownTimer fires the first onTick
                                    // right at start, then every three seconds.
                                    timer = new TimerCount(120 * 1000, 3 * 1000, response.body().getData().getOrderNo());
                                    timer.start();
                                }
                            }
                        }
                    });
                }
            }
        });
        loadRenewalData();
    }

    /**
     * 加载展期数据
     */
    private void loadRenewalData(){
        // Asks for the extension terms of the first repay entry's borrow id. The call is given to
        // NetworkUtil.showCutscenes before it is enqueued.
        Call<HttpResult<RepayDelayBean>> call = RDClient.getService(LoanService.class).borrowRenewalData(repayDetails.getRepay().get(0).getBorrowId());
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<RepayDelayBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayDelayBean>> call, Response<HttpResult<RepayDelayBean>> response) {
                if(response.body().getData() != null) {
                    // Days, fee, amount and repay time are shown as returned. From here on the
                    // confirm button is active.
                    delayBean = response.body().getData();
                    delayDaysView.setText(delayBean.getDays());
                    delayFeeView.setText(delayBean.getFee());
                    repayAmtView.setText(delayBean.getMoney());
                    repayDateView.setText(delayBean.getRepayTime());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling stops with the screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Builds a progress dialog, setting the title and message only when they are non-empty.
     * TimerCount uses it with a cancel listener that stops polling.
     */
    public CutscenesProgress createProgress(Context context, String title, String message,boolean isCancel,
                                            DialogInterface.OnCancelListener cancelListener) {
        CutscenesProgress progress = CutscenesProgress.create(context);
        if (!TextUtils.isEmpty(title)) {
            progress.withTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            progress.withMessage(message);
        }
        progress.setCancelable(isCancel);
        progress.setOnCancelListener(cancelListener);
        return progress;
    }

    /**
     * 轮询查询执行展期结果
     */
    class TimerCount extends CountDownTimer {
        private String label = "";
        private String orderNo = "";
        /**
         * The constructor itself creates and shows the progress dialog and stores it in the outer
         * progress field, so the dialog appears before start is called. Cancelling the dialog
         * cancels this timer.
         */
        public TimerCount(long millisInFuture, long countDownInterval,String orderNo) {
            super(millisInFuture, countDownInterval);
            this.orderNo = orderNo;
            progress = createProgress(RepayDelayAct.this, "", "查询中...", true,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            TimerCount.this.cancel();
                        }
                    });
            progress.show();
        }

        @Override
        public void onFinish() {
            // When two minutes pass without a final answer, the dialog is dismissed and no message
            // is shown.
            progress.dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick sends a new result query without waiting for earlier ones, so several can
            // be in flight at once. The first 200 reply ends polling.
            Call<HttpResult<Object>> call = RDClient.getService(LoanService.class).findBorrowRenewalResult(orderNo);
            call.enqueue(new RequestCallBack<HttpResult<Object>>() {
                @Override
                public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                    if(response.code() == 200){
                        progress.dismiss();
                        // Cancels through the outer timer field, which refers to the most recently
                        // created TimerCount.
                        timer.cancel();
                        ToastUtil.showToast(response.body().getMsg());

                        // The static instance fields let this screen close the auto-repay and
                        // details screens beneath it. Either field is null if that screen was
                        // never opened or is already destroyed.
                        if(RepayAutoAct.instance != null) {
                            RepayAutoAct.instance.finish();
                        }
                        if(RepayDetailsAct.instance != null) {
                            RepayDetailsAct.instance.finish();
                        }
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                    // A lost connection or a timeout leaves the answer to the next poll.
                    if (!(t instanceof ApiException)) {
                        return;
                    }
                    HttpResult result = ((ApiException)t).getResult();
                    // Only business code 400 counts as a final failure. Other API error codes
                    // leave polling running until the next tick or the two-minute end.
                    if(result.getCode() == 400){
                        progress.dismiss();
                        timer.cancel();
                        ToastUtil.showToast(result.getMsg());
                    }
                }
            });
        }
    }
}
