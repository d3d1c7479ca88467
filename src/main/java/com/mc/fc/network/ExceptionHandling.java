/*
 * Turns a server result carried in an ApiException into user-visible action. A reset or
 * conflicting login gets a dialog whose buttons both clear the login state and open the login
 * page. An expired token triggers a background refresh when a stored token exists, and otherwise
 * falls through to the login redirect. Every other code is only shown as a toast with the server
 * message.
 */
package com.mc.fc.network;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.module.user.logic.UserLogic;
import com.mc.fc.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

final class ExceptionHandling {

    static void handleResult(final HttpResult result) {
        switch (result.getCode()) {
            case AppResultCode.LOGIN_CONFLICT:
            // Both codes share this branch; the dialog is attached to whatever activity is
            // currently on top.
            case AppResultCode.LOGIN_RESET:
                // 帐户被重置，需要重新登录
                DialogUtils.showTwoButtonDialog(ActivityManage.getTopActivity(), R.string.user_login_reset, R.string.user_login_two,
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                UserLogic.clearLoginState();
                                // Both buttons do the same thing, so dismissing the dialog either
                                // way always logs the user out and routes to login type 3.
                                Routers.openForResult(ActivityManage.getTopActivity(), RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "3")), 0);
                                sDialog.dismissWithAnimation();
                            }
                        }, new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                UserLogic.clearLoginState();
                                Routers.openForResult(ActivityManage.getTopActivity(), RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "3")), 0);
                                sDialog.dismissWithAnimation();
                            }
                        });
                break;
            case AppResultCode.TOKEN_EXPIRED:
                // token过期了。
                OauthTokenMo tokenMo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
                if (tokenMo != null) {
                    RDClient.getService(UserService.class)
                            .refreshToken(tokenMo.getRefreshToken())
                            .enqueue(new RequestCallBack<HttpResult<OauthTokenMo>>() {
                                @Override
                                public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                                    SharedInfo.getInstance().saveEntity(response.body().getData());
                                }
                            });
                    // Returning here skips the toast check below, and the failed request is not
                    // retried after the refresh.
                    return;
                }
            // Reached directly for LOGIN_REQUIRED, or by fall-through from TOKEN_EXPIRED when no
            // token is stored; in both cases local login state is cleared before the login page
            // opens.
            case AppResultCode.LOGIN_REQUIRED:
                // 需要重新登录
                UserLogic.clearLoginState();
                Routers.openForResult(ActivityManage.getTopActivity(), RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "3")), 0);
                break;
        }

        // Codes that were handled above get no toast; for example code 400 reaches this line
        // unmatched and shows result.getMsg().
        if (result.getCode() != AppResultCode.LOGIN_CONFLICT && result.getCode() != AppResultCode.LOGIN_RESET && result.getCode() != AppResultCode.LOGIN_REQUIRED
                && result.getCode() != AppResultCode.TOKEN_EXPIRED) {
            ToastUtil.showToast(result.getMsg());
        }

    }
}
