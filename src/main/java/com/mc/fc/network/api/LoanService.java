/*
 * Declares the loan, home page, repayment, renewal and version-check endpoints as a Retrofit
 * interface. Each method returns a Call that does nothing until executed or enqueued, and paths
 * are relative to the Retrofit base URL. Methods marked FormUrlEncoded send their Field arguments
 * as a form body, and Retrofit leaves out any Field passed as null; getLoanApply instead
 * serializes LoanSub as the body through the configured converter. Most results are wrapped in
 * HttpResult, lists also in ListData, while getLoanApply and auto use a raw HttpResult with no
 * typed payload.
 */
package com.mc.fc.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.mc.fc.module.home.dataModel.ConfigBean;
import com.mc.fc.module.home.dataModel.HomeChoiceRec;
import com.mc.fc.module.home.dataModel.HomeRec;
import com.mc.fc.module.home.dataModel.LoanProgressRec;
import com.mc.fc.module.home.dataModel.LoanRec;
import com.mc.fc.module.home.dataModel.LoanSub;
import com.mc.fc.module.home.dataModel.NeedDivertRec;
import com.mc.fc.module.home.dataModel.NoticeRec;
import com.mc.fc.module.home.dataModel.RepayAutoRec;
import com.mc.fc.module.home.dataModel.UpdateVersionRec;
import com.mc.fc.module.home.viewModel.StartPageBean;
import com.mc.fc.module.mine.dataModel.recive.BorrowRec;
import com.mc.fc.module.repay.dataModel.rec.RepayPrompt;
import com.mc.fc.module.repay.dataModel.rec.RepayStateRec;
import com.mc.fc.module.repay.viewModel.DelayOrderNo;
import com.mc.fc.module.repay.viewModel.RepayDelayBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Parameters are sent only as declared: userId appears as an explicit field in getState, repayInfo
 * and auto, and borrowRenewal, borrowRenewalData and findBorrowRenewalResult take a borrowId or
 * orderNo string. findBorrowRenewalResult returns an untyped Object payload, so callers must
 * inspect it themselves. needDivert and updateVersion use GET and take no arguments.
 */
public interface LoanService {

    //贷款申请的接口
    @POST("act/borrow/save.htm")
    Call<HttpResult> getLoanApply(@Body LoanSub loanSub);

    //贷款进度列表的接口
    @FormUrlEncoded
    @POST("act/mine/borrow/findProgress.htm")
    Call<HttpResult<ListData<LoanProgressRec>>> getProgressList(@Field("orderNo") String orderNo);

    //首页的接口
    @POST("borrow/findIndex.htm")
    Call<HttpResult<HomeRec>> getHomeIndex();

    //首页选项的接口
    @POST("borrow/choices.htm")
    Call<HttpResult<ListData<HomeChoiceRec>>> getHomeChoice();

    //公告列表接口
    @POST("borrow/listIndex.htm")
    Call<HttpResult<ListData<NoticeRec>>> getNoticeList();

    //查看借款信息的接口
    @FormUrlEncoded
    @POST("act/borrow/findBorrow.htm")
    Call<HttpResult<LoanRec>> getLoanDetails(@Field("orderNo") String orderNo);

    //启动页的接口
    @POST("borrow/startPage.htm")
    Call<HttpResult<ListData<StartPageBean>>> startPage();

    //应用配置信息
    @POST("appConfig/info.htm")
    Call<HttpResult<ConfigBean>> info();

    //还款状态
    @FormUrlEncoded
    @POST("borrow/borrowOrLogin.htm")
    Call<HttpResult<RepayStateRec>> getState(@Field("userId") String userId);

    //自动扣款状态
    @FormUrlEncoded
    @POST("act/borrow/repay/info.htm")
    Call<HttpResult<RepayAutoRec>> repayInfo(@Field("userId") String userId);

    //修改自动扣款状态
    @FormUrlEncoded
    @POST("act/borrow/repay/auto.htm")
    Call<HttpResult> auto(@Field("id") Long id, @Field("userId") String userId);

    //查询借款记录
    @POST("act/borrow/findAll.htm")
    Call<HttpResult<ListData<BorrowRec>>> findAll();

    //续期下单
    @FormUrlEncoded
    @POST("borrow/borrowRenewal.htm")
    Call<HttpResult<DelayOrderNo>> borrowRenewal(@Field("borrowId") String borrowId);

    //续期数据
    @FormUrlEncoded
    @POST("borrow/borrowRenewalData.htm")
    Call<HttpResult<RepayDelayBean>> borrowRenewalData(@Field("borrowId") String borrowId);

    //查询续期是否成功
    @FormUrlEncoded
    @POST("borrow/findBorrowRenewalResult.htm")
    Call<HttpResult<Object>> findBorrowRenewalResult(@Field("orderNo") String orderNo);

    //还款次数
    @FormUrlEncoded
    @POST("borrow/repay/borrowRepayCount.htm")
    Call<HttpResult<RepayPrompt>> repayLogo(@Field("code") String code);

    //是否需要导流
    @GET("act/needDivert.htm")
    Call<HttpResult<NeedDivertRec>> needDivert();

    //检查版本更新
    @GET("app/chkVersion.htm")
    Call<HttpResult<UpdateVersionRec>> updateVersion();
}
