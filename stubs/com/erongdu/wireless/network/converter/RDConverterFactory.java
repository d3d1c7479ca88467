/*
 * Stand-in for erongdu's RDConverterFactory (com.erongdu.wireless network library, not served).
 * Answers: Gson into the method's type; an HttpResult whose code is not 200 is thrown as
 * ApiException. Request bodies: a @Body object goes as a form (its JSON fields, flat), so that
 * BasicParamsInterceptor adds to it and signs it like any form post.
 */
package com.erongdu.wireless.network.converter;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RDConverterFactory extends Converter.Factory {
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
    private final Gson gson = new Gson();

    public static RDConverterFactory create() {
        return new RDConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    Object result = gson.fromJson(value.charStream(), type);
                    if (result instanceof HttpResult && ((HttpResult) result).getCode() != 200) {
                        throw new ApiException((HttpResult) result);
                    }
                    return result;
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                StringBuilder form = new StringBuilder();
                JsonObject json = gson.toJsonTree(value).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonNull()) {
                        continue;
                    }
                    String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                    form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(v, "UTF-8"));
                }
                return RequestBody.create(FORM, form.toString());
            }
        };
    }
}
