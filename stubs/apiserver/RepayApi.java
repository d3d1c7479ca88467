/*
 * Part of the stand-in API server (see ApiServer): the repayment endpoints of network.api.RepayService
 * and LoanService (repay state, records, details, auto repay, extension, repay accounts, the
 * borrow list). They work on the borrows that LoanApi keeps on the user (user.data "borrows", see
 * LoanApi): repaying sets a borrow's state to "40" and adds its step to the progress; an extension
 * moves its repayTime on by its term and adds its fee.
 *
 * State added to each borrow: realRepayAmount, realRepayTime (when repaid), renewalFee (extension
 * fees paid, "0.00" String), renewed (true once extended) and renewalOrder (the order that
 * extended it: the app polls an order's result, so asking again answers the same).
 * user.data "renewals": Map orderNo -> borrow id of the extension orders.
 * server.store "repay.accounts": Map type ("10" bank, "20" Alipay) -> the account the user pays to
 * {bank, bankCard, name, alipayAccount}; "repay.prompts": Map code -> the value repayLogo answers
 * (customer_service_qq: the service QQ number); a run may change them.
 * Overdue: a borrow not repaid after its repayTime owes PENALTY_RATE of its amount a day.
 */
package apiserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static apiserver.ApiServer.map;
import static apiserver.ApiServer.money;

final class RepayApi {
    private static final double PENALTY_RATE = 0.01;

    static void register(final ApiServer server) {
        Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
        accounts.put("10", map("bank", "招商银行", "bankCard", "6225 8801 2345 6789", "name", "某某网络科技有限公司", "alipayAccount", null));
        accounts.put("20", map("bank", null, "bankCard", null, "name", "某某网络科技有限公司", "alipayAccount", "repay@example.com"));
        server.store.put("repay.accounts", accounts);
        Map<String, String> prompts = new ConcurrentHashMap<>();
        prompts.put("customer_service_qq", "800012345");
        server.store.put("repay.prompts", prompts);

        server.on("borrow/borrowOrLogin.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("isBorrow", LoanApi.currentBorrow(user) != null);
            state.put("isPerfect", LoanApi.creditStepsDone(user) == LoanApi.CREDIT_STEPS.length);
            return state;
        });
        server.on("act/repay/list.htm", request -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> borrow : newestFirst(request.user())) {
                records.add(record(borrow));
            }
            return new ApiServer.Paged(records, request);
        });
        server.on("act/borrow/list.htm", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> borrow : newestFirst(request.user())) {
                rows.add(pick(borrow, "id", "amount", "createTime", "state", "stateStr"));
            }
            return new ApiServer.Paged(rows, request);
        });
        server.on("act/repay/details.htm", request -> {
            Map<String, Object> borrow = borrow(request.user(), request.require("id"));
            Map<String, Object> content = pick(borrow, "cardNo", "bank", "amount", "createTime", "fee", "realAmount", "timeLimit");
            content.put("creditTimeStr", borrow.get("createTime"));
            content.put("penaltyAmount", money(number(borrow.get("renewalFee"))));
            content.put("penalty", Boolean.TRUE.equals(borrow.get("renewed")) ? "10" : "20");
            Map<String, Object> repay = map("borrowId", borrow.get("id"), "amount", money(due(borrow)),
                    "repayTimeStr", borrow.get("repayTime"), "state", repaid(borrow) ? "10" : "20",
                    "realRepayAmount", borrow.get("realRepayAmount"), "realRepayTime", borrow.get("realRepayTime"));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("borrow", Collections.singletonList(content));
            details.put("repay", Collections.singletonList(repay));
            details.put("list", borrow.get("progress"));
            return details;
        });
        server.on("act/borrow/repay/info.htm", request -> {
            Map<String, Object> borrow = LoanApi.currentBorrow(request.user());
            if (borrow == null) {
                return null;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", Long.parseLong((String) borrow.get("id")));
            info.put("amount", number(borrow.get("amount")));
            info.put("penaltyAmount", penalty(borrow));
            info.put("penaltyDay", String.valueOf(overdueDays(borrow)));
            info.put("repayTime", dueDate(borrow).getTime());
            return info;
        });
        server.on("act/borrow/repay/auto.htm", request -> {
            Map<String, Object> borrow = borrow(request.user(), request.require("id"));
            synchronized (borrow) {
                if (repaid(borrow)) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该借款已还清");
                }
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                borrow.put("realRepayAmount", money(due(borrow)));
                borrow.put("realRepayTime", now);
                borrow.put("state", "40");
                borrow.put("stateStr", "已还款");
                step(borrow, now, "已还款" + borrow.get("realRepayAmount") + "元，借款已结清", 30, "还款成功");
            }
            return null;
        });
        server.on("borrow/borrowRenewalData.htm", request -> renewal(server, current(request.user(), request.require("borrowId"))));
        server.on("borrow/borrowRenewal.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, Object> borrow = current(user, request.require("borrowId"));
            String orderNo = "R" + borrow.get("id") + "-" + System.nanoTime();
            renewals(user).put(orderNo, (String) borrow.get("id"));
            return Collections.singletonMap("orderNo", orderNo);
        });
        server.on("borrow/findBorrowRenewalResult.htm", request -> {
            ApiServer.User user = request.user();
            String orderNo = request.require("orderNo");
            String borrowId = renewals(user).get(orderNo);
            if (borrowId == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "展期订单不存在");
            }
            Map<String, Object> borrow = borrow(user, borrowId);
            synchronized (borrow) {
                if (orderNo.equals(borrow.get("renewalOrder"))) {
                    return null;
                }
                if (repaid(borrow)) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "展期失败：该借款已还清");
                }
                if (Boolean.TRUE.equals(borrow.get("renewed"))) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "展期失败：每笔借款只能展期一次");
                }
                Map<String, Object> renewal = renewal(server, borrow);
                borrow.put("repayTime", renewal.get("repayTime"));
                borrow.put("renewalFee", money(number(borrow.get("renewalFee")) + number(renewal.get("fee"))));
                borrow.put("renewed", true);
                borrow.put("renewalOrder", orderNo);
                step(borrow, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                        "已支付展期费用" + renewal.get("fee") + "元，还款日期延至" + renewal.get("repayTime"), 40, "展期成功");
            }
            return null;
        });
        server.on("borrow/repay/borrowRepayCount.htm", request ->
                Collections.singletonMap("value", ((Map<String, String>) server.store.get("repay.prompts")).get(request.require("code"))));
        server.on("act/repay/type.htm", request -> {
            request.user();
            Map<String, String> account = ((Map<String, Map<String, String>>) server.store.get("repay.accounts")).get(request.require("type"));
            if (account == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "不支持的还款方式");
            }
            return account;
        });
    }

    /** One row of the repay records: what is due, when, and whether it is repaid. */
    private static Map<String, Object> record(Map<String, Object> borrow) {
        boolean repaid = repaid(borrow);
        Map<String, Object> record = map("borrowId", borrow.get("id"), "orderNo", borrow.get("orderNo"),
                "amount", borrow.get("amount"), "fee", borrow.get("fee"), "realAmount", borrow.get("realAmount"),
                "repayTime", borrow.get("repayTime"), "repayTimeStr", borrow.get("repayTime"),
                "penaltyAmout", money(penalty(borrow)), "penalty", String.valueOf(overdueDays(borrow)),
                "state", repaid ? "10" : "20", "msg", repaid ? "已还款" : overdueDays(borrow) > 0 ? "已逾期" : "待还款");
        record.put("punish", overdueDays(borrow) > 0);
        return record;
    }

    /** The extension a borrow can have: one more term, for the interest and service fee of that term. */
    private static Map<String, Object> renewal(ApiServer server, Map<String, Object> borrow) {
        Map<?, ?> product = (Map<?, ?>) server.store.get("loan.product");
        int days = Integer.parseInt(String.valueOf(borrow.get("timeLimit")));
        double amount = number(borrow.get("amount"));
        double fee = amount * (Double) product.get("dailyRate") * days + amount * (Double) product.get("serviceRate");
        Calendar due = Calendar.getInstance();
        due.setTime(dueDate(borrow));
        due.add(Calendar.DAY_OF_MONTH, days);
        return map("days", String.valueOf(days), "fee", money(fee), "money", money(amount),
                "repayTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(due.getTime()));
    }

    private static List<Map<String, Object>> newestFirst(ApiServer.User user) {
        List<Map<String, Object>> list = new ArrayList<>(LoanApi.borrows(user));
        Collections.reverse(list);
        return list;
    }

    private static Map<String, Object> borrow(ApiServer.User user, String id) {
        for (Map<String, Object> borrow : LoanApi.borrows(user)) {
            if (id.equals(borrow.get("id"))) {
                return borrow;
            }
        }
        throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "借款不存在");
    }

    /** The user's borrow with this id, which must be paid out and not yet repaid. */
    private static Map<String, Object> current(ApiServer.User user, String id) {
        Map<String, Object> borrow = borrow(user, id);
        if (repaid(borrow)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该借款已还清");
        }
        return borrow;
    }

    private static Map<String, String> renewals(ApiServer.User user) {
        synchronized (user.data) {
            if (!user.data.containsKey("renewals")) {
                user.data.put("renewals", new ConcurrentHashMap<String, String>());
            }
            return (Map<String, String>) user.data.get("renewals");
        }
    }

    private static void step(Map<String, Object> borrow, String time, String remark, int type, String state) {
        ((List<Map<String, Object>>) borrow.get("progress")).add(0,
                map("createTime", time, "remark", remark, "repayTime", borrow.get("repayTime"), "type", type, "state", state));
    }

    private static boolean repaid(Map<String, Object> borrow) {
        return "40".equals(borrow.get("state"));
    }

    private static Date dueDate(Map<String, Object> borrow) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse((String) borrow.get("repayTime"));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int overdueDays(Map<String, Object> borrow) {
        if (repaid(borrow)) {
            return 0;
        }
        long late = System.currentTimeMillis() - dueDate(borrow).getTime() - 24L * 3600 * 1000;
        return late <= 0 ? 0 : (int) (late / (24L * 3600 * 1000)) + 1;
    }

    private static double penalty(Map<String, Object> borrow) {
        return number(borrow.get("amount")) * PENALTY_RATE * overdueDays(borrow);
    }

    /** What repaying now costs: the amount and any penalty. */
    private static double due(Map<String, Object> borrow) {
        return number(borrow.get("amount")) + penalty(borrow);
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> to = new LinkedHashMap<>();
        for (String key : keys) {
            to.put(key, from.get(key));
        }
        return to;
    }
}
