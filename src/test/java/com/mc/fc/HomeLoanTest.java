/*
 * Exercises the home tab and the loan confirmation page under Robolectric against the test server.
 * Tests build MainAct, wait until the home fragment shows its first load, then act on views found
 * by id or text. They check what the screen shows, what it starts and what the server stored.
 * Shared server data is changed through server.store or a user's data map and restored in finally
 * blocks, so other tests see the defaults. A calendar provider stands in for the device calendar
 * so the repayment reminders the app writes can be read back and their deletions seen. readyUser
 * prepares a user past every credit step.
 */
package com.mc.fc;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.home.ui.activity.LoanAct;
import com.mc.fc.module.home.ui.fragment.HomeFrag;
import com.mc.fc.module.home.viewControl.HomeCtrl;
import com.mc.fc.module.mine.ui.activity.CreditLinkerAct;
import com.mc.fc.module.repay.ui.activity.RepayDetailsAct;
import com.mc.fc.module.user.ui.activity.LoginAct;
import com.mc.fc.views.CostDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.LockSupport;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the loan application. */
public class HomeLoanTest extends AppTest {

    /**
     * Used to grant, deny and compare the calendar request as one pair.
     */
    private static final String[] CALENDAR = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

    /** The user allowed these before (the reminders' test takes the calendar back): no permission screens. */
    @Before
    public void allowPermissions() {
        // Granted separately from the calendar pair, which the reminders test denies again inside
        // its body.
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        shadowOf(app()).grantPermissions(CALENDAR);
        // setupContentProvider runs onCreate, which resets the static lists, so each test starts
        // with only the device's own calendar.
        Robolectric.setupContentProvider(CalendarStore.class, "com.android.calendar");
    }

    @Test
    public void homeShowsTheProductAndRefreshes() {
        View home = homeOf(Robolectric.buildActivity(MainAct.class).setup().get());
        // Waits because the figures arrive from the server after the tab is built.
        waitFor(() -> shownTexts(home).containsAll(Arrays.asList("新用户注册即可申请最高5000元借款", "5000", "14",
                "综合服务费低至103.50元", "工作时间：09:00-18:00", "立即借款")));
        assertFalse(shownTexts(home).contains("去还款"));
        SeekBar seek = home.findViewById(R.id.seekBar);
        // Progress 1 shows 2000 and the maximum shows 5000; the slider's position selects among
        // the offered amounts.
        seek.setProgress(1);
        assertEquals("2000", text(home, R.id.mTvMaxCredit));
        seek.setProgress(seek.getMax());
        assertEquals("5000", text(home, R.id.mTvMaxCredit));

        // The shared product is changed in place, so the finally block must put the default back
        // for later tests.
        Map<String, Object> product = (Map<String, Object>) server.store.get("loan.product");
        product.put("serviceTime", "08:00-20:00");
        try {
            View swipe = (View) home.findViewById(R.id.swipe_target).getParent();
            // A simulated pull: press at y 10, drag to y 400, release there, all at x 50, which is
            // far enough for the refresh to reload the product.
            for (int[] pull : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
                swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, pull[0], 50, pull[1], 0));
            }
            waitFor(() -> text(home, R.id.mTvServiceTime).equals("工作时间：08:00-20:00"));
        } finally {
            product.put("serviceTime", "09:00-18:00");
        }
    }

    @Test
    public void leavingHomeEndsItsNoticeCarousel() throws Exception {
        // Threads already running are noted first, so only those this MainAct started are checked.
        Set<Thread> before = carousels();
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        homeOf(main.get());
        // The carousel starts after the first load, so the test waits until a new one appears.
        waitFor(() -> !before.containsAll(carousels()));
        Set<Thread> started = carousels();
        started.removeAll(before);
        // Ends the activity through its whole lifecycle, which must stop the carousel.
        main.pause().stop().destroy();
        for (Thread carousel : started) {
            // Each new thread gets up to two seconds to end before it is checked.
            carousel.join(2000);
            assertFalse(carousel.isAlive());
        }
    }

    @Test
    public void homeRowsCallTheServiceShowTheCostsAndTheAboutPage() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        View home = homeOf(main);
        ((View) home.findViewById(R.id.mLLServiceTel).getParent()).performClick();
        assertTrue(dialogTexts().contains("客服热线: 4008001234"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Without CALL_PHONE, confirming asks for it instead of calling.
        assertEquals("android.permission.CALL_PHONE", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).clearNextStartedActivities(); // the ask
        // Once granted, the same two taps must start the call.
        shadowOf(app()).grantPermissions("android.permission.CALL_PHONE");
        ((View) home.findViewById(R.id.mLLServiceTel).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());

        clickUntil(home.findViewById(R.id.mTvServiceFee), () -> ShadowDialog.getLatestDialog() instanceof CostDialog);
        // The last figure is the sum of the three before it: 35 + 20 + 400 = 455.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(Arrays.asList("35.00元", "20.00元", "400.00元", "455.00元")));

        clickUntil(home.findViewById(R.id.about_us), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent about = shadowOf(app()).getNextStartedActivity();
        assertEquals("关于我们", about.getStringExtra("title"));
        assertTrue(about.getStringExtra("url").endsWith("/h5/about.html"));
    }

    @Test
    public void loanButtonSendsALoggedOutUserToLogInAndAnUnverifiedOneToThePendingStep() {
        // A logged-out user is sent to log in.
        findByText(homeOf(Robolectric.buildActivity(MainAct.class).setup().get()), "立即借款").performClick();
        assertEquals(LoginAct.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        ApiServer.User user = logIn("13800050001");
        // Only identity is done, so the button opens the contacts step in its unstarted state 10.
        user.data.put("tradePwd", "123456");
        user.data.put("idState", "30");
        View home = homeOf(Robolectric.buildActivity(MainAct.class).setup().get());
        clickUntil(findByText(home, "立即借款"), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(CreditLinkerAct.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("state"));
    }

    @Test
    public void loanButtonRefusesAnAmountTheProductDoesNotOffer() {
        Map<String, Object> product = (Map<String, Object>) server.store.get("loan.product");
        // put returns the previous list, which the finally block restores.
        Object credits = product.put("creditList", new ArrayList<>(Arrays.asList("1000", "2000", "3000")));
        try {
            readyUser("13800052102");
            MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
            View home = homeOf(main);
            settle();
            ((SeekBar) home.findViewById(R.id.seekBar)).setProgress(3);
            findByText(home, "立即借款").performClick();
            waitFor(() -> "借款金额或期限不可选".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(main).getNextStartedActivityForResult());
        } finally {
            product.put("creditList", credits);
        }
    }

    @Test
    public void confirmingWithTheTradePasswordBorrowsAndHomeShowsTheLoan() {
        ApiServer.User user = readyUser("13800050002");
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        ((SeekBar) homeOf(main).findViewById(R.id.seekBar)).setProgress(1);
        findByText(homeOf(main), "立即借款").performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Opened for result with this request code, so the home tab learns when the loan is made.
        assertEquals(273, asked.requestCode);
        LoanAct loan = startNext(LoanAct.class);
        View page = loan.findViewById(android.R.id.content);
        // 1806.00 is 2000.00 less the 194.00 of fees shown beside it.
        assertTrue(shownTexts(page).containsAll(Arrays.asList("2000.00", "14天", "1806.00元", "招商银行", "尾号5678")));
        ((ViewGroup) findByText(page, "194.00元").getParent()).getChildAt(2).performClick();
        assertTrue(dialogTexts().containsAll(Arrays.asList("14.00元", "160.00元")));
        waitFor(() -> findByText(page, "《借款协议》") != null);
        ((View) findByText(page, "《借款协议》").getParent()).performClick();
        assertEquals("借款协议", shadowOf(app()).getNextStartedActivity().getStringExtra("title"));

        agreeAndType(loan, "123456");
        waitFor(loan::isFinishing);
        assertEquals(1, borrows(user).size());
        Map<String, Object> borrow = borrows(user).get(0);
        // The coordinate is sent as longitude then latitude, from the values readyUser sets.
        assertEquals(Arrays.asList("2000.00", "14", "120.15,30.28"),
                Arrays.asList(borrow.get("amount"), borrow.get("timeLimit"), borrow.get("coordinate")));

        // Hands the loan page's result back by hand; the home tab must then reload into its loan
        // state.
        shadowOf(main).receiveResult(asked.intent, shadowOf(loan).getResultCode(), shadowOf(loan).getResultIntent());
        waitFor(() -> shownTexts(homeOf(main)).contains("去还款"));
        View home = homeOf(main);
        assertTrue(shownTexts(home).containsAll(Arrays.asList("申请提交成功", "放款成功")));
        assertFalse(shownTexts(home).contains("立即借款"));
        assertTrue(home.findViewById(R.id.mivtuiguang).isShown());
        findByText(home, "去还款").performClick();
        Intent repay = shadowOf(app()).getNextStartedActivity();
        assertEquals(RepayDetailsAct.class.getName(), repay.getComponent().getClassName());
        // The repayment screen receives the id of the loan just made.
        assertEquals(borrow.get("id"), repay.getStringExtra("id"));
    }

    @Test
    public void homeShowsTheLoanWhenNoBannerIsOffered() throws Exception {
        // put returns the banners to restore afterwards; with none offered, the promotion image
        // stays hidden.
        Object banners = server.store.put("loan.banners", new ArrayList<>());
        try {
            borrow1000(readyUser("13800052101"));
            View home = homeOf(Robolectric.buildActivity(MainAct.class).setup().get());
            waitFor(() -> shownTexts(home).containsAll(Arrays.asList("去还款", "放款成功")));
            assertFalse(home.findViewById(R.id.mivtuiguang).isShown());
        } finally {
            server.store.put("loan.banners", banners);
        }
    }

    @Test
    public void loanIsRefusedUnagreedOrWithAWrongTradePassword() {
        ApiServer.User user = readyUser("13800050003");
        LoanAct loan = loanPage();
        // Confirming is disabled until the agreement is ticked.
        assertFalse(findByText(loan.findViewById(android.R.id.content), "确认借款").isEnabled());

        agreeAndType(loan, "654321");
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(borrows(user).isEmpty());
        // A wrong trade password clears the field and leaves the page open.
        assertEquals("", pwdField().getText().toString());
        assertFalse(loan.isFinishing());
    }

    @Test
    public void loanPageWithGpsOffOffersTheLocationSettings() {
        // GPS is switched off before opening, with no readyUser, so the page must offer the
        // location settings.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LoanAct loan = loanPage();
        assertTrue(dialogTexts().contains(loan.getString(R.string.loan_gps_state)));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(loan).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void repayRemindersGoToTheCalendarOnceItsPermissionIsGranted() throws Exception {
        // Denied before MainAct starts, so the reminders must wait for the permission answer.
        shadowOf(app()).denyPermissions(CALENDAR);
        borrow1000(readyUser("13800050004"));
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        waitFor(() -> shownTexts(homeOf(main)).contains("去还款"));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(CALENDAR), Arrays.asList(asked.requestedPermissions));
        // Gives any reminder writing time to happen, to show that none did before the grant.
        Thread.sleep(500);
        assertTrue(CalendarStore.events.isEmpty());

        shadowOf(app()).grantPermissions(CALENDAR);
        // 0 is PERMISSION_GRANTED for both; answering by hand must trigger the writing.
        main.onRequestPermissionsResult(asked.requestCode, CALENDAR, new int[]{0, 0});
        waitFor(() -> !CalendarStore.events.isEmpty());
        assertEquals("还款提醒", CalendarStore.events.get(0).getAsString("title"));
        assertTrue(CalendarStore.events.get(0).getAsString("description").startsWith("您借款的1000.00元将于"));
    }

    @Test
    public void remindersGoToTheAppsOwnCalendarAndReplaceItsOldOnes() throws Exception {
        // A calendar of the app's own account is present beside the device's own. Event 1 has no
        // organizer and event 2 belongs to the app.
        CalendarStore.calendars.add(row(2, "account_name", "demoapp@demoapp.example"));
        CalendarStore.events.add(row(1, "organizer", null));
        CalendarStore.events.add(row(2, "organizer", "demoapp@demoapp.example"));
        borrow1000(readyUser("13800050005"));
        Robolectric.buildActivity(MainAct.class).setup();
        // The new reminder is the third event, and only the app's old event 2 is deleted.
        waitFor(() -> CalendarStore.events.size() == 3 && CalendarStore.deleted.contains(2L));
        assertFalse(CalendarStore.deleted.contains(1L));
        // No calendar was added because the app's own one was found, and the reminder went into
        // it, id 2.
        assertEquals(2, CalendarStore.calendars.size());
        assertEquals(Long.valueOf(2), CalendarStore.events.get(2).getAsLong("calendar_id"));
    }

    @Test
    public void remindersWrittenAfterTheOldOnesAreClearedStay() throws Exception {
        borrow1000(readyUser("13800052103"));
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        waitFor(() -> shownTexts(homeOf(main)).contains("去还款"));
        // Waits for the reminder, then gives any clearing of old ones time to run; nothing may be
        // deleted.
        waitFor(() -> !CalendarStore.events.isEmpty());
        Thread.sleep(1000);
        assertTrue(CalendarStore.deleted.isEmpty());
    }

    /**
     * The device's calendar: another account's calendar, then the calendars and events written; deletes are noted.
     * Events are listed slowly, so a reminder written meanwhile is among them.
     */
    public static class CalendarStore extends ContentProvider {
        /**
         * Static so the tests reach them without the provider instance. Synchronized because the
         * app writes reminders while the test thread polls them.
         */
        static final List<ContentValues> calendars = Collections.synchronizedList(new ArrayList<ContentValues>());
        static final List<ContentValues> events = Collections.synchronizedList(new ArrayList<ContentValues>());
        static final List<Long> deleted = Collections.synchronizedList(new ArrayList<Long>());

        @Override
        public boolean onCreate() {
            // Reset on every creation, which happens once per test in the @Before hook.
            events.clear();
            deleted.clear();
            calendars.clear();
            calendars.add(row(1, "account_name", "owner@device.example"));
            return true;
        }

        /** The rows of the account or organizer the selection asks for (all when none), deleted events left out. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Calendars and events are told apart only by the URI path; the owner column differs
            // between them.
            boolean isCalendars = uri.getPath().contains("calendars");
            String owner = isCalendars ? "account_name" : "organizer";
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", owner});
            if (!isCalendars) {
                // Event queries pause 300 ms before reading. An event inserted during the pause is
                // in the copy taken afterwards, which is what the clearing test relies on.
                LockSupport.parkNanos(300_000_000L);
            }
            // Iterates over a copy so inserts from other threads cannot disturb the loop.
            for (ContentValues row : new ArrayList<>(isCalendars ? calendars : events)) {
                // Only args[0] is compared with the owner column; the selection text itself is
                // ignored. Deleted events are hidden, but calendars never are.
                if ((isCalendars || !deleted.contains(row.getAsLong("_id"))) && (args == null || args[0].equals(row.getAsString(owner)))) {
                    cursor.addRow(new Object[]{row.getAsLong("_id"), row.getAsString(owner)});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = uri.getPath().contains("calendars") ? calendars
                    : uri.getPath().contains("events") ? events : new ArrayList<ContentValues>();
            // Ids follow insertion order from the list's size: a third row gets id 3. The returned
            // URI carries the same number.
            values.put("_id", rows.size() + 1L);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        public int delete(Uri uri, String selection, String[] args) {
            // Only notes the id from the URI's end; the row stays in the list, and query hides it.
            deleted.add(ContentUris.parseId(uri));
            return 1;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        public String getType(Uri uri) { return null; }
    }

    /** The user's loan of 1000 yuan over 7 days, applied for at the server. */
    private static void borrow1000(ApiServer.User user) throws Exception {
        // Posts the form straight to the server with the user's token, bypassing the app's
        // screens.
        HttpURLConnection apply = (HttpURLConnection) new URL("http://" + server.address() + "/api/act/borrow/save.htm").openConnection();
        apply.setDoOutput(true);
        apply.getOutputStream().write(("amount=1000&timeLimit=7&tradePwd=123456&token=" + user.token).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, apply.getResponseCode());
    }

    private static ContentValues row(long id, String key, String value) {
        ContentValues row = new ContentValues();
        row.put("_id", id);
        row.put(key, value);
        return row;
    }

    /** A logged-in user with every credit step done, a trade password and a bound card, at a known place. */
    private static ApiServer.User readyUser(String phone) {
        ApiServer.User user = logIn(phone);
        user.data.put("tradePwd", "123456");
        // State 30 on all four steps makes every credit step count as done.
        for (String step : new String[]{"idState", "contactState", "bankCardState", "phoneState"}) {
            user.data.put(step, "30");
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "7");
        card.put("bank", "招商银行");
        card.put("cardNo", "6225880112345678");
        card.put("name", "张三");
        user.data.put("bankCard", card);
        // GPS on, with the place and coordinates the app sends with a loan.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MyApplication.address = "杭州市西湖区";
        MyApplication.latitude = 30.28;
        MyApplication.longitude = 120.15;
        return user;
    }

    /** The threads that HomeCtrl started and that still run. */
    private static Set<Thread> carousels() {
        Set<Thread> found = new HashSet<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                // A thread counts if any frame in its stack is a run method of an inner class of
                // HomeCtrl.
                if (frame.getClassName().startsWith(HomeCtrl.class.getName() + "$") && "run".equals(frame.getMethodName())) {
                    found.add(thread.getKey());
                }
            }
        }
        return found;
    }

    /** The user borrows 1000 yuan for 7 days, as the app's loan page would ask. */
    private static List<Map<String, Object>> borrows(ApiServer.User user) {
        // The loans the server recorded for the user, or an empty list when there are none.
        return (List<Map<String, Object>>) user.data.getOrDefault("borrows", Collections.emptyList());
    }

    /** The loan confirmation opened by its route, for 1000 yuan over 7 days. */
    private static LoanAct loanPage() {
        // Opened by route with amount, days and card, without passing through the home tab.
        Routers.open(app(), RouterUrl.getRouterUrl("loan/details?loanMoney=1000&loanLimit=7&cardNo=6225880112345678"));
        return startNext(LoanAct.class);
    }

    /** The home tab's view once its first load has shown. */
    private static View homeOf(MainAct main) {
        // The first fragment is the home tab; its service time shows only after the first load.
        View home = ((HomeFrag) main.getSupportFragmentManager().getFragments().get(0)).getView();
        waitFor(() -> !text(home, R.id.mTvServiceTime).isEmpty());
        return home;
    }

    /** Ticks the agreement, confirms and types the trade password into the popup. */
    private static void agreeAndType(LoanAct loan, String password) {
        View page = loan.findViewById(android.R.id.content);
        findByText(page, "我已阅读并同意").performClick();
        waitFor(() -> findByText(page, "确认借款").isEnabled());
        findByText(page, "确认借款").performClick();
        // The password popup must be showing before typing into it.
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
        pwdField().setText(password);
    }

    /** Clicks until the click shows: what it needs arrives apart from the home figures. */
    private static void clickUntil(View view, Callable<Boolean> shown) {
        // Each retry clicks again, so the click may run several times before its effect shows.
        waitFor(() -> {
            view.performClick();
            return shown.call();
        });
    }

    private static EditText pwdField() {
        // Reads from the latest popup window, the one agreeAndType opened.
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.pwd);
    }

    private static List<String> dialogTexts() {
        // Fails with a NullPointerException when no dialog has been shown.
        return shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth first, returning the first view whose text matches; hints and visibility are not
     * checked.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findByText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
