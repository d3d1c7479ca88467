/*
 * Shows the user's borrow records as a paged list. The constructor installs an item view model
 * that lays each row out as item_lendrecord, a row click that opens the repay details, and reload,
 * refresh and load-more listeners that adjust pageMo before calling loadRecords. Each response
 * replaces pageMo with the server's page. fillRecords then converts the BorrowRec entries into
 * LendRecordItemVM rows and updates the load-more switch and the empty placeholder.
 */
package com.mc.fc.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.mine.dataModel.recive.BorrowRec;
import com.mc.fc.module.mine.viewModel.LendRecordItemVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.RepayService;
import com.mc.fc.utils.PlaceholderHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionRecordCtrl extends BaseRecyclerViewCtrl {

    public TransactionRecordCtrl(){
        viewModel.set(new BaseRecyclerViewVM() {
            @Override
            protected void selectView(ItemView itemView, int position, Object item) {
                bindItemView(itemView,position,(LendRecordItemVM)item);
            }
            protected void bindItemView(ItemView itemView, int position, LendRecordItemVM item) {
                // Every row uses the same layout and the shared item click listener.
                itemView.set(44, R.layout.item_lendrecord).setOnItemClickListener(getOnItemClickListener());
            }
        });

        viewModel.get().setOnItemClickListener(new ItemView.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int i) {
                // The position indexes the view model's items, so rows must stay in the order
                // fillRecords added them.
                LendRecordItemVM item = (LendRecordItemVM) viewModel.get().items.get(i);
                // Opens the details page with the record id and a fixed type of "2".
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("repay/details?id=%1$s&type=%2$s", item.getId(),"2")));
            }
        });

        // A placeholder reload restarts from the first page, the same as a pull-to-refresh.
        reloadListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageMo.refresh();
                loadRecords();
            }
        };
        swipeListener.set(new SwipeListener(){
            @Override
            public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                // Stores the layout so that loadRecords and fillRecords can reach it through
                // getSwipeLayout. fillRecords dereferences it, so it must be set before a response
                // arrives.
                TransactionRecordCtrl.this.setSwipeLayout(swipeToLoadLayout);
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
    }

    public void loadRecords() {
        Call<HttpResult<ListData<BorrowRec>>> call = RDClient.getService(RepayService.class).getBorrow(pageMo);
        call.enqueue(new RequestCallBack<HttpResult<ListData<BorrowRec>>>(getSwipeLayout(),placeholderState){
            @Override
            public void onSuccess(Call<HttpResult<ListData<BorrowRec>>> call, Response<HttpResult<ListData<BorrowRec>>> response) {
                // Taking the server's page lets isRefresh and isOver in fillRecords describe this
                // response rather than the request.
                pageMo = response.body().getPage();
                fillRecords(response.body().getData().getList());
            }
        });
    }

    private void fillRecords(List<BorrowRec> list){
        // A null or empty list leaves the current rows as they are, even on a refresh.
        if(list!=null && list.size() != 0){
            // A refresh clears the old rows before adding the new ones, and a load-more appends to
            // them.
            if(pageMo.isRefresh()){
                viewModel.get().items.clear();
            }
            for(BorrowRec borrowRec:  list){
                // Null entries are skipped rather than turned into blank rows.
                if(borrowRec==null){continue;}
                LendRecordItemVM itemVM = new LendRecordItemVM();
                itemVM.setMoney(borrowRec.getAmount());
                itemVM.setTime(borrowRec.getCreateTime());
                itemVM.setStatuStr(borrowRec.getStateStr());
                itemVM.setStatus(borrowRec.getState());
                itemVM.setId(String.valueOf(borrowRec.getId()));
                viewModel.get().items.add(itemVM);
            }
        }
        // Load-more stays enabled only while the page reports more data.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        if(viewModel.get().items.isEmpty()){
            // The empty-record placeholder appears only when no rows remain at all.
            placeholderState.set(PlaceholderHelper.STATUS_EMPTY_RECORD);
        }
    }

}
