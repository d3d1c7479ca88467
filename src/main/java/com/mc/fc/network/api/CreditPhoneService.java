/*
 * Retrofit POST endpoints whose full address is supplied by the caller, sending a submit object as
 * the request body.
 */
package com.mc.fc.network.api;

import com.mc.fc.module.mine.dataModel.recive.CreditPhoneRec;
import com.mc.fc.module.mine.dataModel.recive.CreditPhoneSendCodeRec;
import com.mc.fc.module.mine.dataModel.submit.CreditPhoneSendCodeSub;
import com.mc.fc.module.mine.dataModel.submit.CreditPhoneSub;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CreditPhoneService {
    @POST()
    Call<CreditPhoneRec> creditPhone(@Url String url, @Body CreditPhoneSub creditPhoneSub);

    @POST()
    Call<CreditPhoneSendCodeRec> creditPhoneSendCode(@Url String url, @Body CreditPhoneSendCodeSub creditPhoneSendCodeSub);
}
