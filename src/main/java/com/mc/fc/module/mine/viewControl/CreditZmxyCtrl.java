/*
 * Drives the credit-authorization screen: the constructor asks the server for the stored user's
 * authorization state, and authClick either closes the screen or requests an authorization URL to
 * open. Each queryCredit callback sets creditVM and authButton together, pairing "30" with the
 * success label and "10" with the prompt label. authClick branches only on the button's current
 * text. Until the query returns, that text is whatever the layout gave it, so a tap made before
 * the query returns starts a new authorization request.
 */
package com.mc.fc.module.mine.viewControl;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mc.fc.databinding.CreditZmxyActBinding;
import com.mc.fc.module.mine.viewModel.CreditZmxyVM;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen controller for credit authorization. The button label doubles as the authorization state,
 * because authClick reads the text back instead of creditVM.
 */
public class CreditZmxyCtrl {

	private CreditZmxyActBinding binding;

	public CreditZmxyVM creditVM = new CreditZmxyVM();
    public CreditZmxyCtrl(View view, CreditZmxyActBinding activityBinding) {
	    binding = activityBinding;
		// Runs during construction, so the OauthTokenMo entity in SharedInfo must already hold the
		// user id when this controller is built.
		queryCredit(SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId());
    }

	// 查询授权状态："30" 已授权，"10" 未授权
	public void queryCredit(String userId) {
		Call<HttpResult<Object>> queryCall = RDClient.getService(MineService.class).creditQuery(userId);
		// The loading overlay starts with the call; the failure and HTTP-error callbacks below
		// dismiss it themselves.
		NetworkUtil.showCutscenes(queryCall);
		queryCall.enqueue(new RequestCallBack<HttpResult<Object>>() {
			@Override
			public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
				// Only HTTP 200 with state "30" counts as authorized. Any other code or state that
				// reaches onSuccess shows the unauthorized label.
				if (response.code() == 200 && response.body().getData() != null && "30".equals(((Map) response.body().getData()).get("state"))){
					binding.authButton.setText("授权成功");
					creditVM.setIsCredit("30");
                } else {
					creditVM.setIsCredit("10");
					binding.authButton.setText("去授权");
				}
			}
			@Override
			public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
				// A network failure is shown as not authorized, so the user can still tap to start
				// authorization.
				creditVM.setIsCredit("10");
				NetworkUtil.dismissCutscenes();
				binding.authButton.setText("去授权");
			}

			@Override
			public void onHttpError(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
				creditVM.setIsCredit("10");
				NetworkUtil.dismissCutscenes();
				binding.authButton.setText("去授权");
			}
		});
	}


    public void authClick(View view) {
		// Must match, character for character, the success label set in queryCredit and in the
		// callback below; if the texts differ, every tap starts a new authorization request
		// instead of closing the screen.
		if (binding.authButton.getText().toString().equals("授权成功")){
			Util.getActivity(view).finish();
		}else{
			Friday.onEvent(view.getContext(), "认证中心-芝麻授信-认证");
			Call<HttpResult<Object>> authCall = RDClient.getService(MineService.class).AuthCallBack();
			NetworkUtil.showCutscenes(authCall);
			authCall.enqueue(new RequestCallBack<HttpResult<Object>>() {
				@Override
				public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
					if (response.body() != null && response.body().getData() != null) {
						Map data = (Map) response.body().getData();
						String zhima_url = (String) data.get("url");
						String zmxy_score = (String) data.get("zmScore");

						// A non-empty url is handed to whichever app handles ACTION_VIEW for it,
						// and the label stays unchanged. An empty url is taken as already
						// authorized, so the next tap finishes the screen.
						if (!(TextUtil.isEmpty(zhima_url))) {
							Intent intent = new Intent();
							intent.setAction("android.intent.action.VIEW");
							intent.setData(Uri.parse(zhima_url));
							Util.getActivity(view).startActivity(intent);
						} else {
							binding.authButton.setText("授权成功");
						}
					}else {binding.authButton.setText("去授权");}

				}
			});
		}
    }

}
