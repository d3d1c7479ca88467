/*
 * Backs the repay tab's bindings. On construction it loads the H5 link list, keeping the
 * repay-type record as the bank and Alipay tip and the new-hand-guide record, then decides whether
 * the content view or the empty view is visible. Visibility follows the stored "isLand" flag: when
 * it is false the empty view shows, and when it is true a state request shows the content only if
 * the returned state's isPerfect is true. Each open handler except openNewUser reads isLand at tap
 * time. When it is true the handler routes to the account, auto-repay or credit screens; otherwise
 * it routes to login or to the tip record's web view.
 */
package com.mc.fc.module.repay.viewControl;

import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.MainAct;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.FeatureConfig;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.repay.dataModel.rec.RepayStateRec;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.LoanService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RepayCtrl {
    public ObservableField<CommonRec> bankTipRec = new ObservableField<>();
    public ObservableField<CommonRec> alipayTipRec = new ObservableField<>();
    public ObservableField<CommonRec> newUserRec = new ObservableField<>();

    /**
     * All three flags start from the same FeatureConfig.isEnabled(1) value and are not changed in
     * this class.
     */
    public ObservableField<Boolean> showBank = new ObservableField<>(FeatureConfig.isEnabled(1));
    public ObservableField<Boolean> showAlipay = new ObservableField<>(FeatureConfig.isEnabled(1));
    public ObservableField<Boolean> showAuto = new ObservableField<>(FeatureConfig.isEnabled(1));
    /**
     * Both start as GONE until refreshVisibility or the state reply picks which one to show.
     */
    public ObservableField<Integer> contentVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> emptyVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Boolean> canCredit = new ObservableField<>(false);

    private MainAct activity;

    public RepayCtrl(MainAct activity) {
        this.activity = activity;
        loadH5List();
        refreshVisibility();
    }

    private void loadH5List() {
        Call<HttpResult<ListData<CommonRec>>> call = RDClient.getService(CommonService.class).h5List();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                dispatchList(response.body().getData().getList());
            }
        });
    }

    private void dispatchList(List<CommonRec> recs) {
        // A null or empty list leaves every tip record unset, so the tip-dependent handlers do
        // nothing.
        if (null != recs && recs.size() != 0) {
            for (CommonRec rec : recs) {
                // A matching record fills both bankTipRec and alipayTipRec, and continue skips the
                // remaining checks for it; a later matching record overwrites an earlier one.
                if (CommonType.h5RepayType.equals(rec.getCode())) {
                    bankTipRec.set(rec);
                    alipayTipRec.set(rec);
                    continue;
                }
                if (CommonType.h5RepayType.equals(rec.getCode())) {
                    alipayTipRec.set(rec);
                    continue;
                }

                if (CommonType.h5NewHandGuide.equals(rec.getCode())) {
                    newUserRec.set(rec);
                    continue;
                }
            }
        }
    }

    public void openLogin(View view){
        boolean isLand = SharedInfo.getInstance().getValue("isLand",false);
        if(isLand){
            // When isLand is true, this switches the host MainAct to tab 2 instead of opening the
            // login route.
            activity.switchTab(2);
        }else {
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "1")));
        }

    }

    public void openBank(View view) {
        boolean isLand = SharedInfo.getInstance().getValue("isLand",false);
        if(isLand) {
            // The "bank" query value is the same string that RepayAccountCtrl tests for.
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("repay/account?type=%1$s", "bank")));
        }else {
            if(null != bankTipRec.get()) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", bankTipRec.get().getName(), CommonType.passThrough(bankTipRec.get().getValue()), "")));
            }
        }
    }

    public void openAlipay(View view) {
        boolean isLand = SharedInfo.getInstance().getValue("isLand",false);
        if(isLand) {
            // "zfb" is not "bank", which is the value RepayAccountCtrl's else branch receives.
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("repay/account?type=%1$s", "zfb")));
        }else {
            if(null !=bankTipRec.get()) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", bankTipRec.get().getName(), CommonType.passThrough(bankTipRec.get().getValue()), "")));
            }
        }
    }

    public void openNewUser(View view) {
        if(null != newUserRec.get()) {
            Log.e("新手指引",newUserRec.get().getValue());
            // Only the record's value is passed, as the url parameter, after
            // CommonType.passThrough.
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("repay/newUser?url=%1$s", CommonType.passThrough(newUserRec.get().getValue()))));
        }
    }

    public void openAuto(View view) {
            boolean isLand = SharedInfo.getInstance().getValue("isLand",false);
            if(isLand) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl("repay/auto"));
            }else {
                if(null != bankTipRec.get()) {
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", bankTipRec.get().getName(), CommonType.passThrough(bankTipRec.get().getValue()), "")));
                }
            }
    }

    public void refreshVisibility() {
        boolean isLand = SharedInfo.getInstance().getValue("isLand",false);
        if(isLand) {
            // While the reply is pending, both visibility fields keep their current values.
            loadState();
        }else {
            contentVisibility.set(View.GONE);
            emptyVisibility.set(View.VISIBLE);
        }
    }

    public void loadState(){
        final String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        Call<HttpResult<RepayStateRec>> call = RDClient.getService(LoanService.class).getState(userId);
        // Unlike loadH5List, no cutscene is shown for this request.
        call.enqueue(new RequestCallBack<HttpResult<RepayStateRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayStateRec>> call, Response<HttpResult<RepayStateRec>> response) {
                // A null data object leaves both visibility fields unchanged.
                if(response.body().getData()!=null){
                    RepayStateRec stateRec = response.body().getData();
                    Log.e("啦啦啦啦啦啦",""+stateRec.isPerfect());
                    if(stateRec.isPerfect()) {
                        contentVisibility.set(View.VISIBLE);
                        emptyVisibility.set(View.GONE);
                    }else {
                        contentVisibility.set(View.GONE);
                        emptyVisibility.set(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void openCredit(View view) {
        boolean isLand = SharedInfo.getInstance().getValue("isLand",false);
        if(isLand) {
            // loadState is only enqueued here; its reply updates visibility later and does not
            // feed into the check below.
            loadState();
            if(!canCredit.get() && !canCredit.get()) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/creditCenter"));
            }
        }else {
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "1")));
        }
    }
}
