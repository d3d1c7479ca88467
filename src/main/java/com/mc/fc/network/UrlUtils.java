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

    private TreeMap<String, String> defaultParams = new TreeMap<>();

    private UrlUtils() {
        defaultParams.put("mobileType", "2");
        defaultParams.put("versionNumber", DeviceInfoUtils.getVersionName(ContextHolder.getContext()));

        defaultParams.put("channelType", MyApplication.getInstance().getChannel());
    }

    private static class NetworkUtilsInstance {
        static UrlUtils instance = new UrlUtils();
    }

    public static UrlUtils getInstance() {
        return NetworkUtilsInstance.instance;
    }

    public String signQuery(String query) {
        TreeMap<String, String> params = parseQuery(query);
        params = addLoginParams(params);
        query = toQueryString(params);
        return query;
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

    public String signParams(TreeMap<String, String> params) {
        params.putAll(defaultParams);
        String sign = md5Sign(params);
        return sign;
    }

    /**
     * 重要参数
     */
    public Map signRequest(Map<String, String> params) {

        TreeMap<String, String> tm = new TreeMap<String, String>();
        tm.putAll(defaultParams);
        tm.putAll(params);

        tm = addLoginParams(tm);
        String sign = md5Sign(tm);

        Map newparams = new TreeMap();
        newparams.put("signMsg", sign);
        String token = getToken();
        newparams.put("token", token);

        return newparams;
    }

    private TreeMap<String, String> parseQuery(String query) {
        TreeMap<String, String> params = new TreeMap<>();
        String[] arrs = query.split("&");
        for (String str : arrs) {
            String[] s = str.split("=");
            String value = s.length > 1 ? s[1] : "";
            params.put(s[0], value);
        }
        return params;
    }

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
            String string = "";
            if (sb.toString().length() > 1) {
                string = sb.toString().substring(0, sb.length() - 1);
            } else {
                string = sb.toString();
            }
            signStr = MDUtil.encode(MDUtil.TYPE.MD5, ("YOUR_SIGN_SALT" + getToken() + string)).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signStr;
    }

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
        String string = "";
        if (sb.toString().length() > 1) {
            string = sb.toString().substring(0, sb.length() - 1);
        } else {
            string = sb.toString();
        }
        return string;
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
