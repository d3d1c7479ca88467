/*
 * Backs the bound bank card screen. Construction sends two independent requests. One fetches the
 * user's card, whose bank, phone and card number fill the view model. The other fetches the remark
 * list, whose bank card entry becomes the remark. Each reply sets different fields, so they may
 * arrive in either order. Tapping bind opens the credit bank screen for a result.
 */
package com.mc.fc.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.mine.dataModel.recive.CreditBankRec;
import com.mc.fc.module.mine.viewModel.CreditBankVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreditBankBindCtrl {
    public CreditBankVM bankViewModel;
    /**
     * Starts false and turns true only after a card reply that has data; a reply with no data
     * leaves it false.
     */
    public ObservableField<Boolean> bankLoaded = new ObservableField<>(false);

    public CreditBankBindCtrl(View view) {
        bankViewModel = new CreditBankVM();
        loadData();
    }

    private void loadData() {
        Call<HttpResult<CreditBankRec>> call = RDClient.getService(MineService.class).getBankCardList();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>>
                    response) {
                if (response.body() != null && response.body().getData() != null) {
                    fillBankInfo(response.body().getData());
                    // Rebind is enabled once the card has loaded.
                    bankLoaded.set(true);
                }
            }
        });

        // Sent without a loading view, unlike the card request above.
        Call<HttpResult<ListData<CommonRec>>> remark = RDClient.getService(CommonService.class)
                .remarkList();
        remark.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    fillRemark(response.body().getData().getList());
                }
            }
        });
    }

    private void fillBankInfo(CreditBankRec data) {
        bankViewModel.setBankName(data.getBank());
        bankViewModel.setPhone(data.getPhone());
        bankViewModel.setCardNo(data.getCardNo());
    }

    private void fillRemark(List<CommonRec> list) {
        // Each match overwrites the remark, so with duplicate codes the last one wins; an empty
        // list or no match leaves the remark unset.
        for (int i = 0; i < list.size(); i++) {
            if (CommonType.remarkBankCard.equals(list.get(i).getCode())) {
                bankViewModel.setRemark(list.get(i).getValue());
            }
        }
    }

    public void onBindClick(View view) {
        // The concatenation gives "mine/creditBank?type=1", and the result comes back under
        // code1002First.
        Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl("mine/creditBank?type=" +
                "" + 1), RequestResultCode.code1002First);
    }

}
