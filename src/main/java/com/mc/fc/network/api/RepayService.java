/*
 * Declares the Retrofit endpoints for repayment: the account for a repayment type, a repayment's
 * details by id, and paged repayment and loan records. The form methods send @Field values; the
 * record lists post a PageMo body and return ListData pages.
 */
package com.mc.fc.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.network.entity.PageMo;
import com.mc.fc.module.mine.dataModel.recive.BorrowRec;
import com.mc.fc.module.repay.dataModel.rec.RepayAccountRec;
import com.mc.fc.module.repay.dataModel.rec.RepayDetailsRec;
import com.mc.fc.module.repay.dataModel.rec.RepayRecordItemRec;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getBorrow sits here even though its path is under act/borrow rather than act/repay.
 */
public interface RepayService {

    //还款方式账户
    @FormUrlEncoded
    @POST("act/repay/type.htm")
    Call<HttpResult<RepayAccountRec>> getRepayType(@Field("type") String type);

    //还款记录
    @POST("act/repay/list.htm")
    Call<HttpResult<ListData<RepayRecordItemRec>>> getRecordList(@Body PageMo pageMo);

    //还款详情
    @FormUrlEncoded
    @POST("act/repay/details.htm")
    Call<HttpResult<RepayDetailsRec>> getRepayDetails(@Field("id") String id);

    //借款记录
    @POST("act/borrow/list.htm")
    Call<HttpResult<ListData<BorrowRec>>> getBorrow(@Body PageMo pageMo);
}
