/*
 * Tests the credit steps against the shared server. The carrier step takes the server's
 * phone.switch and leads either to the in-app form (CreditPhoneTwoAct) or to the web page
 * (CreditPhoneWebAct), which returns to a status poll. Alipay goes through a preset MoxieSDK
 * result, and the Zhima and housing-fund screens are also covered. Tests change values in
 * server.store to steer the server, and the @After method puts the carrier settings back. The
 * private helpers find a shown view by text or hint, type into it and tap it, idling the main
 * looper after each tap.
 */
package com.mc.fc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.WebViewAct;
import com.mc.fc.module.mine.ui.activity.CreditAccumulationFundAct;
import com.mc.fc.module.mine.ui.activity.CreditPhoneAct;
import com.mc.fc.module.mine.ui.activity.CreditPhoneTwoAct;
import com.mc.fc.module.mine.ui.activity.CreditPhoneWebAct;
import com.mc.fc.module.mine.ui.activity.CreditZmxyAct;
import com.mc.fc.module.mine.ui.activity.CreditZmxyActivity;
import com.ralvetec.client.manager.MoxieCallBackData;
import com.ralvetec.client.manager.MoxieSDK;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit steps: phone carrier (in-app and web), Alipay data through Moxie, Zhima credit, housing fund. */
public class CreditDataTest extends AppTest {
    /**
     * Paths of the two carrier status polls. They are used to swap in a failing handler and to
     * count the requests received.
     */
    private static final String MOJO_STATUS = "act/mine/operator/mojoStatus.htm";
    private static final String SHULI_STATUS = "act/mine/operator/shuliStatus.htm";

    @After
    public void restoreCarrier() {
        // The server is shared across tests, so a test that sets switch 0 or another list of login
        // params would change every later carrier test without this reset.
        server.store.put("phone.switch", 1);
        server.store.put("phone.loginParams", Arrays.asList("servicePassword", "smsCode"));
    }

    @Test
    public void carrierStepTakesPasswordAndSmsCodeAndTheServerMarksItDone() {
        ApiServer.User user = logIn("13510100001");
        CreditPhoneTwoAct two = filledCarrierForm(user);
        // A correct submission ends the form, the server records state "30", and the app goes on
        // to CreditZmxyActivity.
        tap(two, "提交认证");
        waitFor(two::isFinishing);
        assertEquals("30", user.data.get("phoneState"));
        startNext(CreditZmxyActivity.class);
    }

    @Test
    public void leavingTheCarrierStepStopsItsStatusPollWhichOutlivesALostConnection() {
        ApiServer.User user = logIn("13510100008");
        CreditPhoneTwoAct two = filledCarrierForm(user);
        // on() returns the handler it replaces. The finally block puts it back so later tests get
        // normal status answers.
        ApiServer.Handler status = server.on(SHULI_STATUS, LOST_CONNECTION);
        try {
            tap(two, "提交认证");
            waitFor(() -> "网络连接超时，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            // The number of polls seen when the timeout toast appears.
            int polls = server.received(SHULI_STATUS).size();
            ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(two);
            // After the destroy, the clock moves on 3 s so any poll still scheduled would be due.
            // settle then lets it reach the server. An unchanged count shows that no poll ran
            // after the step was gone.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            settle();
            assertEquals(polls, server.received(SHULI_STATUS).size());
        } finally {
            server.on(SHULI_STATUS, status);
        }
    }

    @Test
    public void missingOrWrongCarrierCodesAreRefusedAndTheTextedCodePasses() {
        ApiServer.User user = logIn("13510100002");
        ((Map<String, String>) server.store.get("phone.servicePasswords")).put(user.phone, "135790");
        // With smsCodeJldx in the login params, tapping get-code only shows a toast, which the
        // test checks later.
        server.store.put("phone.loginParams", Arrays.asList("servicePassword", "smsCodeJldx"));
        CreditPhoneTwoAct two = carrierNext(CreditPhoneTwoAct.class);
        // On an empty form the code is checked before the password. Both checks happen in the app,
        // and the assertion on the next lines shows that neither sends the code 1234 to shuliTask.
        tap(two, "提交认证");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(two, "请输入短信验证码", "1234");
        tap(two, "提交认证");
        assertEquals("请输入服务密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("act/mine/operator/shuliTask.htm").stream().noneMatch(p -> p.containsValue("1234")));
        type(two, "请输入手机服务密码", "000000");
        tap(two, "提交认证");
        // A wrong password is rejected by the server, and its message appears as a toast.
        waitFor(() -> "服务密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(two, "请输入手机服务密码", "135790");
        tap(two, "提交认证");
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither server refusal finishes the form or sets phoneState.
        assertFalse(two.isFinishing());
        assertNull(user.data.get("phoneState"));
        tap(two, "获取验证码");
        assertEquals("吉林电信短信验证码，需要用户发送CXXD到10001获取", ShadowToast.getTextOfLatestToast());
        // lastSmsCode returns the code the server generated for this phone.
        type(two, "请输入短信验证码", server.lastSmsCode(user.phone));
        tap(two, "提交认证");
        waitFor(two::isFinishing);
        assertEquals("30", user.data.get("phoneState"));
    }

    @Test
    public void webCarrierPageReturnsToTheStepWhichPollsUntilDone() {
        ApiServer.User user = logIn("13510100003");
        // Switch 0 sends the carrier step to the web page instead of the in-app form.
        server.store.put("phone.switch", 0);
        CreditPhoneWebAct web = carrierNext(CreditPhoneWebAct.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("mojoId=" + user.data.get("mojoId")));
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // Simulates the page navigating to a url that carries the user's mojoId. The page's
        // WebViewClient handles it by starting CreditPhoneAct again.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://carrier.example/done?mojoId=" + user.data.get("mojoId"));
        CreditPhoneAct back = startNext(CreditPhoneAct.class);
        // The status poll runs until the screen shows the verified label.
        waitFor(() -> view(back, "已认证") != null);
        assertEquals("30", user.data.get("phoneState"));
    }

    @Test
    public void webCarrierPollOutlivesALostConnectionAndAFailedTaskCanBeStartedAgain() {
        logIn("13510100007");
        // Built as the web page would send it back, with zx "1" and a mojoId the server does not
        // know, so the poll starts as soon as the activity is set up.
        Intent back = new Intent(app(), CreditPhoneAct.class).putExtra("zx", "1").putExtra("mojoId", "expired");
        ApiServer.Handler status = server.on(MOJO_STATUS, LOST_CONNECTION);
        CreditPhoneAct one;
        try {
            // Only the first poll meets the lost connection, because the handler is restored once
            // the timeout toast has appeared.
            one = Robolectric.buildActivity(CreditPhoneAct.class, back).setup().get();
            waitFor(() -> "网络连接超时，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.on(MOJO_STATUS, status);
        }
        // Moving the clock 3 s lets the next poll run against the normal handler, which reports
        // the task as failed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> "运营商认证失败，请重新认证".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // After the failure, tapping the step again finishes it and leads to the in-app form,
        // since phone.switch is at its restored value 1.
        tap(one, "去认证");
        waitFor(one::isFinishing);
        startNext(CreditPhoneTwoAct.class);
    }

    @Test
    public void alipayIsAuthorisedOnlyOnceMoxieReportsTheCollectedData() {
        ApiServer.User user = logIn("13510100004");
        CreditZmxyActivity alipay = Robolectric.buildActivity(CreditZmxyActivity.class).setup().get();
        // The preset Moxie result reports a successful collection, but the server holds no result
        // for this user yet. So the app shows the not-authorised toast, keeps its button text and
        // leaves alipayState unset.
        MoxieSDK.setResult(new MoxieCallBackData(1, "任务采集成功", true));
        tap(alipay, "立即认证");
        waitFor(() -> "支付宝未认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即认证", ((TextView) alipay.findViewById(R.id.mBtnCreditZhiMa)).getText());
        assertNull(user.data.get("alipayState"));
        ((Map<String, String>) server.store.get("moxie.results")).put(user.userId, "30");
        MoxieSDK.setResult(new MoxieCallBackData(1, "任务采集成功", true));
        tap(alipay, "立即认证");
        waitFor(() -> view(alipay, "认证成功") != null);
        assertEquals("30", user.data.get("alipayState"));
    }

    @Test
    public void zhimaSendsTheUnknownUserToZhimaAndShowsTheHeldScoreAsAuthorised() {
        ApiServer.User user = logIn("13510100005");
        CreditZmxyAct zhima = open("mine/creditZmxy", CreditZmxyAct.class);
        waitFor(() -> view(zhima, "去授权") != null);
        tap(zhima, "去授权");
        // The tap first waits for the server's answer, so the browser launch is only peeked at
        // until it appears.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/zhima/auth.html?userId=" + user.userId));
        ((Map<String, String>) server.store.get("zhima.scores")).put(user.phone, "700");
        tap(zhima, "去授权");
        waitFor(() -> view(zhima, "授权成功") != null);
        assertEquals("30", user.data.get("zhimaState"));
        // A freshly opened screen shows the authorised state from the server alone.
        CreditZmxyAct again = open("mine/creditZmxy", CreditZmxyAct.class);
        waitFor(() -> view(again, "授权成功") != null);
    }

    @Test
    public void housingFundOpensTheServersPageAndTellsTheUserToWait() {
        ApiServer.User user = logIn("13510100006");
        CreditAccumulationFundAct fund = open("mine/creditAccumulation?state=10", CreditAccumulationFundAct.class);
        tap(fund, "去认证");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        WebViewAct page = startNext(WebViewAct.class);
        assertEquals("http://" + server.address() + "/accfund/auth.html?userId=" + user.userId, page.getIntent().getStringExtra("url"));
        // Hands the web page's result code back to the fund screen, as the system would when the
        // page closes.
        shadowOf(fund).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        // The result leads to a dialog asking the user to wait, and the server records
        // accFundState "20".
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("公积金认证已提交，请耐心等待审核结果"));
        assertEquals("20", user.data.get("accFundState"));
    }

    /** Opens the carrier step, lets it learn the server's switch and goes on to the screen it leads to. */
    /** The carrier's form with the texted code and the right service password typed in, not yet submitted. */
    private static CreditPhoneTwoAct filledCarrierForm(ApiServer.User user) {
        // Waits until the server has sent a code, then types that code and the password 135790.
        // The form is left unsubmitted so each test chooses how the submission goes.
        CreditPhoneTwoAct two = carrierNext(CreditPhoneTwoAct.class);
        tap(two, "获取验证码");
        waitFor(() -> server.lastSmsCode(user.phone) != null);
        type(two, "请输入短信验证码", server.lastSmsCode(user.phone));
        type(two, "请输入手机服务密码", "135790");
        return two;
    }

    private static <T extends Activity> T carrierNext(Class<T> next) {
        CreditPhoneAct one = open("mine/creditPhone?state=10", CreditPhoneAct.class);
        // Waits until no dialog is showing, so the step has its answer from the server before it
        // is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        tap(one, "去认证");
        // The tap finishes the step and starts the next screen, which startNext checks against the
        // expected class.
        waitFor(one::isFinishing);
        return startNext(next);
    }

    private static <T extends Activity> T open(String route, Class<T> screen) {
        Routers.open(app(), RouterUrl.getRouterUrl(route));
        T activity = startNext(screen);
        // Idles once so work posted during start-up has run before the test looks at the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The shown text view whose text or hint is the given one. */
    private static TextView view(View view, String text) {
        // Matches only shown views, on either the text or the hint, and returns the first match in
        // depth-first order.
        if (view instanceof TextView && view.isShown() && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = view(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView view(Activity activity, String text) {
        return view(activity.getWindow().getDecorView(), text);
    }

    private static void type(Activity activity, String hint, String text) {
        // When no view matches, view returns null and setText throws, which fails the test.
        view(activity, hint).setText(text);
    }

    private static void tap(Activity activity, String text) {
        view(activity, text).performClick();
        // Idles after the click so the work the click posted runs before the next step.
        ShadowLooper.idleMainLooper();
    }
}
