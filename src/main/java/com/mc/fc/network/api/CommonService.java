/*
 * Retrofit GET endpoints with no parameters, each returning a list of CommonRec wrapped in
 * HttpResult and ListData.
 */
package com.mc.fc.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CommonService {

    /**
     * Relative paths resolve against the Retrofit base URL.
     */
    @GET("remark/list.htm")
    Call<HttpResult<ListData<CommonRec>>> remarkList();

    @GET("protocol/list.htm")
    Call<HttpResult<ListData<CommonRec>>> protocolList();

    @GET("h5/list.htm")
    Call<HttpResult<ListData<CommonRec>>> h5List();
}
