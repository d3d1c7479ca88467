/*
 * Part of the stand-in API server (see ApiServer): the home and loan-application endpoints of
 * network.api.LoanService (home index, choices, notices, apply). Its repayment endpoints are
 * RepayApi's.
 *
 * State:
 * - server.store "loan.product": the product the home tab offers: creditList, dayList (Strings),
 *   dailyRate, serviceRate, infoAuthFee (numbers), customerServicePhone, serviceTime.
 * - server.store "loan.notices": the notice wheel, entries {id, value}; each loan adds one.
 * - server.store "loan.banners": the banner shown to a logged-in user with a loan {iconUrl, title, path}.
 * - user.data "borrows": List<Map<String, Object>>, the user's borrows, oldest first. Each borrow:
 *   id, orderNo, amount, timeLimit (days), fee, realAmount, interest, serviceFee, infoAuthFee (money
 *   as "0.00" Strings), bank, cardNo, cardName, createTime ("yyyy-MM-dd HH:mm:ss"), repayTime (due
 *   day, "yyyy-MM-dd"), address, coordinate ("lng,lat"), state ("30" paid out and awaiting
 *   repayment, "50" overdue, "40" repaid: RepayApi sets it), stateStr, and progress: the steps
 *   newest first, each {createTime, remark, repayTime, type (int: 10 applied, 20 paid out, 30
 *   repaid), state (its title)}. A borrow in state 30 or 50 is the user's current loan.
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static apiserver.ApiServer.map;
import static apiserver.ApiServer.money;

final class LoanApi {
    /** The user's bound bank card (CreditApi). */
    private static final String BANK_CARD = "bankCard";
    /**
     * The steps the loan button sends an unqualified user through, in its order; the repay tab
     * shows its repay entries once they are done.
     */
    static final String[] CREDIT_STEPS = {"idState", "contactState", "bankCardState", "phoneState"};

    static void register(final ApiServer server) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("creditList", list("1000", "2000", "3000", "4000", "5000"));
        product.put("dayList", list("7", "14"));
        product.put("dailyRate", 0.0005);
        product.put("serviceRate", 0.08);
        product.put("infoAuthFee", 20.0);
        product.put("customerServicePhone", "4008001234");
        product.put("serviceTime", "09:00-18:00");
        server.store.put("loan.product", product);
        List<Map<String, Object>> notices = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
        notices.add(map("id", "1", "value", "新用户注册即可申请最高5000元借款"));
        notices.add(map("id", "2", "value", "极速审核，最快当天到账"));
        server.store.put("loan.notices", notices);
        server.store.put("loan.banners", list(map("iconUrl", "http://" + server.address() + "/h5/banner.png",
                "title", "按时还款提额", "path", "http://" + server.address() + "/h5/promotion.html")));

        server.on("borrow/choices.htm", request -> Collections.singletonMap("list", choices(server)));
        server.on("borrow/listIndex.htm", request -> Collections.singletonMap("list", server.store.get("loan.notices")));
        server.on("borrow/findIndex.htm", request -> homeIndex(server, server.usersByToken.get(String.valueOf(request.token()))));
        server.on("act/borrow/save.htm", request -> {
            apply(server, request);
            return null;
        });
    }

    /** The home tab of a user (null when logged out): the product, and the current loan if any. */
    private static Map<String, Object> homeIndex(ApiServer server, ApiServer.User user) {
        Map<String, Object> product = product(server);
        List<String> credits = (List<String>) product.get("creditList");
        List<String> days = (List<String>) product.get("dayList");
        List<Map<String, Object>> choices = choices(server);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("creditList", credits);
        home.put("dayList", days);
        home.put("interests", Collections.nCopies(days.size(), String.valueOf(product.get("dailyRate"))));
        home.put("minCredit", credits.get(0));
        home.put("maxCredit", credits.get(credits.size() - 1));
        home.put("minDays", days.get(0));
        home.put("maxDays", days.get(days.size() - 1));
        home.put("fee", choices.get(choices.size() - 1).get("fee"));
        home.put("synthesizeServiceFee", choices.get(0).get("fee"));
        home.put("customerServicePhone", product.get("customerServicePhone"));
        home.put("serviceTime", product.get("serviceTime"));
        Map<String, Object> borrow = user == null ? null : currentBorrow(user);
        home.put("borrow", borrow != null);
        home.put("repay", borrow != null);
        if (user == null) {
            return home;
        }
        home.put("pwd", user.data.get(UserApi.TRADE_PWD) != null);
        Map<?, ?> card = (Map<?, ?>) user.data.get(BANK_CARD);
        if (card != null) {
            home.put("cardName", card.get("bank"));
            home.put("cardNo", card.get("cardNo"));
            home.put("cardId", card.get("id"));
        }
        int done = creditStepsDone(user);
        home.put("auth", map("qualified", done == CREDIT_STEPS.length ? "1" : "0", "result", String.valueOf(done),
                "total", String.valueOf(CREDIT_STEPS.length)));
        if (borrow != null) {
            home.put("borrowId", borrow.get("id"));
            home.put("list", borrow.get("progress"));
            home.put("midBanner", server.store.get("loan.banners"));
            home.put("remindRepayList", list(map("title", "还款提醒", "desc", "您借款的" + borrow.get("amount") + "元将于"
                    + borrow.get("repayTime") + "到期，请按时还款", "date", borrow.get("repayTime") + " 09:00")));
        }
        return home;
    }

    /** Every amount and term of the product with its fees: interest, credit check and service fee, paid up front. */
    private static List<Map<String, Object>> choices(ApiServer server) {
        Map<String, Object> product = product(server);
        List<Map<String, Object>> choices = new ArrayList<>();
        for (String credit : (List<String>) product.get("creditList")) {
            for (String day : (List<String>) product.get("dayList")) {
                double amount = Double.parseDouble(credit);
                double interest = amount * (Double) product.get("dailyRate") * Integer.parseInt(day);
                double serviceFee = amount * (Double) product.get("serviceRate");
                double infoAuthFee = (Double) product.get("infoAuthFee");
                double fee = interest + serviceFee + infoAuthFee;
                Map<String, Object> detail = map("interest", money(interest), "serviceFee", money(serviceFee),
                        "infoAuthFee", money(infoAuthFee), "channelFee", money(0), "accountFee", money(0), "penaltyFee", money(0));
                choices.add(map("amount", credit, "timeLimit", day, "fee", money(fee), "realAmount", money(amount - fee),
                        "serviceTime", product.get("serviceTime"), "feeDetail", detail));
            }
        }
        return choices;
    }

    /** Creates the borrow of the chosen amount and term, paid out at once to the user's card. */
    private static void apply(ApiServer server, ApiServer.Request request) {
        ApiServer.User user = request.user();
        String amount = request.require("amount");
        String timeLimit = request.require("timeLimit");
        if (!request.require("tradePwd").equals(user.data.get(UserApi.TRADE_PWD))) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "交易密码错误");
        }
        Map<?, ?> card = (Map<?, ?>) user.data.get(BANK_CARD);
        if (card == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请先绑定银行卡");
        }
        if (currentBorrow(user) != null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "您有未结清的借款");
        }
        Map<String, Object> choice = null;
        for (Map<String, Object> each : choices(server)) {
            if (Double.parseDouble(amount) == Double.parseDouble((String) each.get("amount")) && timeLimit.equals(each.get("timeLimit"))) {
                choice = each;
            }
        }
        if (choice == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "借款金额或期限不可选");
        }
        synchronized (server.store) {
            int id = (Integer) server.store.getOrDefault("loan.lastId", 0) + 1;
            server.store.put("loan.lastId", id);
            Calendar now = Calendar.getInstance();
            String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now.getTime());
            now.add(Calendar.DAY_OF_MONTH, Integer.parseInt(timeLimit));
            String repayTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now.getTime());
            Map<String, Object> borrow = new LinkedHashMap<>();
            borrow.put("id", String.valueOf(id));
            borrow.put("orderNo", String.format("B%08d", id));
            borrow.put("amount", money(Double.parseDouble(amount)));
            borrow.put("timeLimit", timeLimit);
            borrow.put("fee", choice.get("fee"));
            borrow.put("realAmount", choice.get("realAmount"));
            borrow.putAll((Map<String, Object>) choice.get("feeDetail"));
            borrow.put("bank", card.get("bank"));
            borrow.put("cardNo", card.get("cardNo"));
            borrow.put("cardName", card.get("name"));
            borrow.put("createTime", createTime);
            borrow.put("repayTime", repayTime);
            borrow.put("address", request.param("address"));
            borrow.put("coordinate", request.param("coordinate"));
            borrow.put("state", "30");
            borrow.put("stateStr", "待还款");
            List<Map<String, Object>> progress = new ArrayList<>();
            progress.add(map("createTime", createTime, "remark", borrow.get("realAmount") + "元已打入尾号"
                    + tail(card.get("cardNo")) + "的银行卡", "repayTime", repayTime, "type", 20, "state", "放款成功"));
            progress.add(map("createTime", createTime, "remark", "借款" + borrow.get("amount") + "元，期限" + timeLimit + "天",
                    "repayTime", repayTime, "type", 10, "state", "申请提交成功"));
            borrow.put("progress", progress);
            borrows(user).add(borrow);
            List<Map<String, Object>> notices = (List<Map<String, Object>>) server.store.get("loan.notices");
            notices.add(map("id", String.valueOf(notices.size() + 1), "value", "尾号" + tail(user.phone) + "的用户成功借款" + borrow.get("amount") + "元"));
        }
    }

    static List<Map<String, Object>> borrows(ApiServer.User user) {
        synchronized (user.data) {
            if (!user.data.containsKey("borrows")) {
                user.data.put("borrows", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
            }
            return (List<Map<String, Object>>) user.data.get("borrows");
        }
    }

    /** The borrow that is paid out and not yet repaid, or null. */
    static Map<String, Object> currentBorrow(ApiServer.User user) {
        for (Map<String, Object> borrow : borrows(user)) {
            if ("30".equals(borrow.get("state")) || "50".equals(borrow.get("state"))) {
                return borrow;
            }
        }
        return null;
    }

    /** How many of CREDIT_STEPS the user has done. */
    static int creditStepsDone(ApiServer.User user) {
        int done = 0;
        for (String step : CREDIT_STEPS) {
            done += "30".equals(creditState(user, step)) ? 1 : 0;
        }
        return done;
    }

    /** A credit step's state, "10" while the user has none. */
    static String creditState(ApiServer.User user, String step) {
        Object state = user.data.get(step);
        return state == null ? "10" : state.toString();
    }

    private static Map<String, Object> product(ApiServer server) {
        return (Map<String, Object>) server.store.get("loan.product");
    }

    private static String tail(Object number) {
        String s = String.valueOf(number);
        return s.length() > 4 ? s.substring(s.length() - 4) : s;
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }
}
