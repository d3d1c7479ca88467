/*
 * Drives the profile screen. The constructor fills seven menu rows, then starts three asynchronous
 * requests whose callbacks store the user info, a help-page link and the credit-state record in
 * fields. A row tap maps the row's title resource id to an open method, and those methods read the
 * stored fields. So a tap before the matching response arrives does nothing on the help, invite,
 * bank and pending-auth paths. Navigation goes through Routers with paths built by RouterUrl. The
 * bank row and the message-row tip both test whether every credit state equals "30".
 */
package com.mc.fc.module.mine.viewControl;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.StringFormat;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.FeatureConfig;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.databinding.MineFragBinding;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.mine.dataModel.recive.CreditStatusRec;
import com.mc.fc.module.mine.dataModel.recive.InfoRec;
import com.mc.fc.module.mine.viewModel.MineItemVM;
import com.mc.fc.module.mine.viewModel.MineVM;
import com.mc.fc.module.repay.dataModel.rec.RepayPrompt;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.LoanService;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.DisplayFormat;
import com.mc.fc.utils.NavigationUtil;
import com.mc.fc.utils.Util;
import com.mc.fc.views.KeFuResultDialog;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的的Controller类
 *
 */
public class MineCtrl extends BaseRecyclerViewCtrl {
    /**
     * Holds the h5List entry whose code matches CommonType.h5Help. It stays null until
     * loadHelpLink finds one, and openHelpCenter does nothing while it is null.
     */
    public ObservableField<CommonRec> helpLink = new ObservableField<>();
    /**
     * Last credit-state record returned by getUserAuth. It is reset to null on an HTTP error or
     * failure, which makes openPendingAuth and openBindBank do nothing.
     */
    private CreditStatusRec creditStatus = null;
    public MineVM viewModel = new MineVM();
    /**
     * Created on the first openQqChat call and reused for later taps.
     */
    private KeFuResultDialog keFuDialog;
    MineFragBinding binding;
    /**
     * Set by applyInfo. openBindBank and the invite row skip their work while it is null.
     */
    private InfoRec infoRec;
    /**
     * initMenu runs synchronously before any request is started, so the rows already exist when
     * the credit-state callback searches them for the message row. The three loads may finish in
     * any order.
     */
    public MineCtrl(MineFragBinding binding){
        this.binding = binding;
        initMenu();
        loadInfo();
        loadHelpLink();
        loadCreditStatus();

    }

    /**
     * Scans the h5 list in order and keeps the first entry whose code equals CommonType.h5Help. An
     * empty or null list, or no match, leaves helpLink unchanged.
     */
    private void loadHelpLink() {
        RDClient.getService(CommonService.class).h5List().enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                if (list != null && list.size() > 0){
                    for (int i = 0; i < list.size(); i ++){
                        if (CommonType.h5Help.equals(list.get(i).getCode())){
                            helpLink.set(list.get(i));
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * A null body is ignored, so any earlier info stays in place; otherwise the data is handed to
     * applyInfo.
     */
    public void loadInfo(){
        RDClient.getService(MineService.class).getInfo().enqueue(new RequestCallBack<HttpResult<InfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                if (response.body() == null) {
                    return;
                }
                applyInfo(response.body().getData());
            }
        });
    }

    /**
     * Stores the record for later taps and refreshes the work-time label from the serviceTime
     * value in SharedInfo, which is an empty string when absent. It then copies the amounts,
     * profit rate and masked phone into the view model the layout binds.
     */
    private void applyInfo(InfoRec infoRec){
        this.infoRec=infoRec;
        //服务时间
        String serviceTime = SharedInfo.getInstance().getValue("serviceTime", "").toString();
        binding.tvServiceTime.setText("工作时间："+serviceTime);
        //借款剩余
        binding.tvBorrowLeft.setText(StringFormat.formatAmount(infoRec.getCreditUnused()));

        // The profit rate set here is what openInvite later puts into the invite route.
        viewModel.setProfitRate(infoRec.getProfitRate());
        viewModel.setPhone(DisplayFormat.maskPhoneNumber(infoRec.getPhone()));
        viewModel.setTotalMoney(infoRec.getCreditTotal());
        viewModel.setUseMoney(infoRec.getCreditUnused());
        if (FeatureConfig.isEnabled(1)){

        }
    }

    /**
     * Inserts rows at fixed indexes 0 to 6. The click listener maps a position back to that row's
     * title resource id, so dispatch in onClick depends on titles, not positions. Reordering rows
     * therefore needs no change to the switch.
     */
    private void initMenu(){
        //服务时间
        String serviceTime = SharedInfo.getInstance().getValue("serviceTime", "").toString();
        binding.tvServiceTime.setText("工作时间："+serviceTime);
        viewModel.items.add(0,new MineItemVM(R.string.mine_item_record, R.string.iconfont_loan_list));
        viewModel.items.add(1,new MineItemVM(R.string.mine_item_message, R.string.iconfont_complete_msg));
        viewModel.items.add(2,new MineItemVM(R.string.mine_item_bank, R.string.iconfont_recive_bank));
        viewModel.items.add(3,new MineItemVM(R.string.mine_item_kefu, R.string.mine_item_kefu_logo));
        viewModel.items.add(4,new MineItemVM(R.string.mine_item_help, R.string.iconfont_help));
        viewModel.items.add(5,new MineItemVM(R.string.mine_item_setting, R.string.iconfont_setting,true));
        viewModel.items.add(6,new MineItemVM(R.string.mine_item_invite, R.string.iconfont_invite));

        viewModel.setOnItemClickListener(new ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onClick(view,viewModel.items.get(position).getTitle());
            }
        });
    }

    /**
     * Most cases log an analytics event through Friday before navigating; the customer-service and
     * invite cases do not log. The invite case navigates only once loadInfo has delivered infoRec,
     * and a title with no case is ignored.
     */
    private void onClick(View view,int title) {

        switch (title){
            case R.string.mine_item_record://借款记录
                Friday.onEvent(view.getContext(), "我的-借款记录");
                openLendRecord(view);
                break;
            case R.string.mine_item_message://完善信息
                Friday.onEvent(view.getContext(), "我的-完善资料");
                openPersonalInfo(view);
                break;
            case R.string.mine_item_bank://收款银行
                Friday.onEvent(view.getContext(), "我的-收款银行卡");
                openBindBank(view);
                break;
            case R.string.mine_item_kefu://客服咨询
                openCustomerService(view);
                break;
            case R.string.mine_item_help://帮助中心
                Friday.onEvent(view.getContext(), "我的-帮助中心");
                openHelpCenter(view);
                break;
            case R.string.mine_item_setting:
                Friday.onEvent(view.getContext(), "我的-设置");
                openSettings(view);
                break;
            case R.string.mine_item_invite://我的邀请
                if (infoRec != null) openInvite(view);
                break;
        }
    }

    /**
     * When every listed state equals "30", the message row gets the tip "已完成认证". Otherwise the tip
     * is cleared, so a later call can undo an earlier tip.
     */
    public void loadCreditStatus(){
        RDClient.getService(MineService.class).getUserAuth().enqueue(new RequestCallBack<HttpResult<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                // Null data returns before creditStatus is replaced, keeping the previous record
                // and the current tip.
                if (response.body().getData() == null){
                    return;
                }
                creditStatus = response.body().getData();
                if (creditStatus.getRealNameState().equals("30")
                        &&creditStatus.getIdState().equals("30")
                        &&creditStatus.getContactState().equals("30")
                        &&creditStatus.getBankCardState().equals("30")
                        &&creditStatus.getPhoneState().equals("30")
                        &&creditStatus.getZhimaState().equals("30")
                        &&creditStatus.getContactState().equals("30")){
                    // Rows are matched by title resource id rather than index, so this holds
                    // wherever initMenu placed the message row.
                    for (int i = 0; i<viewModel.items.size();i++){
                        if(viewModel.items.get(i).getTitle()==R.string.mine_item_message){
                            viewModel.items.get(i).setTips("已完成认证");
                        }
                    }
                }else {
                    for (int i = 0; i<viewModel.items.size();i++){
                        if(viewModel.items.get(i).getTitle()==R.string.mine_item_message){
                            viewModel.items.get(i).setTips("");
                        }
                    }
                }
            }

            // Dropping the record stops the pending-auth and bank actions from acting on old
            // states. The row tip is left as it was.
            @Override
            public void onHttpError(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                creditStatus = null;
            }

            @Override
            public void onFailure(Call<HttpResult<CreditStatusRec>> call, Throwable t) {
                creditStatus = null;
            }
        });
    }

    //打电话
    public void callService(View view) {
        // An empty customerServicePhone value returns without showing a dialog. The confirm button
        // passes the number to Util.callOrRequestPermission, and both buttons close the dialog.
        final String servicePhone=SharedInfo.getInstance().getValue("customerServicePhone", "").toString();
        if(null==servicePhone||servicePhone.length()==0){
            return;
        }
        DialogUtils.showTwoButtonDialog(view.getContext(), "客服热线: "+servicePhone, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Util.callOrRequestPermission(servicePhone);
                sweetAlertDialog.dismiss();
            }
        }, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
    }
    //打开qq客服
    public void openCustomerService(View view) {
        // The customer-service row goes through fetchServiceQq, which loads the contact value
        // before the dialog opens.
        fetchServiceQq(view);
    }
    //借款记录
    public void openLendRecord(View view) {
        Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/lendRecord"));
    }
    //完善资料
    public void openPersonalInfo(View view) {
        // The isLand flag from SharedInfo, false by default, chooses between routing to the first
        // unfinished step and the login route with type 0.
        if(SharedInfo.getInstance().getValue("isLand",false)) {
            openPendingAuth(view);
        } else {
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "0")));
        }
    }

    //跳转到第一项未完成的认证
    public void openPendingAuth(View view) {
        // Checks the id, contacts, bank card and phone states in that order and opens the route of
        // the first one equal to "10" or "20". The state is passed along, except on the bank
        // route, which passes type 0. Example: id "30" and contacts "20" opens
        // mine/creditLinker?state=20. If no state matches, or creditStatus is null, nothing opens.
        if (creditStatus !=null) {
            if (creditStatus.getIdState().equals("10")||creditStatus.getIdState().equals("20")) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/portrait?state=%1$s",creditStatus.getIdState())));
            } else if (creditStatus.getContactState().equals("10")||creditStatus.getContactState().equals("20")) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/creditLinker?state=%1$s",creditStatus.getContactState())));
            } else if (creditStatus.getBankCardState().equals("10")||creditStatus.getBankCardState().equals("20")) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/creditBank?type=%1$s","0")));
            } else if (creditStatus.getPhoneState().equals("10")||creditStatus.getPhoneState().equals("20")) {
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/creditPhone?state=%1$s",creditStatus.getPhoneState())));
            }
        }
    }

    //收款银行卡
    public void openBindBank(View view) {
        // Needs infoRec plus a credit record with a non-null real-name state; without them the tap
        // does nothing. When all states are "30" it opens the bind-bank route. Otherwise it shows
        // a dialog with R.string.person_first whose confirm button runs openPendingAuth.
        if (infoRec != null) {
            if (creditStatus!=null && creditStatus.getRealNameState()!=null) {
                if( creditStatus.getRealNameState().equals("30")
                        &&creditStatus.getIdState().equals("30")
                        &&creditStatus.getContactState().equals("30")
                        &&creditStatus.getBankCardState().equals("30")
                        &&creditStatus.getPhoneState().equals("30")
                        &&creditStatus.getZhimaState().equals("30")
                        &&creditStatus.getContactState().equals("30")){
                    Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("mine/creditBindBank"));
                }else{
                    DialogUtils.showTypedDialog(Util.getActivity(view), SweetAlertType.NORMAL_TYPE,
                            ContextHolder.getContext().getString(R.string.person_first), new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    openPendingAuth(view);
                                    sweetAlertDialog.dismiss();
                                }
                            }, new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                }
            }
        }
    }

    //帮助中心
    public void openHelpCenter(View view) {
        // Builds a webView route with the entry's name as the title and its value, passed through
        // CommonType.passThrough, as the url. postData is left empty.
        if(helpLink.get()!=null) {
            Log.e("帮助中心链接",helpLink.get().getValue());
            Routers.open(view.getContext(),
                    RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                            helpLink.get().getName(),
                            CommonType.passThrough(helpLink.get().getValue()), "")));
        }
    }

    public void onNoopClick(View view) {
    }

    /**
     * Reads infoRec directly, so callers must make sure loadInfo has already delivered it; onClick
     * checks this. The rate comes from the value applyInfo put into the view model.
     */
    public void openInvite(View view) {
        Routers.open(view.getContext(),
                RouterUrl.getRouterUrl(String.format("mine/Invite?rate=%1$s&invitationCode=%2$s",
                viewModel.getProfitRate(),
                infoRec.getInvitationCode())));
    }

    public void onUnusedClick(View view) {
    }

    /**
     * Opens the settings route with no parameters.
     */
    public void openSettings(View view) {
        Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/settings"));
    }

    //打开QQ聊天
    public void openQqChat(final View view, final String value) {
        // The dialog is reused, but its listeners are replaced on every call so the confirm action
        // uses the latest view and value.
        if (keFuDialog == null) {
            keFuDialog = new KeFuResultDialog(view.getContext());
        }
        keFuDialog.setListeners(new KeFuResultDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirm builds a chat deep-link URI with value as uin and starts it when the
                // checked package is installed. Otherwise it shows a short toast; cancel dismisses
                // the dialog.
                if(NavigationUtil.isAppInstalled(view.getContext(), "com.tencent.mobileqq")){
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin="+value+"&version=1";
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }else{
                    Toast.makeText( view.getContext(),"还未安装QQ", Toast.LENGTH_SHORT).show();
                }
            }
        }, new KeFuResultDialog.OnCancleListener() {
            @Override
            public void onCancel() {
                keFuDialog.dismiss();
            }
        });
        keFuDialog.show();
    }

    //拉取Qq客服
    public void fetchServiceQq(final View view) {
        // Requests the prompt keyed "customer_service_qq" through LoanService and registers the
        // call with NetworkUtil.showCutscenes before enqueuing it.
        Call<HttpResult<RepayPrompt>> call = RDClient.getService(LoanService.class).repayLogo("customer_service_qq");
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<RepayPrompt>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayPrompt>> call, Response<HttpResult<RepayPrompt>> response) {
                // A response whose data is null opens no dialog.
                if (response.body().getData() != null) {
                    Log.e("还款提示",response.body().getData().getValue());
                    openQqChat(view, response.body().getData().getValue());
                }
            }
        });
    }

}
