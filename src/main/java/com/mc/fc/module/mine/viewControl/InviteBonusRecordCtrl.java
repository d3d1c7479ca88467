/*
 * Drives a paged list of withdrawal records through BaseRecyclerViewCtrl's shared state: pageMo
 * holds the paging, viewModel the rows and placeholderState the empty or error view.
 * Pull-to-refresh, load-more and the placeholder's reload each move pageMo first and then call
 * loadRecords. The reply replaces pageMo with the server's page and passes the list to showItems.
 */
package com.mc.fc.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.module.mine.dataModel.recive.InviteWithdrawItemRec;
import com.mc.fc.module.mine.viewModel.InviteWithdrawVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.PlaceholderHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of the user's withdrawals of invite bonus.
 */
public class InviteBonusRecordCtrl extends BaseRecyclerViewCtrl {

    public InviteBonusRecordCtrl() {
        viewModel.set(new InviteWithdrawVM());
        visible.set(true);
        swipeListener.set(new SwipeListener() {
            @Override
            public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                InviteBonusRecordCtrl.this.setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                // pageMo must be moved before loadRecords, because the request sends it as the
                // page to fetch.
                pageMo.refresh();
                loadRecords();
            }

            @Override
            public void loadMore() {
                // Advances pageMo to the next page before the same request is sent.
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
        Call<HttpResult<ListData<InviteWithdrawItemRec>>> call = RDClient.getService(MineService.class).withdrawLog(pageMo);
        call.enqueue(new RequestCallBack<HttpResult<ListData<InviteWithdrawItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteWithdrawItemRec>>> call,
                                  Response<HttpResult<ListData<InviteWithdrawItemRec>>> response) {
                // The server's page replaces the local one, so isRefresh and isOver in showItems
                // describe this reply.
                pageMo = response.body().getPage();
                showItems(response.body().getData().getList());
            }
        });
    }

    private void showItems(List<InviteWithdrawItemRec> items) {
        // A refresh reply replaces the rows and a load-more reply appends to them. A null list
        // adds nothing.
        if (pageMo.isRefresh()) {
            viewModel.get().items.clear();
        }
        if (items != null) {
            viewModel.get().items.addAll(items);
        }
        // getSwipeLayout is used without a null check, so swipeInit must have run before the first
        // reply arrives.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        // The empty-record placeholder is set only when no rows remain after the reply.
        if (viewModel.get().items.isEmpty()) {
            placeholderState.set(PlaceholderHelper.STATUS_EMPTY_RECORD);
        }
    }
}
