/*
 * Builds the shared request parameters and MD5 signatures for network calls. One lazily created
 * instance holds fixed defaults (mobile type, app version, channel), while token and userId are
 * read from the stored OauthTokenMo on every call, with "" when none is stored. signRequest merges
 * defaults, caller values and login fields, signs them and returns header values; signQuery parses
 * a query string and rebuilds it with login fields. TreeMap keeps keys sorted, so the signature
 * does not depend on insertion order.
 */
package com.mc.fc.network;

import android.text.TextUtils;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.MyApplication;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.utils.DeviceInfoUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class UrlUtils {

    /**
     * Filled once in the constructor, so version and channel keep the values read at the first
     * getInstance call.
     */
    private TreeMap<String, String> defaultParams = new TreeMap<>();

    private UrlUtils() {
        defaultParams.put("mobileType", "2");
        defaultParams.put("versionNumber", DeviceInfoUtils.getVersionName(ContextHolder.getContext()));

        defaultParams.put("channelType", MyApplication.getInstance().getChannel());
    }

    /**
     * The instance is built when getInstance first touches this holder, and class initialization
     * runs once even across threads.
     */
    private static class UrlUtilsInstance {
        static UrlUtils instance = new UrlUtils();
    }

    public static UrlUtils getInstance() {
        return UrlUtilsInstance.instance;
    }

    /**
     * Parses, adds login fields, then rebuilds in key order; no signMsg is computed here. Example:
     * "b=2&a=1" becomes "a=1&b=2&token=...&userId=..." when logged in, or "a=1&b=2" otherwise.
     */
    public String signQuery(String query) {
        TreeMap<String, String> params = parseQuery(query);
        params = addLoginParams(params);
        return toQueryString(params);
    }

    /**
     * 必填参数
     */
    public TreeMap<String, String> addLoginParams(TreeMap<String, String> params) {
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String token = getToken();
        String userId = getUserId();
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            params.put("token", token);
            params.put("userId", userId);
        }
        return params;
    }

    /**
     * Copies the defaults into the caller's own map, replacing same-named keys, before signing;
     * login fields are not added here.
     */
    public String signParams(TreeMap<String, String> params) {
        params.putAll(defaultParams);
        return md5Sign(params);
    }

    /**
     * 重要参数
     */
    public Map signRequest(Map<String, String> params) {

        TreeMap<String, String> allParams = new TreeMap<String, String>();
        allParams.putAll(defaultParams);
        allParams.putAll(params);

        allParams = addLoginParams(allParams);
        String sign = md5Sign(allParams);

        Map headers = new TreeMap();
        headers.put("signMsg", sign);
        String token = getToken();
        headers.put("token", token);

        return headers;
    }

    private TreeMap<String, String> parseQuery(String query) {
        TreeMap<String, String> params = new TreeMap<>();
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            // A pair with no "=", such as "flag", is stored as flag mapped to "".
            String[] keyValue = pair.split("=");
            String value = keyValue.length > 1 ? keyValue[1] : "";
            params.put(keyValue[0], value);
        }
        return params;
    }

    /**
     * Joins entries in key order as key=value separated by "|", skipping File values and
     * URL-decoding the rest, then hashes the fixed prefix plus current token plus that string and
     * upper-cases it. Example: {a=1, b=x%20y} joins as "a=1|b=x y". Any exception returns "".
     */
    private String md5Sign(TreeMap params) {
        String signStr = "";
        try {
            Iterator iter = params.entrySet().iterator();
            StringBuilder sb = new StringBuilder();
// 循环出Map中的所有数据，组成字符串的参数
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (entry.getValue() instanceof File) {
                    continue;
                }
                sb.append(entry.getKey()).append("=")
                        .append(URLDecoder.decode(entry.getValue().toString(), "UTF-8"))
                        .append("|");
            }
            String joined = "";
            if (sb.toString().length() > 1) {
                joined = sb.toString().substring(0, sb.length() - 1);
            } else {
                joined = sb.toString();
            }
            signStr = MDUtil.encode(MDUtil.TYPE.MD5, ("YOUR_SIGN_SALT" + getToken() + joined)).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signStr;
    }

    /**
     * Values are appended as-is, without URL encoding, and the trailing "&" is dropped.
     */
    public String toQueryString(TreeMap params) {
        StringBuilder sb = new StringBuilder();
        Iterator iter = params.entrySet().iterator();
        try {
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                sb.append(entry.getKey()).append("=")
                        .append(entry.getValue().toString()
                        )
                        .append("&");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String joined = "";
        if (sb.toString().length() > 1) {
            joined = sb.toString().substring(0, sb.length() - 1);
        } else {
            joined = sb.toString();
        }
        return joined;
    }

    public String getToken() {
        OauthTokenMo oauthTokenMo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (oauthTokenMo != null) {
            return oauthTokenMo.getToken();
        } else {
            return "";
        }
    }

    private String getUserId() {
        OauthTokenMo oauthTokenMo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (oauthTokenMo != null) {
            return oauthTokenMo.getUserId();
        } else {
            return "";
        }
    }
}
