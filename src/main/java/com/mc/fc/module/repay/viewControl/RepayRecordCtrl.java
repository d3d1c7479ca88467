/*
 * Drives the repayment record list. The constructor installs an empty list view model, wires the
 * item click, swipe and reload listeners, and fetches the H5 entries to pick out the repay one.
 * Records are only fetched when a refresh, load-more or reload calls loadRecords, which shares the
 * inherited pageMo paging state. showRecords clears the items on refresh, updates the count text
 * and appends item view models. An empty or missing page instead sets repayState on mainAct and
 * switches to the repay tab.
 */
package com.mc.fc.module.repay.viewControl;

import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.MainAct;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.repay.dataModel.rec.RepayRecordItemRec;
import com.mc.fc.module.repay.viewModel.RepayRecordItemVM;
import com.mc.fc.module.repay.viewModel.RepayRecordVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.RepayService;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class RepayRecordCtrl extends BaseRecyclerViewCtrl {
    /**
     * Holds the first H5 entry whose code equals CommonType.h5RepayType. It stays null when the
     * list is empty or nothing matches.
     */
    public ObservableField<CommonRec> commonRec = new ObservableField<>();
    public TextView countText;
    private MainAct mainAct;

    public RepayRecordCtrl(TextView countText, MainAct mainAct) {
        this.countText = countText;
        // loading is set true here, and nothing in this class sets it back.
        loading.set(true);
        this.mainAct = mainAct;

        // Must be set before bindListeners, which registers the click listener on this view model.
        viewModel.set(new RepayRecordVM());

        bindListeners();
        loadCommonRec();
    }

    /**
     * h5地址
     */
    private void loadCommonRec() {
        RDClient.getService(CommonService.class).h5List().enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call,
                                  Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> recs = response.body().getData().getList();
                if (recs == null || recs.size() <= 0) {
                    return;
                }
                // Entries are checked in order, and the loop returns at the first match, so later
                // duplicates are ignored.
                for (int i = 0; i < recs.size(); i++) {
                    if (CommonType.h5RepayType.equals(recs.get(i).getCode())) {
                        commonRec.set(recs.get(i));
                        return;
                    }
                }
            }
        });
    }

    private void bindListeners() {
        viewModel.get().setOnItemClickListener(new ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the shared items list. The details route is opened with
                // type "1", which makes RepayDetailsCtrl show its repay layout.
                RepayRecordItemVM vm = (RepayRecordItemVM) viewModel.get().items.get(position);
                Routers.open(view.getContext(),
                        RouterUrl.getRouterUrl(String.format("repay/details?id=%1$s&type=%2$s", vm.getBorrowId(), "1")));
            }
        });

        swipeListener.set(new SwipeListener() {
            @Override
            public void swipeInit(SwipeToLoadLayout layout) {
                setSwipeLayout(layout);
                // Called after setSwipeLayout, so load-more stays off whatever the layout had.
                getSwipeLayout().setLoadMoreEnabled(false);
            }

            @Override
            public void refresh() {
                // Resetting pageMo to refresh first makes showRecords clear the old items before
                // adding the new page.
                pageMo.refresh();
                loadRecords();
            }

            @Override
            public void loadMore() {
                // Moves pageMo forward, so showRecords appends the result instead of clearing.
                pageMo.loadMore();
                loadRecords();
            }
        });

        // A placeholder reload takes the same path as a pull-to-refresh.
        reloadListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageMo.refresh();
                loadRecords();
            }
        };
    }

    public void loadRecords() {
        RDClient.getService(RepayService.class).getRecordList(pageMo).enqueue(new RequestCallBack<HttpResult<ListData<RepayRecordItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<RepayRecordItemRec>>> call,
                                  Response<HttpResult<ListData<RepayRecordItemRec>>> response) {
                showRecords(response.body().getData().getList());
            }

            @Override
            public void onHttpError(Call<HttpResult<ListData<RepayRecordItemRec>>> call, Response<HttpResult<ListData<RepayRecordItemRec>>> response) {
                super.onHttpError(call, response);
            }
        });
    }

    private void showRecords(List<RepayRecordItemRec> list) {

        //展示列表
        if (list == null || list.size() == 0) {
            // An empty or null page, from a refresh or a load-more, does not touch the items or
            // the count. It sets repayState to 1 and switches mainAct to the repay tab.
            mainAct.repayState = 1;
            System.out.println("mainAct.repayState");
            mainAct.tabController.selectTab(MainAct.TabController.REPAY_PANEL);
            return;
        }
        // Items are only cleared on a refresh, so later pages append to what is already shown.
        if (pageMo.isRefresh()) {
            viewModel.get().items.clear();
        }

        //记录统计
        String countStr = ContextHolder.getContext().getString(R.string.repay_record_no, String.valueOf(list.size()));
        countText.setText(buildCountText(countStr));

        //展示记录
        List<RepayRecordItemVM> vmList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RepayRecordItemRec rec = list.get(i);
            RepayRecordItemVM vm = new RepayRecordItemVM();
            vm.setAmount(rec.getAmount());
            vm.setOrderNo(rec.getOrderNo());
            vm.setPenaltyAmout(rec.getPenaltyAmout());
            vm.setFee(rec.getFee());
            vm.setPenalty(rec.getPenalty());
            vm.setRepayTime(rec.getRepayTime());
            vm.setMsg(rec.getMsg());
            vm.setRepayTimeStr(rec.getRepayTimeStr());
            vm.setRealAmount(rec.getRealAmount());
            vm.setBorrowId(rec.getBorrowId());
            vm.setPunish(rec.isPunish());
            vm.setState(rec.getState());
            vmList.add(vm);
        }

        // Items are appended in the order the server returned them.
        viewModel.get().items.addAll(vmList);
    }

    /**
     * 文本加色
     */
    private SpannableStringBuilder buildCountText(String countStr) {
        SpannableStringBuilder text = new SpannableStringBuilder(countStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(ContextHolder.getContext(),
                R.color.app_color_principal));
        // Colors from index 4 up to, but not including, the last character. For a 10-character
        // string, indices 4 to 8 are colored.
        text.setSpan(colorSpan, 4, countStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

}
