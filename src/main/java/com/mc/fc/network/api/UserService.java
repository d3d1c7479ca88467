/*
 * Declares the Retrofit endpoints for accounts: token refresh, phone lookup, SMS codes, code login
 * that also registers, login and trade-password changes, bank-card codes and channel registration.
 * All methods except loginByCode, checkCode, forgetPwd and confirmSuccess are form posts of @Field
 * values; those four send a body or nothing. Every call returns an HttpResult, typed where the
 * payload is read: OauthTokenMo for refreshToken and loginByCode, ProbeSmsRec for the code
 * requests, and a plain String for getBindCardCode.
 */
package com.mc.fc.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.mc.fc.module.user.dataModel.receive.IsExistsRec;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.module.user.dataModel.receive.ProbeSmsRec;
import com.mc.fc.module.user.dataModel.submit.ForgotSub;
import com.mc.fc.module.user.dataModel.submit.RegisterSub;
import com.mc.fc.module.user.dataModel.submit.ValidateCodeSub;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths start either at user/ or at act/user/. sendSms, getCode and getPayCode share the phone,
 * type and signMsg fields, and getPayCode adds idNo and realName to them. The string
 * getBindCardCode returns is the credential later passed as bindToken to MineService.bindConfirm.
 * setTradePwd takes only the new password, while modifyTradePwd needs the old one as well.
 */
public interface UserService {

    //刷新token
    @FormUrlEncoded
    @POST("user/refreshToken.htm")
    Call<HttpResult<OauthTokenMo>> refreshToken(@Field("refreshToken") String refreshToken);

    //手机号是否已注册
    @FormUrlEncoded
    @POST("user/isPhoneExists.htm")
    Call<HttpResult<IsExistsRec>> isPhoneExists(@Field("phone") String phone, @Field("equipmentId") String equipmentId);

    //发送登录验证码
    @FormUrlEncoded
    @POST("user/sendSms.htm")
    Call<HttpResult<ProbeSmsRec>> sendSms(@Field("phone") String phone, @Field("type") String type, @Field("signMsg") String signMsg);

    //验证码登录（未注册则注册）
    @POST("user/loginByCode.htm")
    Call<HttpResult<OauthTokenMo>> loginByCode(@Body RegisterSub registerSub);

    //登记渠道
    @FormUrlEncoded
    @POST("act/user/registChannel.htm")
    Call<HttpResult> registChannel(@Field("channel") String channel);

    //找回密码的验证码
    @FormUrlEncoded
    @POST("user/getCode.htm")
    Call<HttpResult<ProbeSmsRec>> getCode(@Field("phone") String phone, @Field("type") String type, @Field("signMsg") String signMsg);

    //校验验证码
    @POST("user/checkCode.htm")
    Call<HttpResult<ProbeSmsRec>> checkCode(@Body ValidateCodeSub sub);

    //忘记登录密码
    @POST("user/forgetPwd.htm")
    Call<HttpResult> forgetPwd(@Body ForgotSub sub);

    //修改登录密码
    @FormUrlEncoded
    @POST("act/user/modifyPwd.htm")
    Call<HttpResult> modifyPwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    //找回交易密码的验证码
    @FormUrlEncoded
    @POST("act/user/getPayCode.htm")
    Call<HttpResult<ProbeSmsRec>> getPayCode(@Field("phone") String phone, @Field("type") String type, @Field("signMsg") String signMsg,
                                             @Field("idNo") String idNo, @Field("realName") String realName);

    //设置交易密码（首次设置，或身份验证通过后重设）
    @FormUrlEncoded
    @POST("act/user/setTradePwd.htm")
    Call<HttpResult> setTradePwd(@Field("tradePwd") String tradePwd);

    //修改交易密码
    @FormUrlEncoded
    @POST("act/user/modifyTradePwd.htm")
    Call<HttpResult> modifyTradePwd(@Field("oldTradePwd") String oldTradePwd, @Field("newTradePwd") String newTradePwd);

    //发送短信验证码
    @FormUrlEncoded
    @POST("act/user/probeSms.htm")
    Call<HttpResult<ProbeSmsRec>> probeSms(@Field("phone") String phone, @Field("type") String type);

    //绑卡验证码，返回绑卡凭证
    @FormUrlEncoded
    @POST("act/user/bankCard/getCode.htm")
    Call<HttpResult<String>> getBindCardCode(@Field("cardNo") String cardNo, @Field("userId") String userId,
                                             @Field("bank") String bank, @Field("phone") String phone);

    //运营商认证确认
    @POST("act/user/confirmSuccess.htm")
    Call<HttpResult> confirmSuccess();

    //登记安装渠道
    @FormUrlEncoded
    @POST("user/channel.htm")
    Call<HttpResult> postChannel(@Field("channel") String channel, @Field("equipmentId") String equipmentId);
}
