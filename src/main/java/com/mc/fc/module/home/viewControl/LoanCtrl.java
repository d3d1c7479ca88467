/*
 * Formats everything the screen shows into observable fields once, in the constructor. The
 * constructor also builds the password popup and starts fetching the loan protocol in the
 * background. confirmApply clears and shows the popup, and the popup's watcher calls apply once
 * six characters are typed. apply sends a LoanSub built from the stored amount and term and the
 * current address and location. Success closes the activity with RESULT_OK, while failure clears
 * the password so the user can retype it. protocol stays null until the fetch answers, and pwdText
 * is shared by confirmApply and the failure path.
 */
package com.mc.fc.module.home.viewControl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ConverterUtil;
import com.erongdu.wireless.tools.utils.StringFormat;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.home.dataModel.HomeFeeDetailRec;
import com.mc.fc.module.home.dataModel.LoanSub;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.LoanService;
import com.mc.fc.views.CostDialog;
import com.mc.fc.views.InputPwdPopView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @desc ${借款确认} Shows what the home tab chose, gates the button on the agreement box and applies
 * for the loan with the trade password and the location that LoanAct fills in.
 */
public class LoanCtrl {
    /** Length of the trade password; the application is sent as soon as it is typed in full. */
    private static final int PWD_LENGTH = 6;

    /**
     * Filled from outside, like location; apply reads both at send time, so either is null if it
     * was never set.
     */
    public ObservableField<String> address = new ObservableField<>();
    /** "longitude,latitude" */
    public ObservableField<String> location = new ObservableField<>();
    /**
     * Starts false, never null.
     */
    public ObservableField<Boolean> agreed = new ObservableField<>(false);
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> term = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> dueAmount = new ObservableField<>();
    public ObservableField<String> principal = new ObservableField<>();
    public ObservableField<String> cardTail = new ObservableField<>();
    public ObservableField<String> rate = new ObservableField<>();
    public ObservableField<String> repayTotal = new ObservableField<>();
    public ObservableField<String> repayDate = new ObservableField<>();
    public ObservableField<String> protocolTitle = new ObservableField<>();
    public InputPwdPopView pwdPopView;

    private Activity activity;
    private NoDoubleClickTextView loanButton;
    /**
     * loanMoney and loanLimit are kept unformatted, because apply sends them to the server as
     * received.
     */
    private String loanMoney;
    private String loanLimit;
    private HomeFeeDetailRec feeDetail;
    private CommonRec protocol;
    private EditText pwdText;

    /**
     * Runs findViewById on the activity, so the activity's layout must already be set; otherwise
     * the bank name line throws a NullPointerException.
     */
    public LoanCtrl(Activity activity, NoDoubleClickTextView loanButton, String loanMoney, String loanLimit, String realMoney, String fee,
                    String cardName, String cardNo, String cardId, String interest, String serviceFee, String infoAuthFee,
                    String channelFee, String accountFee, String penaltyFee, String totalFee) {
        this.activity = activity;
        this.loanButton = loanButton;
        this.loanMoney = loanMoney;
        this.loanLimit = loanLimit;
        // Kept for showCostDialog; the formatted fields below are separate copies.
        feeDetail = new HomeFeeDetailRec(interest, serviceFee, infoAuthFee, channelFee, accountFee, penaltyFee);
        amount.set(StringFormat.format(loanMoney));
        // The term is shown in days, for example "14" becomes "14天".
        term.set(loanLimit + "天");
        productName.set(StringFormat.format(interest) + "元");
        dueAmount.set(StringFormat.format(totalFee) + "元");
        principal.set(StringFormat.format(realMoney) + "元");
        // The layout binds no bank name, so the route's one is shown on its view.
        ((TextView) activity.findViewById(R.id.tv_bank_name)).setText(cardName);
        // Keeps the last four characters, so "12345678" gives "5678"; a null card number or one of
        // four characters or fewer is shown as it is.
        cardTail.set(cardNo != null && cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo);
        // Gives interest as a percentage per day: interest 30, amount 1000 and term 15 give
        // 30*100/1000/15 = 0.2 before formatting.
        rate.set(StringFormat.format(ConverterUtil.toDouble(interest) * 100 / ConverterUtil.toDouble(loanMoney) / ConverterUtil.toDouble(loanLimit)) + "%");
        // Shows the requested amount, not totalFee.
        repayTotal.set(StringFormat.format(loanMoney) + "元");
        Calendar due = Calendar.getInstance();
        // The due date is today plus the term in days, with any fraction dropped by the cast;
        // Calendar.add carries the days across month and year ends.
        due.add(Calendar.DAY_OF_MONTH, (int) ConverterUtil.toDouble(loanLimit));
        repayDate.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(due.getTime()));
        // LoanAct reads the popup on every activity result, so it is made at once.
        pwdPopView = new InputPwdPopView(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdPopView.dismiss();
                Routers.open(v.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/forgotPayPwd?type=%1$s", "1")));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdPopView.dismiss();
            }
        }, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length reaches exactly six, so clearing the field, which
                // gives length 0, never submits.
                if (s.length() == PWD_LENGTH) {
                    apply(s.toString());
                }
            }
        });
        // Looked up once; confirmApply and the failure path clear this same field.
        pwdText = (EditText) pwdPopView.getContentView().findViewById(R.id.pwd);
        // Runs in the background, so protocol may still be null when the screen first shows.
        loadProtocol();
    }

    /** The loan protocol is the first protocol that is not the registration one. */
    private void loadProtocol() {
        RDClient.getService(CommonService.class).protocolList().enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                // The protocol == null test stops the loop at the first match: codes [register, A,
                // B] pick A. Once set, protocol is never replaced.
                for (int i = 0; list != null && i < list.size() && protocol == null; i++) {
                    if (!CommonType.protocolRegister.equals(list.get(i).getCode())) {
                        protocol = list.get(i);
                        protocolTitle.set("《" + protocol.getName() + "》");
                    }
                }
            }
        });
    }

    public void openProtocol(View view) {
        if (protocol == null) {
            // Taps before the protocol list has answered do nothing.
            return;
        }
        Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                protocol.getName(), CommonType.passThrough(protocol.getValue()), "")));
    }

    public void showCostDialog(View view) {
        new CostDialog(view.getContext(), feeDetail).show();
    }

    /** Asks for the trade password; typing it in full applies for the loan. */
    public void confirmApply(View view) {
        // Clearing first means an earlier attempt's digits cannot be counted toward the six.
        pwdText.setText("");
        pwdPopView.showAtLocation(loanButton, Gravity.BOTTOM, 0, 0);
    }

    private void apply(String tradePwd) {
        Call<HttpResult> call = RDClient.getService(LoanService.class).getLoanApply(
                new LoanSub(loanMoney, loanLimit, tradePwd, address.get(), location.get()));
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The popup is closed before the toast and before finish, so it does not outlive
                // the activity.
                pwdPopView.dismiss();
                ToastUtil.showToast(response.body().getMsg());
                // The caller sees RESULT_OK only when the application succeeds; failure leaves the
                // activity open.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // The base handling runs first; clearing the field afterwards makes the user type
                // all six characters again before apply runs.
                super.onFailure(call, t);
                pwdText.setText("");
            }
        });
    }
}
