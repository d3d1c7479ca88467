/*
 * Part of the stand-in API server (see ApiServer): the mine tab, settings, feedback and invitation
 * endpoints of network.api.MineService. Its credit-step endpoints are CreditApi's.
 *
 * State it reads and keeps:
 * - user.data credit steps (written by CreditApi): "realNameState", "idState", "contactState",
 *   "bankCardState", "phoneState", "zhimaState" and (CreditPhoneApi) "accFundState", each "10" not
 *   done (also when absent), "20" in progress, "30" done.
 * - user.data "tradePwd" (UserApi): the trade password, absent until set.
 * - user.data "inviter" (UserApi, from sign-up): the invite code the user signed up with. A user's
 *   own invite code is inviteCode(user); the users whose "inviter" is it are the user's invitees,
 *   listed by "realName" (CreditApi) or phone, with "registerTime" (sign-up time, if kept).
 * - user.data "borrows" (LoanApi): each paid-out borrow (state 30, 50 or 40) of an invitee earns
 *   its inviter the rate of its amount.
 * - user.data "inviteWithdraws": List of {addTime, amount}, the bonus the user has had paid out
 *   (cashed); nothing in the app adds to it, a run may.
 * - server.store "mine.invite": rate (percent String), title, remark, logo (PNG bytes) of the
 *   invite share; server.store "mine.opinions": the feedback received, {userId, opinion, addTime}.
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static apiserver.ApiServer.money;

final class MineApi {
    private static final String[] CREDIT_STEPS = {"realNameState", "idState", "contactState", "bankCardState", "phoneState", "zhimaState", "accFundState"};

    static void register(final ApiServer server) {
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("rate", "5%");
        invite.put("title", "邀请好友借款，赢现金奖励");
        invite.put("remark", "注册即可申请最高5000元借款，极速到账");
        invite.put("logo", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        server.store.put("mine.invite", invite);
        server.store.put("mine.opinions", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));

        server.on("act/mine/info.htm", request -> {
            ApiServer.User user = request.user();
            Map<?, ?> product = (Map<?, ?>) server.store.get("loan.product");
            List<?> credits = (List<?>) product.get("creditList");
            double total = Double.parseDouble(String.valueOf(credits.get(credits.size() - 1)));
            Map<String, Object> borrow = LoanApi.currentBorrow(user);
            double used = borrow == null ? 0 : Double.parseDouble(String.valueOf(borrow.get("amount")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", user.phone);
            info.put("creditTotal", money(total));
            info.put("creditUnused", money(total - used));
            info.put("profitRate", invite.get("rate"));
            info.put("invitationCode", inviteCode(user));
            return info;
        });

        server.on("act/mine/userAuth.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, Object> auth = new LinkedHashMap<>();
            for (String step : CREDIT_STEPS) {
                auth.put(step, LoanApi.creditState(user, step));
            }
            return auth;
        });

        // A trade password can be set while there is none, and reset through the identity check
        // once the real name is known.
        server.on("act/mine/tradePwd/state.htm", request -> {
            ApiServer.User user = request.user();
            boolean set = user.data.get("tradePwd") != null;
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("setable", !set);
            state.put("forgetable", set && "30".equals(String.valueOf(user.data.get("realNameState"))));
            return state;
        });

        server.on("act/mine/opinion/save.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, Object> opinion = new LinkedHashMap<>();
            opinion.put("userId", user.userId);
            opinion.put("opinion", request.require("opinion"));
            opinion.put("addTime", now());
            ((List<Map<String, Object>>) server.store.get("mine.opinions")).add(opinion);
            return null;
        });

        server.on("act/mine/invite/phone.htm", request -> {
            request.user();
            Object phone = ((Map<?, ?>) server.store.get("loan.product")).get("customerServicePhone");
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("phone", phone);
            rec.put("isPhone", phone != null);
            return rec;
        });

        server.on("act/mine/invite/share.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("rate", invite.get("rate"));
            share.put("url", "http://" + server.address() + "/h5/invite.html?invitationCode=" + inviteCode(user));
            share.put("inviteLogo", "http://" + server.address() + "/api/mine/invite/logo.htm");
            share.put("title", invite.get("title"));
            share.put("remark", invite.get("remark"));
            return share;
        });

        // The share logo, as the image bytes.
        server.on("mine/invite/logo.htm", request -> invite.get("logo"));

        server.on("act/mine/invite/bonus.htm", request -> {
            ApiServer.User user = request.user();
            double earned = sum(awards(server, user));
            double cashed = sum(withdraws(user));
            Map<String, Object> bonus = new LinkedHashMap<>();
            bonus.put("cashed", money(cashed));
            bonus.put("noCashed", money(earned - cashed));
            bonus.put("state", earned - cashed > 0 ? "10" : "20");
            return bonus;
        });

        server.on("act/mine/invite/profitLog.htm", request -> new ApiServer.Paged(awards(server, request.user()), request));

        server.on("act/mine/invite/withdrawLog.htm", request -> new ApiServer.Paged(withdraws(request.user()), request));

        server.on("act/mine/invite/record.htm", request -> new ApiServer.Paged(records(server, request.user(), true), request));

        // The invitees of one of the user's own invitees.
        server.on("act/mine/invite/secondRecord.htm", request -> {
            ApiServer.User user = request.user();
            String id = request.require("id");
            for (ApiServer.User invitee : invitees(server, user)) {
                if (invitee.userId.equals(id)) {
                    return new ApiServer.Paged(records(server, invitee, false), request);
                }
            }
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "没有该邀请记录");
        });
    }

    /** The code others sign up with to be listed under the user. */
    static String inviteCode(ApiServer.User user) {
        return "MC" + user.userId;
    }

    private static List<ApiServer.User> invitees(ApiServer server, ApiServer.User user) {
        List<ApiServer.User> invitees = new ArrayList<>();
        for (ApiServer.User other : server.usersByPhone.values()) {
            if (inviteCode(user).equalsIgnoreCase(String.valueOf(other.data.get("inviter")))) {
                invitees.add(other);
            }
        }
        invitees.sort((a, b) -> Integer.parseInt(a.userId) - Integer.parseInt(b.userId));
        return invitees;
    }

    private static List<Map<String, Object>> records(ApiServer server, ApiServer.User user, boolean countTheirs) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (ApiServer.User invitee : invitees(server, user)) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", invitee.userId);
            record.put("inviteName", invitee.data.containsKey("realName") ? invitee.data.get("realName") : invitee.phone);
            record.put("inviteTime", invitee.data.containsKey("registerTime") ? invitee.data.get("registerTime") : "");
            record.put("inviteCount", countTheirs ? invitees(server, invitee).size() : 0);
            records.add(record);
        }
        return records;
    }

    /** One award per paid-out borrow of each invitee: the rate of its amount. */
    private static List<Map<String, Object>> awards(ApiServer server, ApiServer.User user) {
        Map<?, ?> invite = (Map<?, ?>) server.store.get("mine.invite");
        double rate = Double.parseDouble(String.valueOf(invite.get("rate")).replace("%", "")) / 100;
        List<Map<String, Object>> awards = new ArrayList<>();
        for (ApiServer.User invitee : invitees(server, user)) {
            for (Map<String, Object> borrow : LoanApi.borrows(invitee)) {
                Object state = borrow.get("state");
                if ("30".equals(state) || "50".equals(state) || "40".equals(state)) {
                    Map<String, Object> award = new LinkedHashMap<>();
                    award.put("loginName", invitee.phone);
                    award.put("amount", money(Double.parseDouble(String.valueOf(borrow.get("amount"))) * rate));
                    award.put("addTime", borrow.get("createTime"));
                    awards.add(award);
                }
            }
        }
        return awards;
    }

    private static List<Map<String, Object>> withdraws(ApiServer.User user) {
        Object withdraws = user.data.get("inviteWithdraws");
        return withdraws == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) withdraws;
    }

    private static double sum(List<Map<String, Object>> entries) {
        double sum = 0;
        for (Map<String, Object> entry : entries) {
            sum += Double.parseDouble(String.valueOf(entry.get("amount")));
        }
        return sum;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
