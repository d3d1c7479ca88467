/*
 * Declares the Retrofit endpoints behind the "mine" area: account info and auth status,
 * trade-password state, feedback, invitations and their paged records, real-name, contact,
 * portrait and bank-card data, and the operator, credit and fund authorisations. Retrofit builds
 * the implementation. Each method returns a Call whose body is an HttpResult wrapping the payload
 * model, a bare HttpResult where only the outcome is used, or HttpResult<Object> where the payload
 * is left untyped. Paths are relative to the base URL of the Retrofit instance, and a Call runs
 * once, so a retry needs clone().
 */
package com.mc.fc.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.network.entity.PageMo;
import com.mc.fc.module.mine.dataModel.recive.CreditBankRec;
import com.mc.fc.module.mine.dataModel.recive.CreditPersonRec;
import com.mc.fc.module.mine.dataModel.recive.CreditStatusRec;
import com.mc.fc.module.mine.dataModel.recive.CreditUrlRec;
import com.mc.fc.module.mine.dataModel.recive.DicRec;
import com.mc.fc.module.mine.dataModel.recive.InfoRec;
import com.mc.fc.module.mine.dataModel.recive.InviteAwardItemRec;
import com.mc.fc.module.mine.dataModel.recive.InviteBonusRec;
import com.mc.fc.module.mine.dataModel.recive.InviteRecordItemRec;
import com.mc.fc.module.mine.dataModel.recive.InviteWithdrawItemRec;
import com.mc.fc.module.mine.dataModel.recive.MineInviteRec;
import com.mc.fc.module.mine.dataModel.recive.PassRec;
import com.mc.fc.module.mine.dataModel.recive.ShareLinkRec;
import com.mc.fc.module.mine.dataModel.recive.TradeStateRec;
import com.mc.fc.module.mine.dataModel.submit.CreditLinkerSub;
import com.mc.fc.module.mine.dataModel.submit.IdeaSub;
import com.mc.fc.module.mine.dataModel.submit.RealNameSub;
import com.mc.fc.module.mine.viewModel.SwitchBean;
import com.mc.fc.module.mine.viewModel.ZhiFuBaoState;
import com.mc.fc.module.user.dataModel.submit.ForgotPaySub;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MineService {

    //我的：额度、手机号、邀请码
    @POST("act/mine/info.htm")
    Call<HttpResult<InfoRec>> getInfo();

    //认证状态
    @POST("act/mine/userAuth.htm")
    Call<HttpResult<CreditStatusRec>> getUserAuth();

    //交易密码状态
    @POST("act/mine/tradePwd/state.htm")
    Call<HttpResult<TradeStateRec>> getTradeState();

    //意见反馈
    @POST("act/mine/opinion/save.htm")
    Call<HttpResult> opinion(@Body IdeaSub ideaSub);

    //邀请客服电话
    @POST("act/mine/invite/phone.htm")
    Call<HttpResult<MineInviteRec>> findPhone();

    //邀请奖金
    @POST("act/mine/invite/bonus.htm")
    Call<HttpResult<InviteBonusRec>> findBonus();

    //邀请分享链接
    @POST("act/mine/invite/share.htm")
    Call<HttpResult<ShareLinkRec>> findInvite();

    //读取图片
    @GET
    Call<ResponseBody> readImg(@Url String url);

    //奖励记录
    @POST("act/mine/invite/profitLog.htm")
    Call<HttpResult<ListData<InviteAwardItemRec>>> profitLog(@Body PageMo pageMo);

    //邀请记录
    @POST("act/mine/invite/record.htm")
    Call<HttpResult<ListData<InviteRecordItemRec>>> inviteRecord(@Body PageMo pageMo);

    //二级邀请记录
    @POST("act/mine/invite/secondRecord.htm")
    Call<HttpResult<ListData<InviteRecordItemRec>>> inviteSecondRecord(@Query("id") String id, @Body PageMo pageMo);

    //返现记录
    @POST("act/mine/invite/withdrawLog.htm")
    Call<HttpResult<ListData<InviteWithdrawItemRec>>> withdrawLog(@Body PageMo pageMo);

    //验证身份(找回交易密码)
    @POST("act/mine/validateUser.htm")
    Call<HttpResult<PassRec>> validateUser(@Body ForgotPaySub forgotPaySub);

    //实名信息
    @POST("act/mine/userInfo.htm")
    Call<HttpResult<CreditPersonRec>> getUserInfo();

    //保存实名认证
    @POST("act/mine/realName/save.htm")
    Call<HttpResult> saveRealName(@Body RealNameSub realNameSub);

    //保存联系人及个人信息
    @POST("act/mine/contact/save.htm")
    Call<HttpResult> saveLinker(@Body CreditLinkerSub creditLinkerSub);

    //保存身份证照片与活体照片(base64)
    @FormUrlEncoded
    @POST("act/mine/portrait/save.htm")
    Call<HttpResult> savePortrait(@Field("frontImg") String frontImg, @Field("backImg") String backImg,
                                  @Field("ocrImg") String ocrImg, @Field("livingImg") String livingImg);

    //字典
    @FormUrlEncoded
    @POST("act/dict/list.htm")
    Call<HttpResult<DicRec>> getDicts(@Field("type") String type);

    //绑卡确认
    @FormUrlEncoded
    @POST("act/mine/bankCard/bindConfirm.htm")
    Call<HttpResult> bindConfirm(@Field("bindToken") String bindToken, @Field("userId") String userId, @Field("code") String code);

    //银行卡
    @POST("act/mine/bankCard/get.htm")
    Call<HttpResult<CreditBankRec>> getBankCardList();

    //运营商认证开关
    @POST("act/mine/operator/switch.htm")
    Call<HttpResult<SwitchBean>> myOperatorCredit();

    //运营商认证(数立)
    @POST("act/mine/operator/shuli.htm")
    Call<HttpResult<CreditUrlRec>> shuliCredit();

    //运营商采集状态(魔蝎)
    @FormUrlEncoded
    @POST("act/mine/operator/mojoStatus.htm")
    Call<HttpResult<Object>> mojoCollectStatus(@Field("mojoId") String mojoId);

    //数立验证码
    @FormUrlEncoded
    @POST("act/mine/operator/shuliCode.htm")
    Call<HttpResult<Object>> shuliGetCode(@Field("orderNo") String orderNo, @Field("type") String type);

    //数立采集
    @FormUrlEncoded
    @POST("act/mine/operator/shuliTask.htm")
    Call<HttpResult<Object>> shuliStartTask(@Field("orderNo") String orderNo, @Field("servicePassword") String servicePassword,
                                            @Field("smsCode") String smsCode, @Field("lvDianCode") String lvDianCode,
                                            @Field("picCode") String picCode);

    //运营商认证回调
    @FormUrlEncoded
    @POST("act/mine/operator/returnback.htm")
    Call<HttpResult> operatorReturnback(@Field("orderNo") String orderNo);

    //数立采集状态
    @FormUrlEncoded
    @POST("act/mine/operator/shuliStatus.htm")
    Call<HttpResult<Object>> shuliStatus(@Field("orderNo") String orderNo);

    //芝麻信用
    @FormUrlEncoded
    @POST("act/mine/zhima/query.htm")
    Call<HttpResult<Object>> creditQuery(@Field("userId") String userId);

    //芝麻授权回调
    @POST("act/mine/zhima/authCallBack.htm")
    Call<HttpResult<Object>> AuthCallBack();

    //魔蝎芝麻信用
    @FormUrlEncoded
    @POST("act/mine/zhima/moxieQuery.htm")
    Call<HttpResult<ZhiFuBaoState>> moxieCreditQuery(@Field("userId") String userId);

    //公积金认证
    @POST("act/mine/accFund/request.htm")
    Call<HttpResult<CreditUrlRec>> accFundRequest();
}
