/*
 * Shows the invite-reward log together with the bonus totals. Each refresh or loadMore moves
 * pageMo and calls loadData, which starts two independent requests: the paged profitLog list, and
 * findBonus for the cashed and uncashed amounts and the bonus state. The two replies may arrive in
 * either order and update different state: the list updates viewModel, the bonus updates bonusVM
 * and bonusState. After every list reply, binding.empty is shown when the merged list is empty and
 * hidden when it is not.
 */
package com.mc.fc.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.databinding.InviteBonusActBinding;
import com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec;
import com.mc.fc.module.mine.dataModel.recive.InviteBonusRec;
import com.mc.fc.module.mine.viewModel.InviteAwardVM;
import com.mc.fc.module.mine.viewModel.InviteBonusVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteBonusCtrl extends BaseRecyclerViewCtrl {

    /**
     * Starts false and becomes true only when findBonus reports state "10".
     */
    public ObservableField<Boolean> bonusState = new ObservableField<>(false);
    /**
     * One instance for the controller's whole life, exposed through getInviteBonusVM, so a view
     * bound to it sees each update.
     */
    private InviteBonusVM bonusVM = new InviteBonusVM();
    private InviteBonusActBinding binding;

    public InviteBonusCtrl(String phone, InviteBonusActBinding activityBinding) {
        binding = activityBinding;
        viewModel.set(new InviteAwardVM());
        swipeListener.set(new SwipeListener(){
                @Override
                public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                    InviteBonusCtrl.this.setSwipeLayout(swipeToLoadLayout);
                }

                @Override
                public void refresh() {
                    pageMo.refresh();
                    loadData();
                }

                @Override
                public void loadMore() {
                    pageMo.loadMore();
                    loadData();
                }
            }
        );
    }

    private void loadData() {
        Call<HttpResult<ListData<InviteAwardItemRec>>> profitLog = RDClient.getService(MineService.class).profitLog(pageMo);
        // The loading overlay is tied to the list call only; the bonus request runs without it.
        NetworkUtil.showCutscenes(profitLog);
        profitLog.enqueue(new RequestCallBack<HttpResult<ListData<InviteAwardItemRec>>>(getSwipeLayout(),placeholderState) {
                @Override
                public void onSuccess(Call<HttpResult<ListData<InviteAwardItemRec>>> call,
                                    Response<HttpResult<ListData<InviteAwardItemRec>>> response) {
                    pageMo = response.body().getPage();
                    showItems(response.body().getData().getList());
                }
            });
        // Sent with every refresh and every loadMore, so the totals are fetched again on each
        // page.
        Call<HttpResult<InviteBonusRec>> bonus = RDClient.getService(MineService.class).findBonus();
        bonus.enqueue(new RequestCallBack<HttpResult<InviteBonusRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<InviteBonusRec>> call, Response<HttpResult<InviteBonusRec>> response) {
                    InviteBonusRec rec = response.body().getData();
                    bonusVM.setCashed(rec.getCashed());
                    bonusVM.setNoCashed(rec.getNoCashed());
                    // Any other state, including null, sets false.
                    bonusState.set("10".equals(rec.getState()));
                }
            });
    }
    private void showItems(List<InviteAwardItemRec> items) {
        // An empty page keeps the existing rows; on refresh, rows are cleared only when new ones
        // arrive.
        if (items != null && items.size() != 0) {
            if (pageMo.isRefresh()) {
                viewModel.get().items.clear();
            }
            viewModel.get().items.addAll(items);
        }
        // Load-more stays enabled until the replaced pageMo reports the last page.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        // Recomputed after each successful list reply, so the empty view hides again once rows
        // appear.
        if (viewModel.get().items.isEmpty()) {
            binding.empty.setVisibility(View.VISIBLE);
        }else{
            binding.empty.setVisibility(View.GONE);
        }
    }
    public void onViewClick(View view) {
    }

    public InviteBonusVM getInviteBonusVM() {
		    return bonusVM;
    }
}
