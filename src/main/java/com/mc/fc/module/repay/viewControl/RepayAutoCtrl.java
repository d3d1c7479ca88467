/*
 * Controls the automatic-deduction repay screen. On construction it fetches the current user's
 * repay info and, when data is present, fills both the display strings and a ReapayAutoVM, keeping
 * the record and its order id. submitAuto sends the deduction request for that order id and shows
 * a ResultDialog with a success or failure icon; confirming a success closes this screen and the
 * details screen. openDelay forwards the details record it was given and the fetched record to
 * RepayDelayAct. One dialog instance is reused by showResult and showMessage, and each call
 * replaces its confirm listener.
 */
package com.mc.fc.module.repay.viewControl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.module.home.dataModel.RepayAutoRec;
import com.mc.fc.module.repay.dataModel.rec.RepayDetailsRec;
import com.mc.fc.module.repay.ui.activity.RepayDelayAct;
import com.mc.fc.module.repay.ui.activity.RepayDetailsAct;
import com.mc.fc.module.repay.viewModel.ReapayAutoVM;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.LoanService;
import com.mc.fc.views.ResultDialog;
import com.mc.fc.views.ResultLoadingDialog;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Response;

public class RepayAutoCtrl extends BaseRecyclerViewCtrl {

    public ObservableField<String> amountText = new ObservableField<>();
    public ObservableField<String> repayTimeText = new ObservableField<>();
    public ObservableField<String> penaltyDayText = new ObservableField<>();
    public ObservableField<String> penaltyAmountText = new ObservableField<>();
    public ObservableField<String> totalMoneyText = new ObservableField<>();
    /**
     * Taken from the fetched record's id; it stays null until loadRepayInfo succeeds with data,
     * and submitAuto sends whatever it holds.
     */
    public ObservableField<Long> orderId = new ObservableField<>();
    /**
     * Starts false and becomes true only when the info request returns a non-null data object.
     */
    public ObservableField<Boolean> hasRepayInfo = new ObservableField<>(false);
    public ObservableField<String> tipText = new ObservableField<>();

    public ReapayAutoVM viewModel;

    private ResultDialog resultDialog;
    private ResultLoadingDialog loadingDialog;
    /**
     * Supplied by the caller and forwarded unchanged to RepayDelayAct under the "repaydata" extra.
     */
    private RepayDetailsRec detailsRec = null;
    private RepayAutoRec autoRec = null;

    private boolean repaySucceeded = false;

    private Context context;

    public RepayAutoCtrl(Context context, RepayDetailsRec detailsRec) {
        this.context = context;
        viewModel = new ReapayAutoVM();
        this.detailsRec = detailsRec;
        loadRepayInfo();
        tipText.set("温馨提示：请确认您绑定的银行卡账户余额满足当前的还款总额，如您的账户余额不足导致还款失败，逾期费用请自行承担。");
    }

    public void loadRepayInfo() {
        // The user id is read from the stored OauthTokenMo entity, so that entity must already
        // have been saved before this runs.
        String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        Call<HttpResult<RepayAutoRec>> call = RDClient.getService(LoanService.class).repayInfo(userId);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<RepayAutoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayAutoRec>> call, Response<HttpResult<RepayAutoRec>> response) {
                // A null data field is treated as having no repay info, not as an error.
                if(response.body().getData() ==null){
                    hasRepayInfo.set(false);
                }else {
                    hasRepayInfo.set(true);
                    autoRec = response.body().getData();
                    fillViewModel(autoRec);
                    amountText.set(String.valueOf(autoRec.getAmount()));
                    // Formats the repay time as year-month-day hours:minutes:seconds, using a new
                    // formatter with the device's default locale and time zone.
                    repayTimeText.set(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(autoRec.getRepayTime()));
                    penaltyDayText.set(autoRec.getPenaltyDay());
                    penaltyAmountText.set(String.valueOf(autoRec.getPenaltyAmount()));
                    // The total shown is the amount plus the penalty, so an amount of 1000 and a
                    // penalty of 25 give 1025; fillViewModel stores the same sum.
                    totalMoneyText.set(String.valueOf(autoRec.getAmount()+autoRec.getPenaltyAmount()));
                    orderId.set(autoRec.getId());
                    Log.e("订单编号",""+String.valueOf(orderId.get()));
                }
            }
        });
    }

    public void fillViewModel(RepayAutoRec repayAutoRec) {
        viewModel.setAmount(repayAutoRec.getAmount());
        viewModel.setRepayTime(repayAutoRec.getRepayTime());
        viewModel.setPenaltyDay(repayAutoRec.getPenaltyDay());
        viewModel.setPenaltyAmount(repayAutoRec.getPenaltyAmount());
        viewModel.setAllMoney(repayAutoRec.getAmount()+repayAutoRec.getPenaltyAmount());

    }

    public void openDelay(View view) {
        Intent intent = new Intent(view.getContext(), RepayDelayAct.class);
        // Either extra may be null, because autoRec stays null until the info request returns
        // data.
        intent.putExtra("repaydata", detailsRec);
        intent.putExtra("repayinfo", autoRec);
        view.getContext().startActivity(intent);
    }

    /**
     * 自动扣款
     * */

    public void submitAuto(View view){
        String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        // Sends the order id captured by loadRepayInfo together with the current user id.
        Call<HttpResult> call = RDClient.getService(LoanService.class).auto(orderId.get(),userId);
        // Unlike loadRepayInfo, the loading cutscene is shown with a repay-in-progress string
        // instead of the call.
        NetworkUtil.showCutscenes(null, view.getContext().getString(R.string.repay_money_loading));
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Only an HTTP 200 status shows the success dialog; any other status that reaches
                // onSuccess shows nothing here.
                if(response.code()==200) {
                    repaySucceeded = true;
                    showResult(repaySucceeded, R.mipmap.ic_success_blue, response.body().getMsg(), R.string.repay_money_back);
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // The loading cutscene is dismissed here explicitly. Only an ApiException whose
                // result code is 400 shows the failure dialog; other errors are reported as any
                // request's are.
                NetworkUtil.dismissCutscenes();
                if(t instanceof ApiException && ((ApiException) t).getResult().getCode() == 400) {
                    repaySucceeded = false;
                    showResult(repaySucceeded, R.mipmap.ic_failure_red, ((ApiException) t).getResult().getMsg(), R.string.repay_money_back);
                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }

    /**
     * The final parameter shadows the field so the listener captures this call's value. On
     * success, confirming closes this activity and, when it is open, RepayDetailsAct through its
     * static instance, so context must be an Activity.
     */
    public void showResult(final boolean repaySucceeded, int resId, String message, int btnText) {
        // The dialog is created lazily on first use and then reused, so each call resets the icon,
        // message, button text and listener on the same dialog.
        if(resultDialog == null) resultDialog = new ResultDialog(context);

        resultDialog.setOnConfirmListener(new ResultDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if(repaySucceeded) {
                    resultDialog.dismiss();
                    ((Activity) context).finish();
                    if (RepayDetailsAct.instance != null) RepayDetailsAct.instance.finish();
                } else {
                    resultDialog.dismiss();
                }
            }
        });

        resultDialog.setIcon(resId).setMessage(message).setButtonText(ContextHolder.getContext().getString(btnText)).setCancelable(true);
        resultDialog.show();
    }

    /**
     * Uses the same dialog as showResult, but its confirm action only dismisses, whatever the
     * outcome.
     */
    public void showMessage(int resId, String message, int btnText) {
        if(resultDialog == null) resultDialog = new ResultDialog(context);
        resultDialog.setOnConfirmListener(new ResultDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                resultDialog.dismiss();
            }
        });
        resultDialog.setIcon(resId).setMessage(message).setButtonText(ContextHolder.getContext().getString(btnText)).setCancelable(true);
        resultDialog.show();
    }
}
