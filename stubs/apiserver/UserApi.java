/*
 * Part of the stand-in API server (see ApiServer): the user endpoints of network.api.UserService.
 * Users are ApiServer's (by phone, by token); SMS codes are made by server.makeSmsCode and not sent.
 * Kept on ApiServer.User: password (login password), data "tradePwd" (trade password),
 * "tradePwdReset" (set by validateUser, the identity check that allows a new trade password
 * without the old one; it reads CreditApi's "realName" and "idNo"),
 * "inviter", "channel", "registerAddr", "registerCoordinate", "equipmentId", "bankCardPending"
 * (the card a bind code was sent for, with its bindToken) and "phoneState".
 */
package apiserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class UserApi {

    static final String TRADE_PWD = "tradePwd";
    static final String TRADE_PWD_RESET = "tradePwdReset";

    static void register(final ApiServer server) {
        // GuideAct posts the install's channel and device id once; kept as device id -> channel.
        server.on("user/channel.htm", request -> {
            server.store.put("channel:" + request.require("equipmentId"), request.require("channel"));
            return null;
        });

        server.on("user/isPhoneExists.htm", request -> {
            boolean exists = server.usersByPhone.containsKey(phone(request, "phone"));
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("isExists", String.valueOf(exists));
            // loginCheck picks the code screen's mode: "10" registers, "20" logs in.
            rec.put("loginCheck", exists ? "20" : "10");
            return rec;
        });

        server.on("user/sendSms.htm", request -> sms(server, phone(request, "phone")));

        server.on("user/loginByCode.htm", request -> {
            String phone = phone(request, "phone");
            checkCode(server, phone, request.require("code"));
            server.smsCodes.remove(phone);
            ApiServer.User user = server.usersByPhone.get(phone);
            if (user == null) {
                user = server.newUser(phone);
                user.data.put("registerTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                for (String key : new String[]{"inviter", "registerAddr", "registerCoordinate", "equipmentId", "channelCode"}) {
                    String value = request.param(key);
                    if (value != null && !value.isEmpty()) {
                        user.data.put(key, value);
                    }
                }
            }
            return server.login(user);
        });

        server.on("user/refreshToken.htm", request -> {
            String refreshToken = request.require("refreshToken");
            for (ApiServer.User user : server.usersByPhone.values()) {
                if (refreshToken.equals(user.refreshToken)) {
                    return server.login(user);
                }
            }
            throw new ApiServer.ApiError(ApiServer.LOGIN_REQUIRED, "登录已失效，请重新登录");
        });

        server.on("act/user/registChannel.htm", request -> {
            request.user().data.put("channel", request.require("channel"));
            return null;
        });

        // Code for a forgotten login password: only for a registered phone.
        server.on("user/getCode.htm", request -> {
            String phone = phone(request, "phone");
            if (!server.usersByPhone.containsKey(phone)) {
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("state", "20");
                rec.put("message", "该手机号未注册");
                return rec;
            }
            return sms(server, phone);
        });

        server.on("user/checkCode.htm", request -> {
            checkCode(server, phone(request, "phone"), request.require("vcode"));
            return probe("10", "验证通过");
        });

        server.on("user/forgetPwd.htm", request -> {
            String phone = phone(request, "mobile");
            ApiServer.User user = server.usersByPhone.get(phone);
            if (user == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该手机号未注册");
            }
            checkCode(server, phone, request.require("verifyCode"));
            String password = request.require("password");
            if (!password.equals(request.require("confirmPassword"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "两次输入的密码不一致");
            }
            server.smsCodes.remove(phone);
            user.password = password;
            return null;
        });

        server.on("act/user/modifyPwd.htm", request -> {
            ApiServer.User user = request.user();
            if (user.password == null || !user.password.equals(request.require("oldPwd"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "原密码错误");
            }
            user.password = request.require("newPwd");
            return null;
        });

        server.on("act/user/getPayCode.htm", request -> {
            ApiServer.User user = request.user();
            if (!user.phone.equals(request.require("phone"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "手机号与账户不符");
            }
            return sms(server, user.phone);
        });

        // Identity check of a forgotten trade password (MineService.validateUser, path in its style):
        // the real name and ID number CreditApi stored, and the code of getPayCode.
        server.on("act/mine/validateUser.htm", request -> {
            ApiServer.User user = request.user();
            if (!request.require("realName").equals(user.data.get("realName")) || !request.require("idNo").equals(user.data.get("idNo"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "身份信息不符");
            }
            checkCode(server, user.phone, request.require("vcode"));
            server.smsCodes.remove(user.phone);
            user.data.put(TRADE_PWD_RESET, true);
            return Collections.singletonMap("pass", true);
        });

        // A first trade password, or a new one after the identity check of a forgotten one.
        server.on("act/user/setTradePwd.htm", request -> {
            ApiServer.User user = request.user();
            String tradePwd = tradePwd(request, "tradePwd");
            if (user.data.containsKey(TRADE_PWD) && user.data.remove(TRADE_PWD_RESET) == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "交易密码已设置");
            }
            user.data.put(TRADE_PWD, tradePwd);
            return null;
        });

        server.on("act/user/modifyTradePwd.htm", request -> {
            ApiServer.User user = request.user();
            if (!request.require("oldTradePwd").equals(user.data.get(TRADE_PWD))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "原交易密码错误");
            }
            user.data.put(TRADE_PWD, tradePwd(request, "newTradePwd"));
            return null;
        });

        server.on("act/user/probeSms.htm", request -> {
            request.user();
            return probe("10", "");
        });

        // Sends a code to the card's phone; bindConfirm (MineService) checks it against bankCardPending.
        server.on("act/user/bankCard/getCode.htm", request -> {
            ApiServer.User user = request.user();
            String phone = phone(request, "phone");
            Map<String, Object> pending = new LinkedHashMap<>();
            pending.put("bindToken", UUID.randomUUID().toString().replace("-", ""));
            pending.put("cardNo", request.require("cardNo"));
            pending.put("bank", request.require("bank"));
            pending.put("phone", phone);
            user.data.put("bankCardPending", pending);
            server.makeSmsCode(phone);
            return pending.get("bindToken");
        });

        // The operator (phone) authorisation is confirmed done.
        server.on("act/user/confirmSuccess.htm", request -> {
            request.user().data.put("phoneState", "30");
            return null;
        });
    }

    private static String phone(ApiServer.Request request, String name) {
        String phone = request.require(name);
        if (!phone.matches("1\\d{10}")) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "手机号格式不正确");
        }
        return phone;
    }

    private static String tradePwd(ApiServer.Request request, String name) {
        String tradePwd = request.require(name);
        if (!tradePwd.matches("\\d{6}")) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "交易密码为6位数字");
        }
        return tradePwd;
    }

    private static void checkCode(ApiServer server, String phone, String code) {
        if (!code.equals(server.lastSmsCode(phone))) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "验证码错误");
        }
    }

    private static Map<String, Object> sms(ApiServer server, String phone) {
        server.makeSmsCode(phone);
        return probe("10", "验证码已发送");
    }

    private static Map<String, Object> probe(String state, String message) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("state", state);
        rec.put("message", message);
        return rec;
    }
}
