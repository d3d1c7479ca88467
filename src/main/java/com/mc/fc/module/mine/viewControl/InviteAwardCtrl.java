/*
 * Shows the user's invite-reward log as a paged list with pull-to-refresh. Refresh, load-more and
 * the placeholder's reload action each move pageMo first and then call loadProfitLog, which sends
 * pageMo to profitLog. The request callback is given the swipe layout and placeholderState. On
 * success the server's page info replaces pageMo, and showItems merges the rows, so the next
 * refresh or loadMore continues from the page state the server returned.
 */
package com.mc.fc.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec;
import com.mc.fc.module.mine.viewModel.InviteAwardVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteAwardCtrl extends BaseRecyclerViewCtrl {

    public InviteAwardCtrl() {

        viewModel.set(new InviteAwardVM());
        visible.set(true);
        swipeListener.set(new SwipeListener(){
                    @Override
                    public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                        InviteAwardCtrl.this.setSwipeLayout(swipeToLoadLayout);
                    }

                    @Override
                    public void refresh() {
                        pageMo.refresh();
                        loadProfitLog();
                    }

                    @Override
                    public void loadMore() {
                        pageMo.loadMore();
                        loadProfitLog();
                    }
                }
        );
        reloadListener = new PlaceholderLayout.OnReloadListener() {
                @Override
                public void onReload(View view) {
                    // Reload after an error always goes back to the first page.
                    pageMo.refresh();
                    loadProfitLog();
                }
            };
    }
    private void loadProfitLog() {
        Call<HttpResult<ListData<InviteAwardItemRec>>> profitLog = RDClient.getService(MineService.class).profitLog(pageMo);
        profitLog.enqueue(new RequestCallBack<HttpResult<ListData<InviteAwardItemRec>>>(getSwipeLayout(),placeholderState) {
                @Override
                public void onSuccess(Call<HttpResult<ListData<InviteAwardItemRec>>> call,
                                    Response<HttpResult<ListData<InviteAwardItemRec>>> response) {
                    // showItems reads isRefresh and isOver from this replaced object, so both come
                    // from the server's answer, not from the local pageMo.
                    pageMo = response.body().getPage();
                    showItems(response.body().getData().getList());
                }
            });
    }
    private void showItems(List<InviteAwardItemRec> items) {

            // An empty page leaves the current rows in place, even on refresh.
            if (items != null && items.size() != 0) {
                if (pageMo.isRefresh()) {
                    // Clearing only on refresh makes loadMore append: page 2's rows follow page
                    // 1's.
                    viewModel.get().items.clear();
                }
                viewModel.get().items.addAll(items);
            }
        // Load-more stays enabled until pageMo reports the last page.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        // Only a list that is still empty after merging changes placeholderState; a non-empty list
        // leaves it unchanged.
        if (viewModel.get().items.isEmpty()) {
                placeholderState.set(1);
        }
    }

}
