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
        interceptor = new BasicParamsInterceptor.Builder()
                .c("mobileType", "2")
                .c("versionNumber", DeviceInfoUtils.getVersionName(ContextHolder.getContext()))
                .c("channelType", MyApplication.getInstance().getChannel())
                .a();
        interceptor.a(new IBasicDynamic() {
            @Override
            public String a(String query) {
                return UrlUtils.getInstance().signQuery(query);
            }

            @Override
            public Map a(Map queryParams) {
                TreeMap params = new TreeMap(queryParams);
                return UrlUtils.getInstance().addLoginParams(params);
            }

            @Override
            public Map b(Map jsonParams) {
                return UrlUtils.getInstance().signRequest(jsonParams);
            }
        });
    }

    Interceptor getInterceptor() {
        return interceptor;
    }

}
