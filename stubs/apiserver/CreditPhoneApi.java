/*
 * Part of the stand-in API server (see ApiServer): the phone carrier, Zhima credit, Alipay data
 * (Moxie) and housing fund endpoints of network.api.MineService. The server plays the carrier's,
 * Zhima's and Moxie's part.
 *
 * State, on ApiServer.User.data (a step's state as CreditApi documents it: "10" not done, also when
 * absent, "20" in progress, "30" done):
 * - "phoneState": the carrier step, "30" once a carrier task (in-app) or a web task (mojo) is done.
 * - "phoneOrders": Map orderNo -> {state ("created", "started", "done" or "cancelled"), smsCode,
 *   imageCode}: the carrier login orders; the codes are those last sent for the order (for the
 *   text-for-code login "smsCodeJldx", made with the order).
 * - "mojoId": the web carrier task the switch handed out.
 * - "zhimaState": the Zhima authorisation; "zmScore" its score.
 * - "alipayState": the Alipay data task run through the Moxie SDK.
 * - "accFundState": the housing fund step, "20" once its authorisation page has been handed out.
 * server.store, which a run may change:
 * - "phone.switch": Integer, 1 the in-app carrier login (the shuli endpoints), 0 the web page.
 * - "phone.loginParams": List of the login fields the carrier asks ("servicePassword", "smsCode",
 *   "smsCodeJldx", "imageCode").
 * - "phone.servicePasswords": Map phone -> the carrier's service password; a phone not in it takes
 *   any password.
 * - "zhima.scores": Map phone -> the Zhima score Zhima holds; a user with one is authorised at once,
 *   one without is sent to Zhima's authorisation page.
 * - "moxie.results": Map userId -> the state ("30" or "10") that Moxie's servers report for the data
 *   the user's task collected; with none, the user's "alipayState" stays as it is.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class CreditPhoneApi {
    /** A 1x1 PNG: the image the carrier shows with an image code. */
    private static final String CODE_IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    static void register(final ApiServer server) {
        final String host = "http://" + server.address();
        server.store.put("phone.switch", 1);
        server.store.put("phone.loginParams", new ArrayList<>(Arrays.asList("servicePassword", "smsCode")));
        server.store.put("phone.servicePasswords", new ConcurrentHashMap<String, String>());
        server.store.put("zhima.scores", new ConcurrentHashMap<String, String>());
        server.store.put("moxie.results", new ConcurrentHashMap<String, String>());

        server.on("act/mine/operator/switch.htm", request -> {
            ApiServer.User user = request.user();
            String mojoId = UUID.randomUUID().toString().replace("-", "");
            user.data.put("mojoId", mojoId);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("operate_switch", server.store.get("phone.switch"));
            bean.put("mojo_create_url", host + "/carrier/login.html?mojoId=" + mojoId);
            return bean;
        });
        server.on("act/mine/operator/mojoStatus.htm", request -> {
            ApiServer.User user = request.user();
            if (!request.require("mojoId").equals(user.data.get("mojoId"))) {
                throw new ApiServer.ApiError(53100, "运营商认证失败，请重新认证");
            }
            user.data.put("phoneState", "30");
            return null;
        });
        server.on("act/mine/operator/shuli.htm", request -> {
            ApiServer.User user = request.user();
            String orderNo = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            Map<String, String> order = new ConcurrentHashMap<>();
            order.put("state", "created");
            List<Map<String, String>> params = new ArrayList<>();
            for (String name : (List<String>) server.store.get("phone.loginParams")) {
                Map<String, String> param = new LinkedHashMap<>();
                param.put("name", name);
                if ("imageCode".equals(name)) {
                    param.put("imageContent", imageCode(order));
                }
                if ("smsCodeJldx".equals(name)) {
                    // This carrier texts the code to a user who asks for it by text, so it is made now.
                    order.put("smsCode", server.makeSmsCode(user.phone));
                }
                params.add(param);
            }
            orders(user).put(orderNo, order);
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("orderNo", orderNo);
            rec.put("phoneNo", user.phone);
            rec.put("bizContent", Collections.singletonMap("channelLoginTypes",
                    Collections.singletonList(Collections.singletonMap("params", params))));
            return rec;
        });
        server.on("act/mine/operator/shuliCode.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, String> order = order(user, request);
            if ("image".equals(request.require("type"))) {
                return Collections.singletonMap("imageContent", imageCode(order));
            }
            order.put("smsCode", server.makeSmsCode(user.phone));
            return null;
        });
        server.on("act/mine/operator/shuliTask.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, String> order = order(user, request);
            List<String> params = (List<String>) server.store.get("phone.loginParams");
            if (params.contains("servicePassword")) {
                String pwd = request.require("servicePassword");
                String known = ((Map<String, String>) server.store.get("phone.servicePasswords")).get(user.phone);
                if (known != null && !known.equals(pwd)) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "服务密码错误");
                }
            }
            if (params.contains("smsCode") || params.contains("smsCodeJldx")) {
                String code = params.contains("smsCode") ? request.param("smsCode") : request.param("lvDianCode");
                if (code == null || !code.equals(order.get("smsCode"))) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "短信验证码错误");
                }
            }
            if (params.contains("imageCode") && !request.require("picCode").equalsIgnoreCase(order.get("imageCode"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "图形验证码错误");
            }
            order.put("state", "started");
            user.data.put("phoneState", "20");
            return null;
        });
        server.on("act/mine/operator/shuliStatus.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, String> order = order(user, request);
            if (!"started".equals(order.get("state")) && !"done".equals(order.get("state"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "运营商认证未开始");
            }
            order.put("state", "done");
            user.data.put("phoneState", "30");
            return null;
        });
        server.on("act/mine/operator/returnback.htm", request -> {
            order(request.user(), request).put("state", "cancelled");
            return null;
        });

        server.on("act/mine/zhima/query.htm", request -> {
            ApiServer.User user = request.user();
            return ApiServer.map("state", user.data.getOrDefault("zhimaState", "10"), "zmScore", user.data.get("zmScore"));
        });
        server.on("act/mine/zhima/authCallBack.htm", request -> {
            ApiServer.User user = request.user();
            String score = ((Map<String, String>) server.store.get("zhima.scores")).get(user.phone);
            Map<String, Object> result = new LinkedHashMap<>();
            if (score != null) {
                user.data.put("zhimaState", "30");
                user.data.put("zmScore", score);
                result.put("url", "");
            } else {
                result.put("url", host + "/zhima/auth.html?userId=" + user.userId);
            }
            result.put("zmScore", score);
            return result;
        });
        server.on("act/mine/zhima/moxieQuery.htm", request -> {
            ApiServer.User user = request.user();
            String reported = ((Map<String, String>) server.store.get("moxie.results")).get(user.userId);
            if (reported != null) {
                user.data.put("alipayState", reported);
            }
            String state = String.valueOf(user.data.getOrDefault("alipayState", "10"));
            Object answer = Collections.singletonMap("state", state);
            return "10".equals(state) ? new ApiServer.Answer("支付宝未认证", answer) : answer;
        });

        server.on("act/mine/accFund/request.htm", request -> {
            ApiServer.User user = request.user();
            user.data.put("accFundState", "20");
            return Collections.singletonMap("url", host + "/accfund/auth.html?userId=" + user.userId);
        });
    }

    /** Makes the order's next image code and returns its picture. */
    private static String imageCode(Map<String, String> order) {
        order.put("imageCode", String.valueOf(1000 + (int) (Math.random() * 9000)));
        return CODE_IMAGE;
    }

    private static Map<String, Map<String, String>> orders(ApiServer.User user) {
        synchronized (user.data) {
            if (!user.data.containsKey("phoneOrders")) {
                user.data.put("phoneOrders", new ConcurrentHashMap<String, Map<String, String>>());
            }
            return (Map<String, Map<String, String>>) user.data.get("phoneOrders");
        }
    }

    private static Map<String, String> order(ApiServer.User user, ApiServer.Request request) {
        Map<String, String> order = orders(user).get(request.require("orderNo"));
        if (order == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "认证订单不存在");
        }
        return order;
    }
}
