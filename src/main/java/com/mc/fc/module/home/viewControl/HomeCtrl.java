/*
 * Runs the home screen of a loan app. It loads the home index, the amount and term choices,
 * notices, an about-page link and the user's credit status, then writes the results into the data
 * binding and the observable fields. A pull-to-refresh starts the four loaders together, and each
 * response callback updates shared state (choiceList, selectedCredit, selectedDays, feeDetail,
 * creditStatus) that later clicks read. The seek bar and loadHomeChoice both call applyChoice,
 * which finds the fees for the current amount and term, and the loan button goes ahead only when a
 * match has set feeDetail. While a loan is outstanding, the screen shows a progress list instead
 * and can rewrite repayment reminders in the calendar on background threads. A carousel thread
 * posts to a Handler every five seconds to step the notice wheel until stopCarousel is called.
 */
package com.mc.fc.module.home.viewControl;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ConverterUtil;
import com.erongdu.wireless.tools.utils.StringFormat;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.spinnerwheel.adapters.ListWheelAdapter;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.MainAct;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.FeatureConfig;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.common.ui.WebViewAct;
import com.mc.fc.databinding.ChangeHomeFragBinding;
import com.mc.fc.module.home.dataModel.HomeChoiceRec;
import com.mc.fc.module.home.dataModel.HomeFeeDetailRec;
import com.mc.fc.module.home.dataModel.HomeRec;
import com.mc.fc.module.home.dataModel.LoanProgressRec;
import com.mc.fc.module.home.dataModel.NoticeRec;
import com.mc.fc.module.repay.viewModel.RepayDetailsItemVM;
import com.mc.fc.module.home.viewModel.HomeVM;
import com.mc.fc.module.home.viewModel.StartPageBean;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.mine.dataModel.recive.CreditStatusRec;
import com.mc.fc.module.repay.viewModel.LoanProgressVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.LoanService;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.CalendarAlarmUtil;
import com.mc.fc.utils.Util;
import com.mc.fc.views.CostDialog;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeCtrl extends BaseRecyclerViewCtrl {

    /**
     * This HomeVM field hides the base class's viewModel. Code here that means the base one writes
     * super.viewModel, which holds the RepayDetailsItemVM whose items feed the progress list.
     */
    public HomeVM viewModel;
    private ChangeHomeFragBinding binding;
    private Fragment fragment;
    /**
     * Passed as the request code to Routers.openForResult when onLoanClick opens the loan details
     * page.
     */
    public final int requestCode = 273;
    /**
     * Label inside the seek bar's indicator view. Its text is copied into mTvMaxCredit when the
     * home index loads for a user who is not borrowing.
     */
    private TextView seekText;
    /**
     * Choices from the last getHomeChoice response; null until the first one arrives. applyChoice
     * searches this list by amount and term.
     */
    private List<HomeChoiceRec> choiceList;
    /**
     * These fields are bound to the layout; applyChoice writes the fee, amount and interest texts,
     * and loadHomeIndex and the Handler write the maximum texts.
     */
    public ObservableField<String> maxDaysText = new ObservableField<>();
    public ObservableField<String> maxCreditText = new ObservableField<>("0.00");
    public ObservableField<String> realMoneyText = new ObservableField<>("0.00");
    public ObservableField<String> feeText = new ObservableField<>("0.00");
    public ObservableField<String> feeTotalText = new ObservableField<>("0.00");
    public ObservableField<String> amountText = new ObservableField<>("0.00");
    /**
     * visibility shows the borrowing form, repayVisibility the progress area and remindVisibility
     * the reminder area; loadHomeIndex switches them for the borrowing and not-borrowing cases.
     */
    public ObservableField<Integer> visibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> repayVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> remindVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> interestText = new ObservableField<>();
    public ObservableField<String> serviceTimeText = new ObservableField<>();
    /**
     * Read from FeatureConfig only once, at construction, so a later change to that flag does not
     * show here.
     */
    public ObservableField<Integer> landVisibility = new ObservableField<>(FeatureConfig.isEnabled(0)?View.VISIBLE:View.GONE);
    /**
     * The current selection as strings. The seek bar sets the amount, loadHomeIndex sets default
     * amount and term, and applyChoice and onLoanClick read them.
     */
    private String selectedCredit = "";
    private String selectedDays = "";
    private String selectedInterest = "";
    /**
     * Fee breakdown of the matched choice, or null when the selection has no match. showCostDialog
     * and onLoanClick both check it for null.
     */
    public HomeFeeDetailRec feeDetail;

    /**
     * Set from the auth block of the home index: true when qualified is "0". onLoanClick sends
     * false toward the loan flow and true toward the credit steps.
     */
    public ObservableField<Boolean> authPassed = new ObservableField<>(false);
    private int pageType = 0;
    //轮播Banner
    private List<StartPageBean> roundPlays = new ArrayList<>();
    /**
     * Notice carousel thread; null until startCarousel runs, and interrupted by stopCarousel.
     */
    private Thread carousel;

    /**
     * 构造方法
     */
    public HomeCtrl(ChangeHomeFragBinding binding, Fragment fragment, int pageType) {
        this.binding = binding;
        this.pageType = pageType;
        this.fragment = fragment;
        viewModel = new HomeVM();
        // The base RepayDetailsItemVM's items list backs the recycler list that buildLoanProgress
        // fills.
        super.viewModel.set(new RepayDetailsItemVM());
        super.viewModel.get().clipToPadding = true;//滚动边距
        super.viewModel.get().type = -1;
        // Inflated with no parent because the indicator takes it as its top content view.
        View rect = LayoutInflater.from(fragment.getContext()).inflate(R.layout.custom_top_content_view_rect, null);
        binding.seekBar.getIndicator().setTopContentView(rect);
        seekText = (TextView) rect.findViewById(R.id.isb_prog);
        ((View) seekText.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
        // The starting label equals what thumb position 4 gives under the formula in onSeeking.
        seekText.setText("5000");
        binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams params) {
                // Thumb positions start at 0, and the amount is (position + 1) * 1000, so position
                // 0 gives 1000 and position 4 gives 5000.
                int cur = params.thumbPosition;
                seekText.setText(("" + (cur+1) * 1000));
                binding.mTvMaxCredit.setText("" + (cur+1) * 1000);
                // The chosen amount is the one the loan applies for, with its fees.
                selectedCredit = "" + (cur+1) * 1000;
                // Only the amount changes here and selectedDays stays. If no choice matches,
                // feeDetail becomes null and the loan and cost actions hold back.
                applyChoice(selectedCredit, selectedDays);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        swipeListener.set(new SwipeListener() {
            @Override
            public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                // Stores the layout so the RequestCallBack instances built with getSwipeLayout()
                // get it. Load more is off because every loader replaces its data.
                HomeCtrl.this.setSwipeLayout(swipeToLoadLayout);
                swipeToLoadLayout.setLoadMoreEnabled(false);
            }

            @Override
            public void refresh() {
                // The four requests are enqueued together and can answer in any order.
                // loadHomeIndex (through applyDefaultChoice) and loadHomeChoice each call
                // applyChoice, so whichever answers second works with both the selection and the
                // choice list.
                loadHomeIndex();
                loadCreditStatus();
                loadHomeChoice();
                loadNotices();
            }

            @Override
            public void loadMore() {

            }
        });
    }

    public void loadNotices() {
        Call<HttpResult<ListData<NoticeRec>>> call = RDClient.getService(LoanService.class).getNoticeList();
        call.enqueue(new RequestCallBack<HttpResult<ListData<NoticeRec>>>(getSwipeLayout()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<NoticeRec>>> call, Response<HttpResult<ListData<NoticeRec>>> response) {
                List<NoticeRec> data = response.body().getData().getList();
                // A null or empty list leaves the wheel's previous adapter, and its notices, in
                // place.
                if (data != null && data.size() > 0) {
                    List<String> tempData = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        // Only each notice's value text goes into the wheel, in server order.
                        tempData.add(data.get(i).getValue());
                    }
                    // Built with the application context from ContextHolder; the item layout and
                    // text size 13 set how each notice line looks.
                    ListWheelAdapter adapter = new ListWheelAdapter(ContextHolder.getContext(), R.layout.list_item_home_text, tempData);
                    adapter.setTextSize(13);
                    binding.wheelView.setViewAdapter(adapter);
                }
            }
        });

        // A second, independent request in the same method: the common H5 list, which supplies the
        // about-page entry.
        Call<HttpResult<ListData<CommonRec>>> h5Call = RDClient.getService(CommonService.class).h5List();
        NetworkUtil.showCutscenes(h5Call);
        h5Call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                findAboutUrl(response.body().getData().getList());
            }
        });
    }

    private void findAboutUrl(List<CommonRec> list) {
        if (null == list || 0 == list.size()) {
            return;
        }
        // There is no break, so when several entries carry the about-us code, the last one is
        // kept. A null or empty list keeps any earlier value.
        for (int i = 0; i < list.size(); i++) {
            if (CommonType.h5AboutUs.equals(list.get(i).getCode())) {
                viewModel.setAboutUrl(list.get(i));
            }
        }
    }

    public void openAboutPage(View v) {
        // Nothing happens until an H5 list response has supplied the about entry.
        if (viewModel.getAboutUrl()==null) {
            return;
        }
        // Opens the common web view with the entry's name as title, its value run through
        // CommonType.passThrough as the URL, and an empty postData.
        Routers.open(v.getContext(),
                RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                        viewModel.getAboutUrl().getName(), CommonType.passThrough(viewModel.getAboutUrl().getValue()), "")));
    }

    /**
     * Turns progress records into LoanProgressVMs marked first and end, which the item views use.
     * A null or empty list leaves the current items unchanged.
     */
    private void buildLoanProgress(List<LoanProgressRec> recList) {
        if (recList != null && recList.size() > 0) {
            List<LoanProgressVM> vmList = new ArrayList<>();
            // With a single record, first is set only when its type is 10, and end is always set.
            if (recList.size() == 1) {
                LoanProgressVM vm = new LoanProgressVM();
                LoanProgressRec rec = recList.get(0);
                vm.setLoanTime(rec.getCreateTime());
                vm.setRemark(rec.getRemark());
                vm.setRepayTime(rec.getRepayTime());
                vm.setType(rec.getType());
                if (10 == vm.getType()) {
                    vm.setFirst(true);
                }
                vm.setState(rec.getState());
                vm.setEnd(true);
                vmList.add(vm);
            } else {
                for (int i = 0; i < recList.size(); i++) {
                    LoanProgressVM vm = new LoanProgressVM();
                    vm.setLoanTime(recList.get(i).getCreateTime());
                    vm.setRemark(recList.get(i).getRemark());
                    vm.setRepayTime(recList.get(i).getRepayTime());
                    vm.setType(recList.get(i).getType());
                    vm.setState(recList.get(i).getState());
                    // The first of several records is always first. Its grey_1 flag is cleared
                    // only for types 10 and 20.
                    if (0 == i) {
                        vm.setFirst(true);
                        if (10 == vm.getType() || 20 == vm.getType()) {
                            vm.setGrey_1(false);
                        }
                    }
                    // Only the last index gets end. For example, three records give first on index
                    // 0 and end on index 2.
                    if (i == recList.size() - 1 && i != 0) {
                        vm.setEnd(true);
                    }
                    vmList.add(vm);
                }
            }
            // The items are cleared and refilled in one step, so a refresh replaces the list
            // rather than adding to it.
            super.viewModel.get().items.clear();
            super.viewModel.get().items.addAll(vmList);
        }
    }


    /**
     * Copies the home index into HomeVM and sets authPassed and MainAct.loanState from it; called
     * before loadHomeIndex branches on isBorrow.
     */
    private void bindHomeData(HomeRec data) {
        viewModel.setPwd(data.isPwd());
        viewModel.setMinDays(data.getMinDays());
        viewModel.setMaxDays(data.getMaxDays());
        viewModel.setBorrowId(data.getBorrowId());
        viewModel.setCustomerServicePhone(data.getCustomerServicePhone());
        viewModel.setBorrow(data.isBorrow());
        viewModel.setCreditList(data.getCreditList());
        viewModel.setDayList(data.getDayList());
        viewModel.setFee(data.getFee());
        viewModel.setMaxCredit(data.getMaxCredit());
        viewModel.setMinCredit(data.getMinCredit());
        viewModel.setCardNo(data.getCardNo());
        viewModel.setCardId(data.getCardId());
        viewModel.setCardName(data.getCardName());
        viewModel.setInterests(data.getInterests());
        viewModel.setTitle(data.getTitle());
        viewModel.setTotal(data.getTotal());
        viewModel.setLoanCeiling(data.getLoanCeiling());
        // An empty count is stored as "0", so views bound to it never get an empty value.
        if (TextUtil.isEmpty(data.getCount())) {
            viewModel.setCount("0");
        } else {
            viewModel.setCount(data.getCount());
        }
        if(null != data.getAuth()){
            // When qualified, result and total are all empty, authCount, authTotal and authPassed
            // all keep their earlier values.
            if(TextUtil.isEmpty(data.getAuth().getQualified()) && TextUtil.isEmpty(data.getAuth().getResult()) && TextUtil.isEmpty(data.getAuth().getTotal())){
                // 认证信息全为空时不更新
            } else {
                viewModel.setAuthCount(data.getAuth().getResult());
                viewModel.setAuthTotal(data.getAuth().getTotal());
                // Only the exact string "0" passes; any other value, null included, sets
                // authPassed to false.
                if("0".equals(data.getAuth().getQualified())){
                    authPassed.set(true);
                }else {
                    authPassed.set(false);
                }
            }
        } else {
            // With no auth block the counts are reset to "0", but authPassed keeps its previous
            // value.
            viewModel.setAuthCount("0");
            viewModel.setAuthTotal("0");
        }
        if (viewModel.isBorrow()) {
            // A static field on MainAct shared with other screens: 2 while a loan is outstanding,
            // otherwise 1.
            MainAct.loanState = 2;
        } else {
            MainAct.loanState = 1;
        }
    }

    public void loadHomeIndex() {
        Call<HttpResult<HomeRec>> call = RDClient.getService(LoanService.class).getHomeIndex();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<HomeRec>>(getSwipeLayout()) {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onSuccess(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                final HomeRec data = response.body().getData();

                //借款状况推广
                if (data != null && SharedInfo.getInstance().getValue("isLand", false) && data.isBorrow() && data.getMidBanner() != null && !data.getMidBanner().isEmpty() &&
                        data.getList() != null && !data.getList().isEmpty() && data.getList().get(0).getType() == 20) {
                    final StartPageBean banner = data.getMidBanner().get(0);
                    binding.promotionImage.setVisibility(View.VISIBLE);
                    // Glide loads only the first banner's icon; a tap opens its path in WebViewAct
                    // with its title and an empty postData.
                    Glide.with(binding.getRoot().getContext()).load(banner.getIconUrl()).into(binding.promotionImage);
                    binding.promotionImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(v.getContext(), WebViewAct.class);
                            intent.putExtra("title", banner.getTitle());
                            intent.putExtra("url", banner.getPath());
                            intent.putExtra("postData", "");
                            v.getContext().startActivity(intent);
                        }
                    });
                } else {
                    binding.promotionImage.setVisibility(View.GONE);
                }


                binding.mTvServiceTime.setText("工作时间：" + data.getServiceTime());
                // Fills HomeVM before either branch, so later clicks read the same flags and card
                // fields that this response carried.
                bindHomeData(data);
                if (data.isBorrow()) {
                    buildLoanProgress(response.body().getData().getList());
                    repayVisibility.set(View.VISIBLE);
                    visibility.set(View.GONE);
                    // While borrowing, the amount text is reset to "0" and the borrowing form is
                    // hidden.
                    binding.mTvMaxCredit.setText("0");
                    if (data.isRepay()) {
                        remindVisibility.set(View.VISIBLE);
                        // Reminders are rewritten only when the list is non-empty and
                        // getMissingCalendarPermissions returns null, meaning both calendar
                        // permissions are granted or the API level is below 23.
                        if (null != data.getRemindRepayList() && 0 != data.getRemindRepayList().size() && getMissingCalendarPermissions(fragment) == null) {
                            // Calendar work runs on separate threads so the provider calls stay
                            // off the thread handling the response. The synchronized blocks cover
                            // only starting the threads; the adding one waits for the deleting one.
                            final Thread deleting;
                            synchronized (this) {
                                deleting = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CalendarAlarmUtil.deleteAccountEvents(binding.getRoot().getContext());
                                    }
                                });
                                deleting.start();
                            }
                            synchronized (this) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            deleting.join();
                                        } catch (InterruptedException e) {
                                            return;
                                        }
                                        // Each reminder's title, description and date go into its
                                        // own calendar event, read from the final data captured by
                                        // the callback.
                                        for (int i = 0; i < data.getRemindRepayList().size(); i++) {
                                            CalendarAlarmUtil.addEventWithAlarm(binding.getRoot().getContext(), data.getRemindRepayList().get(i).getTitle(), data.getRemindRepayList().get(i).getDesc(), data.getRemindRepayList().get(i).getDate());
                                        }
                                    }
                                }).start();
                            }
                        }
                    } else {
                        remindVisibility.set(View.GONE);
                    }
                } else {
                    // Not borrowing: the amount text copies whatever the seek label shows at this
                    // moment.
                    binding.mTvMaxCredit.setText(seekText.getText());
                    maxDaysText.set(data.getMaxDays() + "天");
                    maxCreditText.set(data.getMaxCredit() + "元");
                    // The defaults are the last entries of each list; for example, creditList
                    // ["1000","3000","5000"] gives "5000". The lists must not be empty.
                    selectedCredit = data.getCreditList().get(data.getCreditList().size() - 1);
                    selectedInterest = data.getInterests().get(data.getInterests().size() - 1);
                    selectedDays = data.getDayList().get(data.getDayList().size() - 1);
                    binding.mTvServiceTime.setText("工作时间：" + data.getServiceTime());
                    // The synthesize service fee sits between two grey HTML spans and is colored
                    // on its own.
                    binding.mTvServiceFee.setText(Html.fromHtml("<font size=\"26\" color=\"#808080\">综合服务费低至</font>" + "<font size=\"26\" color=\"#fc4e20\">" + data.getSynthesizeServiceFee() + "</font>" + "<font size=\"26\" color=\"#808080\">元</font>"));
                    // Saved for later reads; callService takes the phone number from here, not
                    // from HomeVM.
                    SharedInfo.getInstance().saveValue("customerServicePhone", data.getCustomerServicePhone());
                    SharedInfo.getInstance().saveValue("serviceTime", data.getServiceTime());
                    // If choiceList has already arrived, fees are computed now. Otherwise
                    // loadHomeChoice computes them when it answers.
                    applyDefaultChoice();
                    visibility.set(View.VISIBLE);
                    repayVisibility.set(View.GONE);
                    remindVisibility.set(View.GONE);
                }

                // A null or empty list keeps the earlier banners rather than clearing them.
                if (data.getRoundPlays() != null && data.getRoundPlays().size() != 0) {
                    roundPlays.clear();
                    roundPlays.addAll(data.getRoundPlays());
                }
                // Called on every home index response; the cyclic check inside startCarousel stops
                // a second thread from starting.
                startCarousel();
            }
        });
    }

    /**
     * This returns null when running below API 23 or when both permissions are granted. Otherwise
     * it returns one or two names. For example, only write missing gives
     * ["android.permission.WRITE_CALENDAR"].
     */
    public String[] getMissingCalendarPermissions(Fragment fragment) {
        // Stays null unless the API level is 23 or higher and at least one permission is missing.
        String[] requestPermissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The list is created only when a permission is missing, so a null list means nothing
            // has to be requested.
            List<String> perms = null;
            if (fragment.getActivity().checkSelfPermission("android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                perms = new ArrayList<>();
                perms.add("android.permission.READ_CALENDAR");
            }
            if (fragment.getActivity().checkSelfPermission("android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                if (perms == null) {
                    perms = new ArrayList<>();
                }
                perms.add("android.permission.WRITE_CALENDAR");
            }
            if (perms != null) {
                requestPermissions = new String[perms.size()];
                perms.toArray(requestPermissions);
            }
        }
        return requestPermissions;
    }

    /**
     * The no-argument Handler runs handleMessage on the looper of the thread that built this
     * controller, so the wheel and the fields are changed only there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Moves the notice wheel on by one with animation. The wheel is cyclic, so it
                // wraps from the last notice to the first.
                binding.wheelView.setCurrentItem(binding.wheelView.getCurrentItem() + 1, true);
            }else if(msg.what==2){
                // Expects a HomeRec in msg.obj and sets the maximum texts, using maxCredit as the
                // selected amount and the last interest entry.
                HomeRec data = (HomeRec) msg.obj;
                maxDaysText.set(data.getMaxDays() + "天");
                maxCreditText.set(data.getMaxCredit() + "元");
                selectedCredit = data.getMaxCredit();
                selectedInterest = data.getInterests().get(data.getInterests().size() - 1);
            }
        }
    };

    private void startCarousel() {
        // The cyclic flag also marks that the carousel has started, so repeated refreshes do not
        // start more threads.
        if (binding.wheelView.isCyclic()) {
            return;
        }

        binding.wheelView.setCyclic(true);
        // Returning true takes every touch, so the user cannot drag the wheel; only the carousel
        // moves it.
        binding.wheelView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // This thread posts what 1 every 5000 ms until stopCarousel interrupts it.
        carousel = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Sleeps before each post, so the first advance comes five seconds after
                        // the start.
                        Thread.sleep(5000);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // Only the message crosses threads; the Handler changes the wheel.
                        handler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        carousel.start();
    }

    /**
     * The fragment calls this when its view goes: the carousel thread ends and its pending
     * advance is dropped.
     */
    public void stopCarousel() {
        // Guards a call made before any home index response started the carousel. The interrupt
        // wakes the sleep, and the thread returns.
        if (carousel != null) {
            carousel.interrupt();
        }
        handler.removeMessages(1);
    }

    private void applyDefaultChoice() {
        // Skipped when the selected amount converts to 0, so no lookup runs on an amount that is
        // empty or zero.
        if (ConverterUtil.toDouble(selectedCredit) == 0) {
            return;
        }
        applyChoice(selectedCredit, selectedDays);
    }

    /**
     * The first argument is compared with each choice's amount and the second with its time limit.
     * Every matching entry overwrites the fields, so the last match wins. No match, or a null
     * choiceList, leaves the previous figures on screen but clears feeDetail, so no other
     * choice's fees go with the selection.
     */
    private void applyChoice(String amount, String days) {
        // Cleared before the search, so a stale breakdown never survives a new selection that has
        // no match.
        feeDetail = null;
        if (choiceList != null) {
            for (int i = 0; i < choiceList.size(); i++) {
                HomeChoiceRec curr = choiceList.get(i);
                // Amount and term are compared as the doubles ConverterUtil gives, not as strings.
                if (ConverterUtil.toDouble(amount) == ConverterUtil.toDouble(curr.getAmount()) && ConverterUtil.toDouble(days) == ConverterUtil.toDouble(curr.getTimeLimit())) {
                    // The fee fills both the fee and total texts, and it must parse as a double.
                    feeText.set(StringFormat.format(Double.parseDouble(curr.getFee())));
                    feeTotalText.set(StringFormat.format(Double.parseDouble(curr.getFee())));
                    String realMoney = curr.getRealAmount();
                    realMoneyText.set(StringFormat.format(realMoney));
                    amountText.set(StringFormat.format(curr.getAmount()));
                    feeDetail = curr.getFeeDetail();
                    // The interest comes from the matched choice's fee detail, the same object
                    // stored in feeDetail.
                    interestText.set(curr.getFeeDetail().getInterest());
                    // A null service time is shown as an empty string.
                    if (curr.getServiceTime() == null) {
                        serviceTimeText.set("");
                    } else {
                        serviceTimeText.set(curr.getServiceTime());
                    }

                }
            }
        }
    }

    private void loadHomeChoice() {
        Call<HttpResult<ListData<HomeChoiceRec>>> call = RDClient.getService(LoanService.class).getHomeChoice();
        call.enqueue(new RequestCallBack<HttpResult<ListData<HomeChoiceRec>>>(getSwipeLayout()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<HomeChoiceRec>>> call, Response<HttpResult<ListData<HomeChoiceRec>>> response) {
                // Replaces the cached choices and then reapplies the current selection, so the fee
                // texts match the latest server figures.
                choiceList = response.body().getData().getList();
                applyChoice(selectedCredit, selectedDays);
            }
        });
    }

    /**
     * Latest credit status from getUserAuth. onLoanClick uses it to pick the next credit step;
     * null means none is known.
     */
    private CreditStatusRec creditStatus = null;

    public void loadCreditStatus() {
        Call<HttpResult<CreditStatusRec>> call = RDClient.getService(MineService.class).getUserAuth();
        call.enqueue(new RequestCallBack<HttpResult<CreditStatusRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                // A success with null data keeps the previous status.
                if (response.body().getData() != null) {
                    creditStatus = response.body().getData();
                }
            }

            @Override
            public void onHttpError(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                // HTTP errors and failures both clear the status, so onLoanClick does nothing on
                // the credit-step path until a later success.
                creditStatus = null;
            }

            @Override
            public void onFailure(Call<HttpResult<CreditStatusRec>> call, Throwable t) {
                creditStatus = null;
            }
        });
    }

    public void openRepayDetails(View v) {
        // Opens the repay details for the current borrow id with type "1".
        Routers.open(Util.getActivity(v), RouterUrl.getRouterUrl(String.format("repay/details?id=%1$s&type=%2$s", viewModel.getBorrowId(), "1")));
    }

    public void callService(View view) {
        // Reads the number saved by loadHomeIndex; before the first index response it is empty and
        // the method returns.
        final String phone = SharedInfo.getInstance().getValue("customerServicePhone", "").toString();
        if (phone == null || phone.length() == 0) {
            return;
        }
        DialogUtils.showTwoButtonDialog(view.getContext(), "客服热线: " + phone, new
                OnSweetClickListener
                        () {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Confirm calls the number, or asks for the call permission through Util,
                        // and then closes the dialog; cancel only closes it.
                        Util.callOrRequestPermission(phone);
                        sweetAlertDialog.dismiss();
                    }
                }, new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
    }

    /**
     * Routes a loan tap. A user without the isLand flag goes to login. A logged-in user with
     * authPassed false goes to the loan flow or to pay-password setup. With authPassed true, the
     * first unfinished credit step opens.
     */
    public void onLoanClick(final View view) {
        Boolean isLand = SharedInfo.getInstance().getValue("isLand", false);
        //判断是否登录
        if (isLand) {
            //判断是否认证
            if(!authPassed.get()){
                //判断是否设置支付密码
                if(viewModel.isPwd()){
                    //跳转借款详情页面
                    Call<HttpResult<ListData<HomeChoiceRec>>> call = RDClient.getService(LoanService.class).getHomeChoice();
                    // Fetches the choices again so the fees sent to the details page reflect the
                    // server at tap time, not at refresh time.
                    call.enqueue(new RequestCallBack<HttpResult<ListData<HomeChoiceRec>>>(getSwipeLayout()) {
                        @Override
                        public void onSuccess(Call<HttpResult<ListData<HomeChoiceRec>>> call, Response<HttpResult<ListData<HomeChoiceRec>>> response) {
                            choiceList = response.body().getData().getList();
                            applyChoice(selectedCredit, selectedDays);
                            // A null feeDetail after applyChoice means the selected amount and
                            // term match no choice.
                            if (feeDetail == null) {
                                ToastUtil.showToast("借款金额或期限不可选");
                            } else if (viewModel.getCardName() != null && viewModel.getCardName().length() !=
                                    0 && viewModel.getCardNo() != null && viewModel.getCardNo()
                                    .length() != 0 && viewModel.getCardId() != null &&
                                    viewModel.getCardId().length() != 0) {
                                // Card name, number and id must all be non-empty. The fourteen
                                // values, the selection, the texts and the breakdown, go to loan
                                // details, opened for result with requestCode.
                                Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl(String
                                                .format("loan/details?loanMoney=%1$s&loanLimit=%2$s&realMoney=%3$s&fee=%4$s&cardName=%5$s&cardNo=%6$s&cardId=%7$s&interest=%8$s&serviceFee=%9$s&infoAuthFee=%10$s&channelFee=%11$s&accountFee=%12$s&penaltyFee=%13$s&totalFee=%14$s",
                                                selectedCredit, selectedDays, realMoneyText.get(),
                                                feeText.get(), viewModel.getCardName(),
                                                viewModel.getCardNo(), viewModel.getCardId(),
                                                feeDetail.getInterest(), feeDetail.getServiceFee(),
                                                feeDetail.getInfoAuthFee(), feeDetail.getChannelFee(),
                                                feeDetail.getAccountFee(), feeDetail.getPenaltyFee(), feeTotalText.get()))
                                        , requestCode);

                            } else {
                                ToastUtil.showToast("请查看资料是否完善");
                            }
                        }
                    });
                }else {
                    //设置支付密码
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/settings/payPwd?type=%1$s", 0)));
                }
            } else if (creditStatus != null) {
                // States are checked in this order: id, contact, bank card, phone. The first one
                // equal to "10" or "20" chooses the page; for example, id "30" with contact "10"
                // opens creditLinker with state 10. When none matches, or creditStatus is null,
                // nothing opens.
                if (creditStatus.getIdState().equals("10") || creditStatus.getIdState().equals("20")) {
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/portrait?state=%1$s", creditStatus.getIdState())));
                } else if (creditStatus.getContactState().equals("10") || creditStatus.getContactState().equals("20")) {
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/creditLinker?state=%1$s", creditStatus.getContactState())));
                } else if (creditStatus.getBankCardState().equals("10") || creditStatus.getBankCardState().equals("20")) {
                    // The bank card step passes type "0" instead of its state.
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/creditBank?type=%1$s", "0")));
                } else if (creditStatus.getPhoneState().equals("10") || creditStatus.getPhoneState().equals("20")) {
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/creditPhone?state=%1$s", creditStatus.getPhoneState())));
                }
            }
        } else {
            // Users without the isLand flag are sent to login with type "0".
            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "0")));
        }

    }

    /**
     * feeDetail is set only while applyChoice finds a match for the selection; otherwise the
     * dialog is not shown.
     */
    public void showCostDialog(View view) {
        if(feeDetail!=null) {
            new CostDialog(view.getContext(), feeDetail).show();
        }
    }

    /**
     * Returns the HomeVM, not the base class's RepayDetailsItemVM.
     */
    public HomeVM getViewModel() {
        return viewModel;
    }

}
