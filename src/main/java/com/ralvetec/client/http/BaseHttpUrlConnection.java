/*
 * Package-private static helpers for HttpURLConnection work. createConnection opens a connection,
 * routing it through an HTTP proxy when the global parameters' custom API map supplies one.
 * setRequestHeaders then adds caller headers, and the read helpers drain a response stream into a
 * String or byte array. Failures are rethrown unchecked through sneakyThrow.
 */
package com.ralvetec.client.http;

import android.text.TextUtils;

import com.ralvetec.client.commom.GlobalParams;
import com.ralvetec.client.model.MxParam;

import io.bugtags.agent.instrumentation.HttpInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public abstract class BaseHttpUrlConnection {

    BaseHttpUrlConnection() {
    }

    /**
     * 读取输入流数据
     */
    static String readStreamToString(InputStream inputStream) {
        String result;
        if (null == inputStream) {
            // sneakyThrow throws by itself, so this outer throw never runs; it only tells the
            // compiler that this path ends.
            throw sneakyThrow(new Exception("null inputStream"));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];
        int len;

        try {

            while ((len = inputStream.read(temp)) != -1) {
                bo.write(temp, 0, len);
            }
            // Decodes with the platform default charset, not the UTF-8 named in the request
            // header.
            result = bo.toString();

            bo.close();

        } catch (Exception e) {

            throw sneakyThrow(e);
        }

        return result;
    }


    /**
     * 读取输入流数据
     */
    static byte[] readStreamToBytes(InputStream inputStream) {
        byte[] result;
        if (null == inputStream) {
            throw sneakyThrow(new Exception("null inputStream"));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];
        int len;

        try {

            while ((len = inputStream.read(temp)) != -1) {
                bo.write(temp, 0, len);
            }
            result = bo.toByteArray();

            bo.close();

        } catch (Exception e) {

            throw sneakyThrow(e);
        }

        return result;
    }


    static HttpURLConnection createConnection(URL url, String method) {
        HttpURLConnection connection = null;
        Proxy proxy = Proxy.NO_PROXY;
        MxParam mxParam = GlobalParams.getInstance().getParam();
        if (mxParam != null) {
            Map<String, String> customApi = mxParam.getCustomApi();
            if (customApi != null && customApi.containsKey("PARAM_PROXY") && !TextUtils.isEmpty(customApi.get("PARAM_PROXY"))) {
                String proxyAddress = customApi.get("PARAM_PROXY");
                // The value must be "host:port", e.g. "host:8080" gives host "host" and port 8080;
                // with no colon the index [1] throws, and a non-numeric port throws
                // NumberFormatException, both outside the try below.
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyAddress.split(":")[0], Integer.parseInt(proxyAddress.split(":")[1])));
            }
        }
        try {
            connection = (HttpURLConnection) HttpInstrumentation.openConnectionWithProxy(url.openConnection(proxy));
            // Only the connect timeout is set to 30000 ms; the read timeout keeps the connection's
            // default.
            connection.setConnectTimeout(30000);
            connection.setRequestMethod(method); // 设置请求方式
            connection.setRequestProperty("Content-Type", "application/json; CHARSET=UTF-8");
            // The match is case-sensitive, so any other value, including "get", turns on output
            // instead.
            if ("GET".equals(method)) {
                connection.setDoInput(true);// 允许接受输入流，默认值就是true,就不用显式设置
            } else {
                connection.setDoOutput(true); // 允许写出
            }
            return connection;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    static void setRequestHeaders(Map<String, String> headers, HttpURLConnection connection) {
        if (headers != null) {
            Set<String> keySet = headers.keySet();
            for (String key : keySet) {
                // setRequestProperty replaces an existing value, so a Content-Type entry here
                // overrides the default set in createConnection.
                connection.setRequestProperty(key, headers.get(key));
            }
        }

    }

    /**
     * 不声明受检异常而原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so a checked exception leaves without being declared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }

}
