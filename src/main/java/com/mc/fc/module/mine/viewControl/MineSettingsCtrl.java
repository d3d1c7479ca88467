/*
 * Backs the settings screen. Construction loads the shared list of web-page entries and keeps the
 * about-us entry. loadTradeState asks for the trade-password state and stores it as payPwdType,
 * along with the matching button label. The constructor does not call loadTradeState, so until a
 * caller invokes it the type is 0 and the label reads as "set password". Click handlers report an
 * event through Friday and open routed pages; the trade-password page receives payPwdType as its
 * type parameter.
 */
package com.mc.fc.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.PackageUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.mine.dataModel.recive.TradeStateRec;
import com.mc.fc.module.user.logic.UserLogic;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MineSettingsCtrl {
    public ObservableField<String> versionName = new ObservableField<>(PackageUtils.getVersionName(ContextHolder.getContext()));
    /**
     * Stays null when the list lacks an h5AboutUs entry, which disables onAboutClick.
     */
    private ObservableField<CommonRec> aboutInfo = new ObservableField<>();//关于我们的信息
    public ObservableField<String> pwdButtonText = new ObservableField<>(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
    public int payPwdType = 0;//0 设置交易密码  1 管理交易密码/忘记交易密码 2 只有修改交易密码

    public MineSettingsCtrl() {
        loadCommonList();
    }

    private void loadCommonList() {

        final Call<HttpResult<ListData<CommonRec>>> call = RDClient.getService(CommonService.class).h5List();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {

                pickAboutUs(response.body().getData().getList());
            }
        });
    }

    private void pickAboutUs(List<CommonRec> info) {
        if (info == null || info.size() == 0)
            return;
        // The loop does not break, so with duplicate codes the last matching entry is the one
        // kept.
        for (int i = 0; i < info.size(); i++) {
            if (CommonType.h5AboutUs.equals(info.get(i).getCode())) {
                aboutInfo.set(info.get(i));
            }
        }
    }


    public void onAboutClick(View view) {//关于我们
        Friday.onEvent(view.getContext(),"设置-关于我们");

        // Does nothing until the list has loaded and produced a match.
        if (aboutInfo.get() != null)
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", aboutInfo.get().getName(), CommonType.passThrough(aboutInfo.get().getValue()), "")));
    }

    public void onFeedbackClick(View view) {//意见反馈
        Friday.onEvent(view.getContext(),"设置-意见反馈");

        Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/settings/idea"));
    }

    public void onPwdManageClick(View view) {//密码管理
        Friday.onEvent(view.getContext(),"设置-登录密码管理");

        Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/settings/update"));
    }

    public void onTradePwdClick(View view) {//交易密码
        Friday.onEvent(view.getContext(),"设置-交易密码管理");

        // For example, a forgettable password gives the route mine/settings/payPwd?type=1.
        Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/settings/payPwd?type=%1$s", payPwdType)));
    }

    /**
     * 退出登录
     */
    public void onLogoutClick(View view){
        Friday.onEvent(view.getContext(),"设置-退出登录");

        // The confirmation and logout flow are handled by UserLogic using the hosting activity.
        UserLogic.confirmLogoutToLogin(Util.getActivity(view));
    }

    public void loadTradeState() {
        Call<HttpResult<TradeStateRec>> tradeState = RDClient.getService(MineService.class).getTradeState();
        NetworkUtil.showCutscenes(tradeState);
        tradeState.enqueue(new RequestCallBack<HttpResult<TradeStateRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<TradeStateRec>> call, Response<HttpResult<TradeStateRec>> response) {
                // A missing body leaves the previous type and label unchanged.
                if (response.body() == null)
                    return;
                TradeStateRec tradeStateRec = response.body().getData();
                // A settable state maps to 0 with the set label. Otherwise, a forgettable state
                // maps to 1 and anything else to 2, and both of these use the update label.
                if (tradeStateRec.isSetable()) {
                    payPwdType = 0;
                    pwdButtonText.set(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
                } else {
                    if (tradeStateRec.isForgetable()) payPwdType = 1;
                    else {
                        payPwdType = 2;
                    }
                    pwdButtonText.set(ContextHolder.getContext().getString(R.string.mine_settings_update_paypaw));
                }
            }
        });
    }
}
