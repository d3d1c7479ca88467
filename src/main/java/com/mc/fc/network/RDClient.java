/*
 * Creates and caches Retrofit service proxies for the app. A lazily built singleton holds two
 * Retrofit instances: the main one uses the app's converter together with the basic-parameter,
 * signing and logging interceptors, and a second one uses plain Gson with only a logging
 * interceptor. getService and createGsonService look up one shared map keyed by the interface's
 * simple name before creating a proxy, so each interface is created only once for the life of the
 * process.
 */
package com.mc.fc.network;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.converter.RDConverterFactory;
import com.erongdu.wireless.network.interceptor.HttpLoggingInterceptor;
import com.erongdu.wireless.tools.log.Logger;
import com.erongdu.wireless.tools.utils.TextUtil;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RDClient {

    private static final String BASE_URL = "https://api.lender.example/app/api/";
    private static final int TIMEOUT_SECONDS = 60;
    /**
     * Shared by both factory methods, so whichever method first creates a given interface decides
     * which Retrofit instance backs it from then on.
     */
    private static TreeMap<String, Object> cache;
    private Retrofit retrofit;
    private Retrofit gsonRetrofit;
    private OkHttpClient networkClient;

    private RDClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // The parameter interceptor is added before the logger, so the logged request already
        // carries the injected parameters and signature.
        builder.addInterceptor(new BasicParamsInject().getInterceptor());
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        builder.retryOnConnectionFailure(true);

        String value = SharedInfo.getInstance().getValue("input_url","");
        if (!TextUtil.isEmpty(value)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://" + value + "/api/")
                    .client(builder.build())
                    .addConverterFactory(RDConverterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(builder.build())
                    .addConverterFactory(RDConverterFactory.create())
                    .build();
        }

        //强制使用gson转换器
        OkHttpClient.Builder networkBuilder = new OkHttpClient.Builder();
        // Added as a network interceptor on a separate client, so Gson requests log what goes on
        // the wire and get no injected parameters or signing.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        networkClient = networkBuilder.addNetworkInterceptor(logging)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Always uses BASE_URL and ignores any stored "input_url" override.
        gsonRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(networkClient)
                .build();
    }

    private static RDClient getInstance() {
        return RDClientInstance.instance;
    }

    private static TreeMap<String, Object> getCache() {
        if (cache == null) {
            cache = new TreeMap<>();
        }
        return cache;
    }

    /**
     * Returns a cached proxy when one exists for the simple name; the first miss also triggers
     * construction of the singleton through getInstance.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clz) {
        Object service;
        if (getCache().containsKey(clz.getSimpleName())) {
            service = getCache().get(clz.getSimpleName());
        } else {
            Logger.d("RDClient", "need to create a new " + clz.getSimpleName());
            service = getInstance().retrofit.create(clz);
            getCache().put(clz.getSimpleName(), service);
        }
        return (T) service;
    }

    /**
     * Same lookup as getService; it creates from gsonRetrofit only when no proxy of that simple
     * name is cached yet.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createGsonService(Class<T> clz) {
        Object service;
        if (getCache().containsKey(clz.getSimpleName())) {
            service = getCache().get(clz.getSimpleName());
        } else {
            Logger.d("RDClient", "need to create a new " + clz.getSimpleName());
            service = getInstance().gsonRetrofit.create(clz);
            getCache().put(clz.getSimpleName(), service);
        }
        return (T) service;
    }

    /**
     * The holder class is loaded on first access, so the clients are built lazily and by the JVM
     * exactly once.
     */
    private static class RDClientInstance {
        static RDClient instance = new RDClient();
    }
}
