/*
 * Drives the repay-account screen for bank-card or Alipay repayment. The constructor uses the type
 * argument to pick a pay type code, a tip and a toolbar title, then requests the account details
 * for that code. The response is copied into a RepayAccountVM for binding. copyAccount puts either
 * the bank card number or the Alipay account onto the clipboard, depending on the same pay type.
 */
package com.mc.fc.module.repay.viewControl;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.R;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.module.repay.dataModel.rec.RepayAccountRec;
import com.mc.fc.module.repay.viewModel.RepayAccountVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.RepayService;

import retrofit2.Call;
import retrofit2.Response;

public class RepayAccountCtrl {
    public ObservableField<String> tipText = new ObservableField<>();
    /**
     * Set once in the constructor to "10" or "20"; it decides both the request parameter and which
     * field copyAccount copies.
     */
    public String payType = "";
    public ObservableField<Boolean> bankSelected = new ObservableField<>();
    private RepayAccountVM viewModel = new RepayAccountVM();

    public RepayAccountCtrl(ToolBar toolBar, String type) {
        // Only the exact string "bank" selects this branch; null or any other value, such as
        // "zfb", takes the else branch.
        if ("bank".equals(type)) {
            payType = "10";
            bankSelected.set(true);
            tipText.set(ContextHolder.getContext().getString(R.string.repay_enter_tip_1));
            toolBar.setTitle(ContextHolder.getContext().getString(R.string.repay_enter_title_1));
        } else {
            bankSelected.set(false);
            payType = "20";
            tipText.set(ContextHolder.getContext().getString(R.string.repay_enter_tip_2));
            toolBar.setTitle(ContextHolder.getContext().getString(R.string.repay_enter_title_2));
        }
        loadRepayType();
    }

    private void loadRepayType() {
        // The request runs asynchronously, so the view model stays empty until the reply arrives
        // and fillViewModel copies the four fields.
        Call<HttpResult<RepayAccountRec>> call = RDClient.getService(RepayService.class).getRepayType(payType);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<RepayAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayAccountRec>> call, Response<HttpResult<RepayAccountRec>> response) {
                fillViewModel(response.body().getData());
            }
        });
    }

    private void fillViewModel(RepayAccountRec accountRec) {
        viewModel.setBank(accountRec.getBank());
        viewModel.setBankCard(accountRec.getBankCard());
        viewModel.setName(accountRec.getName());
        viewModel.setAlipayAccount(accountRec.getAlipayAccount());
    }

    public void copyAccount(View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if ("10".equals(payType)) {
            // Spaces are stripped from the card number, so "6222 0000 1111" is copied as
            // "622200001111"; the Alipay account is copied exactly as stored.
            clipboard.setText(viewModel.getBankCard().replace(" ", ""));
        } else {
            clipboard.setText(viewModel.getAlipayAccount());
        }

        DialogUtils.showAutoDismissDialog(view.getContext(), "复制成功");
    }

    public RepayAccountVM getViewModel() {
        return viewModel;
    }
}
