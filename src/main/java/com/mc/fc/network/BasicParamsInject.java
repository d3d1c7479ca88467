/*
 * Builds the OkHttp interceptor that RDClient puts on every request of its main client. It
 * attaches fixed parameters (mobile type, app version, channel) and hooks into UrlUtils to sign
 * queries, add login parameters and produce request headers.
 */
package com.mc.fc.network;

import com.erongdu.wireless.network.interceptor.BasicParamsInterceptor;
import com.erongdu.wireless.network.interceptor.IBasicDynamic;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.MyApplication;
import com.mc.fc.utils.DeviceInfoUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;

class BasicParamsInject {

    private BasicParamsInterceptor interceptor;

    BasicParamsInject() {
        // The three fixed parameters are read once, when the object is built, so a version or
        // channel change shows up only in a newly built interceptor.
        interceptor = new BasicParamsInterceptor.Builder()
                .addParam("mobileType", "2")
                .addParam("versionNumber", DeviceInfoUtils.getVersionName(ContextHolder.getContext()))
                .addParam("channelType", MyApplication.getInstance().getChannel())
                .build();
        interceptor.setBasicDynamic(new IBasicDynamic() {
            @Override
            public String signQuery(String query) {
                return UrlUtils.getInstance().signQuery(query);
            }

            @Override
            public Map addQueryParams(Map queryParams) {
                // Copies the incoming parameters into a TreeMap so that they are ordered by key
                // before UrlUtils adds the login parameters, and the caller's map itself is left
                // unchanged.
                TreeMap params = new TreeMap(queryParams);
                return UrlUtils.getInstance().addLoginParams(params);
            }

            @Override
            public Map getHeaders(Map jsonParams) {
                return UrlUtils.getInstance().signRequest(jsonParams);
            }
        });
    }

    Interceptor getInterceptor() {
        return interceptor;
    }

}
