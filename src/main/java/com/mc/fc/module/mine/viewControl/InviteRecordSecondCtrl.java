package com.mc.fc.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.module.mine.dataModel.recive.InviteRecordItemRec;
import com.mc.fc.module.mine.viewModel.InviteRecordVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.PlaceholderHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of the users who signed up with the invite code of one of this user's invitees.
 */
public class InviteRecordSecondCtrl extends BaseRecyclerViewCtrl {

    private String id;

    public InviteRecordSecondCtrl(String id) {
        this.id = id;
        viewModel.set(new InviteRecordVM());
        visible.set(true);
        swipeListener.set(new SwipeListener() {
            @Override
            public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                InviteRecordSecondCtrl.this.setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                pageMo.refresh();
                loadRecords();
            }

            @Override
            public void loadMore() {
                pageMo.loadMore();
                loadRecords();
            }
        });
        reloadListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageMo.refresh();
                loadRecords();
            }
        };
    }

    private void loadRecords() {
        Call<HttpResult<ListData<InviteRecordItemRec>>> call = RDClient.getService(MineService.class).inviteSecondRecord(id, pageMo);
        call.enqueue(new RequestCallBack<HttpResult<ListData<InviteRecordItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteRecordItemRec>>> call,
                                  Response<HttpResult<ListData<InviteRecordItemRec>>> response) {
                pageMo = response.body().getPage();
                showItems(response.body().getData().getList());
            }
        });
    }

    private void showItems(List<InviteRecordItemRec> items) {
        if (pageMo.isRefresh()) {
            viewModel.get().items.clear();
        }
        if (items != null) {
            viewModel.get().items.addAll(items);
        }
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        if (viewModel.get().items.isEmpty()) {
            placeholderState.set(PlaceholderHelper.STATUS_EMPTY_INVITE_RECORD);
        }
    }
}
