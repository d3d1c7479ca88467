/*
 * Handles the save tap on the housing fund credit item. It logs an analytics event and skips the
 * request when the view model's state is "20" or "30". Otherwise it asks the server for a url and
 * opens it in the app's web view screen for a result. The state arrives once through the
 * constructor and is held in the view model that the checks read.
 */
package com.mc.fc.module.mine.viewControl;

import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.dataModel.recive.CreditUrlRec;
import com.mc.fc.module.mine.viewModel.CreditAccumulationVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class CreditAccumulationFundCtrl {
    public CreditAccumulationVM viewModel = new CreditAccumulationVM();

    public CreditAccumulationFundCtrl(String state) {
        viewModel.setState(state);
    }

    public void onAccFundClick(final View view) {
        Friday.onEvent(view.getContext(), "认证中心-公积金-保存");
        // The event is logged before this check, so taps in state "20" or "30" are still counted
        // but send nothing; any other state, null included, goes on to the request.
        if ("30".equals(viewModel.getState()) || "20".equals(viewModel.getState())) {
            return;
        }
        Call<HttpResult<CreditUrlRec>> call = RDClient.getService(MineService.class).accFundRequest();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>>
                    response) {
                // A null body or null data ends the tap quietly, with no screen opened.
                if (response.body() != null && response.body().getData() != null) {
                    // Any response with data opens the web view with the credit title, the url the
                    // server gave and no postData. The result comes back under code1008First.
                    Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=" +
                            "%1$s&url=%2$s&postData=%3$s", ContextHolder.getContext().getString(R.string
                            .credit_accumulation_fund_credit_title), response.body().getData().getUrl(), "")), RequestResultCode.code1008First);
                }
            }
        });
    }
}
