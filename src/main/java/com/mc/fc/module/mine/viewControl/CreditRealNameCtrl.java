/*
 * Handles the real-name step. When state is "20" or "30" the constructor loads the stored name and
 * ID number into the view model, and onConfirmClick checks the ID number and submits name, ID
 * number and userId. Code 200 opens the ID card scanning screen and closes this one. Code 403 and
 * other codes, whether they arrive in the body or as an ApiException, show the result dialog with
 * a warning or failure icon, and confirming the dialog closes the screen.
 */
package com.mc.fc.module.mine.viewControl;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.RegularUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mc.fc.R;
import com.mc.fc.module.mine.dataModel.recive.CreditPersonRec;
import com.mc.fc.module.mine.dataModel.submit.RealNameSub;
import com.mc.fc.module.mine.ui.activity.IdCardActivity;
import com.mc.fc.module.mine.viewModel.CreditRealNameVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;
import com.mc.fc.views.ResultDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 实名认证控制器.
 */
public class CreditRealNameCtrl {
    private Context context;
    /**
     * Created on first use and then reused; each showResultDialog call replaces its listener,
     * icon, message and button text.
     */
    private ResultDialog resultDialog;
    public CreditRealNameVM viewModel;
    private RealNameSub realNameSub;
    private String userId;
    private String state;
    public CreditRealNameCtrl(Context context, String userId, String state) {
        this.context = context;
        this.userId = userId;
        this.state = state;
        viewModel = new CreditRealNameVM();
        // Any other state, including null, starts with empty fields and sends no request.
        if ("20".equals(state) || "30".equals(state)) {
            //状态为20或30时,加载已有数据
            loadUserInfo();
        }
    }

    /**
     * 点击确认按钮事件
     */
    public void onConfirmClick(final View view) {
        // Only the ID number format is checked; the name is submitted as entered, even if empty.
        if (!RegularUtil.isIdCardNumber(viewModel.getCardNo())) {
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.real_name));
            return;
        }
        realNameSub = new RealNameSub();
        realNameSub.setName(viewModel.getName());
        realNameSub.setIdNo(viewModel.getCardNo());
        realNameSub.setUserId(userId);

        Call<HttpResult> call = RDClient.getService(MineService.class).saveRealName(realNameSub);
        // The loading indicator gets a text message here and no call, unlike the other requests in
        // these controllers.
        NetworkUtil.showCutscenes(null, view.getContext().getString(R.string.real_name_loading));
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Dispatches on the code inside the body, not the HTTP status: 200 goes on to
                // scanning, 403 shows a yellow warning dialog and any other code a red failure
                // dialog.
                switch (response.body().getCode()) {
                    case 200:
                        //实名认证成功后，跳转到身份证扫描页面
                        Intent intent = new Intent(view.getContext(), IdCardActivity.class);
                        //设置身份证扫描模式
                        intent.putExtra("extra_scan_mode", 2);
                        //设置身份证正反面
                        intent.putExtra("extra_scan_side", 0);
                        intent.putExtra("extra_key_require", 255);
                        intent.putExtra("flag", 1);
                        view.getContext().startActivity(intent);
                        // The scan screen is started before this one finishes, so the step hands
                        // over without returning here.
                        Util.getActivity(view).finish();
                        break;
                    case 403:
                        showResultDialog(view, R.mipmap.ic_warn_yellow, response.body().getMsg(), R.string.credit_confirm);
                        break;
                    default:
                        showResultDialog(view, R.mipmap.ic_failure_red, response.body().getMsg(), R.string.credit_confirm);
                        break;
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // Loading is cancelled explicitly here. A failure that is not an ApiException
                // shows no dialog but the network message.
                NetworkUtil.dismissCutscenes();
                if (t instanceof ApiException) {
                    switch (((ApiException) t).getResult().getCode()) {
                        case 403:
                            showResultDialog(view, R.mipmap.ic_warn_yellow, ((ApiException) t).getResult().getMsg(), R.string.credit_confirm);
                            break;
                        default:
                            showResultDialog(view, R.mipmap.ic_failure_red, ((ApiException) t).getResult().getMsg(), R.string.credit_confirm);
                            break;
                    }
                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }

    /**
     * 提交结果弹框
     *
     * @param iconId  弹框上的图片ID
     * @param message 弹框中的文字
     * @param btnId   确认按钮上的文字
     */
    public void showResultDialog(final View view, int iconId, String message, int btnId) {
        if (resultDialog == null) {
            resultDialog = new ResultDialog(context);
        }
        // The listener is set again on every call, so confirming finishes the activity of the view
        // from the latest call.
        resultDialog.setOnConfirmListener(new ResultDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //确认后关闭当前页面
                Util.getActivity(view).finish();
            }
        });
        resultDialog.setIcon(iconId).setMessage(message).setButtonText(ContextHolder.getContext().getString(btnId)).setCancelable(false);
        resultDialog.show();
    }

    /**
     * 加载用户名和身份证号
     */
    private void loadUserInfo() {
        // Fills the form with the stored real name and ID number; the user can still edit them
        // before confirming.
        Call<HttpResult<CreditPersonRec>> call = RDClient.getService(MineService.class).getUserInfo();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                // A missing body or missing data leaves the view model untouched.
                if (response.body() == null || response.body().getData() == null)
                    return;
                viewModel.setName(response.body().getData().getRealName());
                viewModel.setCardNo(response.body().getData().getIdNo());
            }
        });
    }
}
