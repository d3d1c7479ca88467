/* Stand-in for erongdu's HttpLoggingInterceptor (com.erongdu.wireless network library, not served): hands on to okhttp's logging interceptor, which is final. */
package com.erongdu.wireless.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        BODY
    }

    private final okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();

    public HttpLoggingInterceptor setLevel(Level level) {
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logging.intercept(chain);
    }
}
