/*
 * Robolectric tests for the repay tab, loan records and details, auto repay, loan extension, repay
 * accounts and the new-user guide, all run against the in-process ApiServer. `borrower` creates a
 * real loan by posting to the server. The loan map it returns is the same object the server later
 * changes, so tests seed it (for example `state` or `renewed`) and assert on its fields after a
 * repay or an extension. Screens are reached through the router and started with `startNext`, or
 * only checked with `asked` when starting them is not needed. The main screen's static `loanState`
 * chooses which repay panel the tab shows, and the built main screen is kept in a field so
 * `@After` can destroy it. Tests that break the network swap a server handler for
 * `LOST_CONNECTION` and restore it in `finally`, and they advance the main looper's clock to fire
 * the 3-second extension poll.
 */
package com.mc.fc;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.ui.activity.CreditBankBindAct;
import com.mc.fc.module.mine.ui.activity.CreditCenterAct;
import com.mc.fc.module.mine.ui.activity.CreditZmxyAct;
import com.mc.fc.module.repay.ui.activity.NUserCourseActivity;
import com.mc.fc.module.repay.ui.activity.RepayAccountAct;
import com.mc.fc.module.repay.ui.activity.RepayAutoAct;
import com.mc.fc.module.repay.ui.activity.RepayDelayAct;
import com.mc.fc.module.repay.ui.activity.RepayDetailsAct;
import com.mc.fc.module.repay.ui.activity.RepayTypeAct;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The repay tab, records, details, auto repay, extension, repay accounts and the new-user guide. */
public class RepayTest extends AppTest {

    /** A logged-in user with every credit step done who borrowed 1000 yuan for 14 days through the server. */
    private static Map<String, Object> borrower(String phone) throws Exception {
        // The trade password and bank card are set before posting, because the borrow request
        // carries that password and the details screen later shows the card's last four digits.
        ApiServer.User user = creditedUser(phone);
        user.data.put("tradePwd", "123456");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bank", "招商银行");
        card.put("cardNo", "6225880112345678");
        user.data.put("bankCard", card);
        // Borrows through a raw form POST rather than the UI: 1000 for 14 days, authenticated by
        // the log-in token. Any status other than 200 stops the test.
        HttpURLConnection post = (HttpURLConnection) new URL("http://" + server.address() + "/api/act/borrow/save.htm").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("amount=1000&timeLimit=14&tradePwd=123456&token=" + user.token).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        // Returns the live loan map from the user's data, not a copy. It supplies `id` and
        // `repayTime`, and setting `state` on it changes what the server sees.
        return ((List<Map<String, Object>>) user.data.get("borrows")).get(0);
    }

    private static ApiServer.User creditedUser(String phone) {
        ApiServer.User user = logIn(phone);
        // "30" is the value these tests treat as a finished step. `realNameState` is left unset
        // here.
        for (String step : new String[]{"idState", "contactState", "bankCardState", "phoneState"}) {
            user.data.put(step, "30");
        }
        return user;
    }

    private static <T extends Activity> T open(String route, Class<T> expected) {
        Routers.open(app(), RouterUrl.getRouterUrl(route));
        return startNext(expected);
    }

    /** The screen the app asked for, not started: it would load after the test ends. */
    private static Intent asked(Class<? extends Activity> expected) {
        // Only pops the intent and compares class names. Nothing is started.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<String> texts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    private static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
    }

    /** Taps the view that shows the text, as the user would: the click lands on its clickable parent. */
    private static boolean click(View view, String text) {
        // Matches the exact text only. Unlike the mine tests, it does not fall back to the hint.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            // Returns whether a listener ran, so `waitFor(() -> click(...))` keeps retrying until
            // the row has appeared.
            return view.performClick();
        }
        // Returns at the first click in depth-first order, so only one view is tapped.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void click(Activity activity, String text) {
        assertTrue("no " + text, click(activity.getWindow().getDecorView(), text));
    }

    private ActivityController<MainAct> mainScreen;

    /** The repay tab of MainAct opened as home leaves it, with the given loan state. */
    private MainAct repayTab(int loanState) {
        // Set before building, because the value is read during setup. These tests use 2 for the
        // records list and 1 for the repay panel.
        MainAct.loanState = loanState;
        mainScreen = Robolectric.buildActivity(MainAct.class, new Intent(app(), MainAct.class).putExtra("type", "1")).setup();
        return mainScreen.get();
    }

    /** Closes the main screen, as leaving the app does, which frees its shared repay panel. */
    @After
    public void closeMain() {
        // Null when the test never opened the main screen.
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    @Test
    public void repayTabListsTheLoansAndARowOpensItsDetails() throws Exception {
        Map<String, Object> borrow = borrower("13900080001");
        MainAct main = repayTab(2);
        waitForText(main, "您已借款1笔");
        RecyclerView list = main.findViewById(R.id.swipe_target);
        // The first row must show the loan's due date, its formatted amount and the pending state.
        assertTrue(shownTexts(list.getChildAt(0)).containsAll(Arrays.asList(borrow.get("repayTime"), "1,000.00", "待还款")));
        list.getChildAt(0).performClick();
        assertEquals(borrow.get("id"), asked(RepayDetailsAct.class).getStringExtra("id"));
    }

    @Test
    public void emptyRecordsSwitchToTheNoLoanPanel() {
        creditedUser("13900080002");
        MainAct main = repayTab(2);
        // With no records the screen falls back to `repayState` 1, shows the panel and hides the
        // list.
        waitFor(() -> main.repayState == 1);
        waitForText(main, "您有借款待还，请选择还款方式按时还款");
        assertFalse(main.findViewById(R.id.swipe_target).isShown());
    }

    @Test
    public void panelRowsOpenTheirRepayWays() {
        creditedUser("13900080003");
        MainAct main = repayTab(1);
        waitForText(main, "您有借款待还，请选择还款方式按时还款");
        click(main, "支付宝还款");
        // Alipay and bank rows open the same account screen and differ only in their "type" extra.
        assertEquals("zfb", asked(RepayAccountAct.class).getStringExtra("type"));
        click(main, "银行卡还款");
        assertEquals("bank", asked(RepayAccountAct.class).getStringExtra("type"));
        click(main, "自动还款");
        asked(RepayAutoAct.class);
    }

    @Test
    public void panelWithoutCreditOffersTheCreditStepsAndTheNewUserGuide() {
        logIn("13900080004");
        MainAct main = repayTab(1);
        waitForText(main, "完成认证，立即借款");
        assertFalse(texts(main).contains("您有借款待还，请选择还款方式按时还款"));
        // Keeps tapping until the guide row exists and its tap has asked for a screen.
        waitFor(() -> click(main.getWindow().getDecorView(), "新手指引") && shadowOf(app()).peekNextStartedActivity() != null);
        NUserCourseActivity guide = startNext(NUserCourseActivity.class);
        WebView web = guide.findViewById(R.id.webView);
        assertEquals("http://" + server.address() + "/h5/guide.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // the mine tab's menu shows its bank row
    public void creditEntryOpensTheCreditCentreWhoseStepsOpenAndShowWhatIsDone() {
        ApiServer.User user = logIn("13900080012");
        for (String step : new String[]{"realNameState", "idState", "contactState", "bankCardState"}) {
            user.data.put(step, "30");
        }
        // "20" shows as "认证中". The two steps never set show "去认证".
        user.data.put("phoneState", "20");
        MainAct main = repayTab(1);
        waitForText(main, "完成认证，立即借款");
        click(main, "完成认证，立即借款");
        ActivityController<CreditCenterAct> centre = Robolectric.buildActivity(CreditCenterAct.class, asked(CreditCenterAct.class)).setup();
        waitForText(centre.get(), "认证中");
        List<String> rows = texts(centre.get());
        // Sliced from the first step title, so header texts above the list are ignored. Titles and
        // statuses alternate.
        assertEquals(Arrays.asList("实名认证", "已认证", "身份认证", "已认证", "联系人信息", "已认证", "收款银行卡", "已认证",
                "手机运营商认证", "认证中", "芝麻信用授权", "去认证", "公积金认证", "去认证"), rows.subList(rows.indexOf("实名认证"), rows.size()));

        click(centre.get(), "芝麻信用授权");
        Intent zhimaStep = asked(CreditZmxyAct.class);
        // An unfinished step passes state "10".
        assertEquals("10", zhimaStep.getStringExtra("state"));
        ((Map<String, String>) server.store.get("zhima.scores")).put(user.phone, "700");
        CreditZmxyAct zhima = Robolectric.buildActivity(CreditZmxyAct.class, zhimaStep).setup().get();
        waitFor(() -> click(zhima.getWindow().getDecorView(), "去授权"));
        waitForText(zhima, "授权成功");
        // On resume the centre reloads, and the status that follows the zhima title turns to done.
        centre.pause().resume();
        waitFor(() -> {
            List<String> shown = texts(centre.get());
            return "已认证".equals(shown.get(shown.indexOf("芝麻信用授权") + 1));
        });

        user.data.put("phoneState", "30");
        // Resuming the main screen makes the mine tab read the finished phone step, so the bank
        // row opens the bank binding screen directly.
        mainScreen.pause().resume();
        main.switchTab(2);
        waitForText(main, "已完成认证");
        waitForText(main, "139****0012");
        waitFor(() -> click(main.getWindow().getDecorView(), "收款银行"));
        asked(CreditBankBindAct.class);
    }

    @Test
    public void detailsShowTheLoanAndItsProgressAndLeadToRepay() throws Exception {
        Map<String, Object> borrow = borrower("13900080005");
        RepayDetailsAct details = open("repay/details?id=" + borrow.get("id") + "&type=1", RepayDetailsAct.class);
        waitForText(details, "放款成功");
        // The card appears as bank name plus the last four digits of the number set in `borrower`.
        assertTrue(texts(details).containsAll(Arrays.asList("1,000.00元", "14天", "招商银行(5678)", "应还金额", borrow.get("repayTime"))));
        click(details, "去还款");
        // The auto repay screen receives the loan through the "repaydata" extra.
        assertTrue(asked(RepayAutoAct.class).hasExtra("repaydata"));
    }

    @Test
    public void autoRepayFromTheTabRepaysTheLoan() throws Exception {
        Map<String, Object> borrow = borrower("13900080006");
        RepayDetailsAct.instance = null;
        RepayAutoAct auto = open("repay/auto", RepayAutoAct.class);
        // The due date is shown with a midnight time appended.
        waitForText(auto, borrow.get("repayTime") + " 00:00:00");
        // The total is read as the text just after its label, unformatted: "1000.0", not
        // "1,000.00".
        assertEquals("1000.0", texts(auto).get(texts(auto).indexOf("还款总额（元）") + 1));
        click(auto, "立即还款");
        assertTrue(click(resultDialog("成功"), "确定"));
        // After a successful repay, the server has moved the loan map to "40".
        assertEquals("40", borrow.get("state"));
        assertTrue(auto.isFinishing());
    }

    @Test
    public void autoRepayOfALoanRepaidMeanwhileShowsTheRefusal() throws Exception {
        Map<String, Object> borrow = borrower("13900080011");
        RepayAutoAct auto = open("repay/auto", RepayAutoAct.class);
        waitForText(auto, "1000.0");
        // Marks the loan repaid behind the open screen, so the server refuses the repay.
        borrow.put("state", "40");
        click(auto, "立即还款");
        assertTrue(click(resultDialog("该借款已还清"), "确定"));
        // A refusal leaves the screen open.
        assertFalse(auto.isFinishing());
    }

    @Test
    public void autoRepayOverALostConnectionSaysSo() throws Exception {
        Map<String, Object> borrow = borrower("13900082101");
        RepayAutoAct auto = open("repay/auto", RepayAutoAct.class);
        waitForText(auto, "1000.0");
        // `server.on` returns the handler it replaced, which is put back so later tests reach the
        // real endpoint.
        ApiServer.Handler repay = server.on("act/borrow/repay/auto.htm", LOST_CONNECTION);
        try {
            click(auto, "立即还款");
            waitFor(() -> auto.getString(R.string.app_network_socket_timeout).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.on("act/borrow/repay/auto.htm", repay);
        }
        // The loan stays "30", because no repay reached the server.
        assertEquals("30", borrow.get("state"));
    }

    private static View resultDialog(String message) {
        // Waits until the latest dialog shows the message, then hands over its view tree for
        // `click`.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Goes from the loan's details through auto repay to its extension screen, which shows the fee. */
    private static ActivityController<RepayDelayAct> openExtension(Map<String, Object> borrow) {
        RepayDetailsAct details = open("repay/details?id=" + borrow.get("id") + "&type=1", RepayDetailsAct.class);
        waitForText(details, "放款成功");
        click(details, "去还款");
        RepayAutoAct auto = startNext(RepayAutoAct.class);
        waitForText(auto, "1000.0");
        click(auto, "申请展期");
        // Started from the intent the auto screen asked for. The 87.00 fee shows once the server
        // has answered.
        ActivityController<RepayDelayAct> delay = Robolectric.buildActivity(RepayDelayAct.class, asked(RepayDelayAct.class)).setup();
        waitForText(delay.get(), "87.00");
        int polls = server.received(POLL).size();
        click(delay.get(), "确认展期");
        // The result is polled every 3 s: let a second poll go out, as a slow first answer would.
        waitFor(() -> server.received(POLL).size() > polls);
        // Advances the clock by one poll period, so the scheduled poll fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return delay;
    }

    private static final String POLL = "borrow/findBorrowRenewalResult.htm";

    @Test
    public void extensionMovesTheDueDateForItsFee() throws Exception {
        Map<String, Object> borrow = borrower("13900080007");
        String due = (String) borrow.get("repayTime");
        RepayDelayAct delay = openExtension(borrow).get();
        waitFor(delay::isFinishing);
        // Example: a due date in ISO form plus 14 days is the new due date, and the fee is
        // recorded on the loan.
        assertEquals(LocalDate.parse(due).plusDays(14).toString(), borrow.get("repayTime"));
        assertEquals("87.00", borrow.get("renewalFee"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // Success finishes both screens opened on the way, reached through their static instances.
        assertTrue(RepayAutoAct.instance.isFinishing() && RepayDetailsAct.instance.isFinishing());
    }

    @Test
    public void aSecondExtensionIsRefused() throws Exception {
        Map<String, Object> borrow = borrower("13900080008");
        // A loan already marked renewed makes the server refuse the extension with that reason.
        borrow.put("renewed", true);
        RepayDelayAct delay = openExtension(borrow).get();
        waitFor(() -> "展期失败：每笔借款只能展期一次".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(delay.isFinishing());
    }

    @Test
    public void extensionPollingGoesOnThroughALostConnection() throws Exception {
        Map<String, Object> borrow = borrower("13900082102");
        ApiServer.Handler poll = server.on(POLL, LOST_CONNECTION);
        RepayDelayAct delay;
        try {
            delay = openExtension(borrow).get();
            // Lets the failing poll finish before the real handler is restored. The next 3-second
            // tick then polls successfully and the screen finishes.
            settle();
        } finally {
            server.on(POLL, poll);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(delay::isFinishing);
    }

    @Test
    public void cancellingOrLeavingTheExtensionStopsItsPolling() throws Exception {
        ApiServer.Handler poll = server.on(POLL, LOST_CONNECTION);
        try {
            ActivityController<RepayDelayAct> delay = openExtension(borrower("13900082103"));
            // Cancelling the progress dialog must stop the polling, and destroying the screen must
            // stop it too.
            ShadowDialog.getLatestDialog().cancel();
            assertNoMorePolls();
            int polls = server.received(POLL).size();
            click(delay.get(), "确认展期");
            waitFor(() -> server.received(POLL).size() > polls);
            delay.pause().stop().destroy();
            assertNoMorePolls();
        } finally {
            server.on(POLL, poll);
        }
    }

    private void assertNoMorePolls() {
        settle();
        int polls = server.received(POLL).size();
        // Advances three poll periods, settling before and after, so any poll still scheduled
        // would reach the server and change the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        settle();
        assertEquals(polls, server.received(POLL).size());
    }

    @Test
    public void bankAccountIsShownAndCopied() {
        logIn("13900080009");
        RepayAccountAct account = open("repay/account?type=bank", RepayAccountAct.class);
        // Shown in groups of four digits, but copied to the clipboard without spaces.
        waitForText(account, "6225 8801 2345 6789");
        click(account, "复制账号");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6225880123456789", clipboard.getText().toString());
        resultDialog("复制成功");
    }

    @Test
    public void repayTypeOpensTheAlipayAccount() {
        logIn("13900080010");
        Activity type = open("repay/type", RepayTypeAct.class);
        click(type, "支付宝还款");
        RepayAccountAct account = startNext(RepayAccountAct.class);
        // The Alipay account text shown comes from the server.
        waitForText(account, "repay@example.com");
    }
}
