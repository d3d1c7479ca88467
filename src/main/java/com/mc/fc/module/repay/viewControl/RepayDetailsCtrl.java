/*
 * Builds the repayment detail screen for one borrow id. The constructor decides whether the repay
 * layout shows, installs an empty item view model for the progress list, and then starts the
 * request. When the response arrives, the first borrow entry fills the detail view model, the
 * first repay entry sets the repay fields and flags, and the progress records replace the recycler
 * items. The response is kept in repayDetails so that openRepayAuto can pass it to the next
 * screen.
 */
package com.mc.fc.module.repay.viewControl;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.StringFormat;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.module.home.dataModel.LoanProgressRec;
import com.mc.fc.module.repay.dataModel.rec.RepayDetailsContentRec;
import com.mc.fc.module.repay.dataModel.rec.RepayDetailsRec;
import com.mc.fc.module.repay.ui.activity.RepayAutoAct;
import com.mc.fc.module.repay.viewModel.LoanProgressVM;
import com.mc.fc.module.repay.viewModel.RepayDetailsItemVM;
import com.mc.fc.module.repay.viewModel.RepayDetailsVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.RepayService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description：还款详情-viewcontrol
 */

public class RepayDetailsCtrl extends BaseRecyclerViewCtrl {
    public ObservableField<Integer> repayVisible = new ObservableField<>();//还款布局显示
    public ObservableField<Integer> penaltyVisible = new ObservableField<>(View.GONE);//延期金额布局显示
    public ObservableField<Boolean> hasRepayRecord = new ObservableField<>(false);//有还款记录
    public ObservableField<Boolean> repaidVisible = new ObservableField<>(false);//是否已还款布局显示
    /**
     * Set only in onSuccess, so it stays null until the request succeeds; if openRepayAuto runs
     * before then, it puts a null extra.
     */
    private RepayDetailsRec repayDetails = null;//还款详细信息
    /**
     * This is separate from the inherited super.viewModel. This one holds the borrow and repay
     * text that getViewModel exposes, and the inherited one holds the progress items.
     */
    private RepayDetailsVM viewModel = new RepayDetailsVM();

    /**
     * type "1" shows the repay layout and any other value hides it. type must not be null,
     * because equals is called on it.
     */
    public RepayDetailsCtrl(String id, String type) {
        if (type.equals("1")) {
            repayVisible.set(View.VISIBLE);
        } else {
            repayVisible.set(View.GONE);
        }
        // Installed before loadDetails starts, so bindProgress has an items list to fill when the
        // response arrives.
        super.viewModel.set(new RepayDetailsItemVM());
        super.viewModel.get().type = -1;
        loadDetails(id);
    }

    /**
     * 加载详情
     */
    private void loadDetails(String id) {
        Call<HttpResult<RepayDetailsRec>> call = RDClient.getService(RepayService.class).getRepayDetails(id);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<RepayDetailsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayDetailsRec>> call, Response<HttpResult<RepayDetailsRec>> response) {
                // The whole response is kept, not just the parts shown, because openRepayAuto
                // forwards it later.
                repayDetails = response.body().getData();
                //借款详情
                if (repayDetails.getBorrow() != null && repayDetails.getBorrow().size() > 0) {
                    // Only the first borrow entry is displayed, and any further entries are
                    // ignored.
                    bindBorrow(repayDetails.getBorrow().get(0));//展示借款布局
                }
                //还款数据
                if (repayDetails.getRepay() != null && repayDetails.getRepay().size() > 0) {
                    //有还款数据的情况
                    hasRepayRecord.set(true);
                    // Every amount goes through StringFormat.formatAmount and gets the 元 suffix.
                    // The repay fields come from the first repay entry only.
                    viewModel.setRepayAmount(StringFormat.formatAmount(repayDetails.getRepay().get(0).getAmount())+"元");
                    viewModel.setRepayTimeStr(repayDetails.getRepay().get(0).getRepayTimeStr());
                    //是否已还款
                    if ("10".equals(repayDetails.getRepay().get(0).getState())) {
                        repaidVisible.set(true);
                        viewModel.setRealRepayAmount(StringFormat.formatAmount(repayDetails.getRepay().get(0).getRealRepayAmount())+"元");
                        viewModel.setRealRepayTime(repayDetails.getRepay().get(0).getRealRepayTime());
                    }
                }
                //展示借款进度
                bindProgress(repayDetails.getList());
            }
        });
    }


    /**
     * 展示借款
     */
    private void bindBorrow(RepayDetailsContentRec borrow) {
        // The card needs more than 15 characters. The label is the bank name plus the last four
        // digits in parentheses, so bank "X" with a card ending in 1234 gives "X(1234)". Otherwise
        // the bank label is never set.
        if (!TextUtil.isEmpty(borrow.getCardNo())&&borrow.getCardNo().length()>15) {
            String bankLabel =borrow.getBank() + "(" +borrow.getCardNo().substring(borrow.getCardNo().length()-4,borrow.getCardNo().length())+")";
            viewModel.setBank(bankLabel);
        }


        viewModel.setAmount(StringFormat.formatAmount(borrow.getAmount())+"元");
        // The full card number is stored as well, separately from the shortened bank label.
        viewModel.setCardNo(borrow.getCardNo());
        viewModel.setCreateTime(borrow.getCreateTime());
        viewModel.setFee(StringFormat.formatAmount(borrow.getFee())+"元");
        viewModel.setRealAmount(StringFormat.formatAmount(borrow.getRealAmount())+"元");
        viewModel.setTimeLimit(borrow.getTimeLimit() + "天");
        viewModel.setCreditTimeStr(borrow.getCreditTimeStr());
        // The PassFeeStr field is filled from the penalty amount and formatted like the other
        // amounts.
        viewModel.setPassFeeStr(StringFormat.formatAmount(borrow.getPenaltyAmount())+"元");

        // Nothing in this class sets penaltyVisible back to GONE. It starts as GONE and only turns
        // visible when penalty equals "10".
        if ("10".equals(borrow.getPenalty())) {
            //延期
            penaltyVisible.set(View.VISIBLE);
        }
    }

    /**
     * 加载借款进度
     */
    private void bindProgress(List<LoanProgressRec> list) {
        // A null or empty list returns without touching the items, so whatever was shown before
        // stays.
        if (list != null && list.size() > 0) {
            List<LoanProgressVM> progresslist = new ArrayList<LoanProgressVM>();
            // A single entry is always marked as the end. It is marked as first only when its type
            // is 10.
            if (list.size() == 1) {
                LoanProgressVM vm1 = new LoanProgressVM();
                LoanProgressRec rec1 = list.get(0);
                vm1.setLoanTime(rec1.getCreateTime());
                vm1.setRemark(rec1.getRemark());
                vm1.setRepayTime(rec1.getRepayTime());
                vm1.setType(rec1.getType());
                if (10 == vm1.getType()) {
                    vm1.setFirst(true);
                }
                vm1.setState(rec1.getState());
                vm1.setEnd(true);
                progresslist.add(vm1);
            } else {
                // With several entries, index 0 is marked first and the last index is marked end.
                // For 3 entries, 0 is first, 1 is neither and 2 is end.
                for (int i = 0; i < list.size(); i++) {
                    LoanProgressVM vm = new LoanProgressVM();
                    vm.setLoanTime(list.get(i).getCreateTime());
                    vm.setRemark(list.get(i).getRemark());
                    vm.setRepayTime(list.get(i).getRepayTime());
                    vm.setType(list.get(i).getType());
                    vm.setState(list.get(i).getState());
                    if (i == 0) {
                        vm.setFirst(true);
                        // Only the first entry can have grey_1 cleared, and only when its type is
                        // 10 or 20.
                        if (10 == vm.getType() ||
                                20 == vm.getType()) {
                            vm.setGrey_1(false);
                        }
                    }
                    if (i == (list.size() - 1) && i != 0) {
                        vm.setEnd(true);
                    }
                    progresslist.add(vm);
                }
            }
            // Clearing before addAll replaces the list instead of appending, so a repeated
            // response does not duplicate rows.
            super.viewModel.get().items.clear();
            super.viewModel.get().items.addAll(progresslist);
        }
    }

    /**
     * 开启自动还款
     */
    public void openRepayAuto(View view) {
        Intent intent = new Intent(view.getContext(), RepayAutoAct.class);
        // putExtra with an object only compiles for Serializable or Parcelable types, so
        // RepayDetailsRec is one of these.
        intent.putExtra("repaydata", repayDetails);
        view.getContext().startActivity(intent);
    }


    /**
     * Returns the detail view model that bindBorrow and onSuccess fill in.
     */
    public RepayDetailsVM getViewModel() {
        return viewModel;
    }
}
