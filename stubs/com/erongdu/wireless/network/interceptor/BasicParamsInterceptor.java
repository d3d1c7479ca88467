/*
 * Stand-in for erongdu's BasicParamsInterceptor (com.erongdu.wireless network library, not
 * served): adds the fixed params to every GET query and form POST body, then lets the app's
 * IBasicDynamic add the login params to them and sign them (its headers go on the request).
 */
package com.erongdu.wireless.network.interceptor;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
    private final Map<String, String> params = new TreeMap<>();
    private IBasicDynamic dynamic;

    public static class Builder {
        private final BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        /** Adds one fixed param. */
        public Builder addParam(String key, String value) {
            interceptor.params.put(key, value == null ? "" : value);
            return this;
        }

        /** Builds the interceptor. */
        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }

    public void setBasicDynamic(IBasicDynamic dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Map<String, String> all = new TreeMap<>();
        RequestBody body = request.body();
        if ("GET".equals(request.method())) {
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                all.put(name, url.queryParameter(name));
            }
            all.putAll(params);
            if (dynamic != null) {
                all = new TreeMap<>(dynamic.addQueryParams(all));
            }
            HttpUrl.Builder urlBuilder = url.newBuilder().query(null);
            for (Map.Entry<String, String> e : all.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(urlBuilder.build());
        } else if (body != null && (body.contentType() == null && body.contentLength() == 0
                || body.contentType() != null && FORM.subtype().equals(body.contentType().subtype()))) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            StringBuilder form = new StringBuilder(buffer.readUtf8());
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.append(form.length() > 0 ? "&" : "").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            String signed = dynamic != null ? dynamic.signQuery(form.toString()) : form.toString();
            for (String pair : signed.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    all.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            builder.method(request.method(), RequestBody.create(FORM, signed));
        }
        if (dynamic != null) {
            Map<Object, Object> headers = dynamic.getHeaders(all);
            for (Map.Entry<Object, Object> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    builder.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
