/*
 * Covers the loan-record list, the web page screen and the two-button dialog on the loan page.
 * Each test logs in its own user on the shared server and stores that user's borrows in its data.
 * It opens a screen by route with Routers and builds it with startNext. The list tests wait for
 * rows to arrive from the network and drive paging with a synthetic pull-up drag. The helpers find
 * a view by its exact text and dispatch a three-event drag.
 */
package com.mc.fc;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.WebViewAct;
import com.mc.fc.module.home.ui.activity.LoanAct;
import com.mc.fc.module.mine.ui.activity.TransactionRecordAct;
import com.mc.fc.module.repay.ui.activity.RepayDetailsAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared list, dialog and web page parts, on the loan-record list, the loan page's GPS dialog and the web page screen. */
public class CommonPartsTest extends AppTest {

    /** The given number of borrows in the server's shape (ids 1.., newest last; even ids repaid). */
    private static List<Map<String, Object>> borrows(int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        // Example: i = 3 gives id "3", amount "300.00" and state "30". i = 2 gives state "40". So
        // odd ids are unpaid and even ids are repaid.
        for (int i = 1; i <= count; i++) {
            Map<String, Object> borrow = new LinkedHashMap<>();
            borrow.put("id", String.valueOf(i));
            borrow.put("amount", i * 100 + ".00");
            borrow.put("createTime", String.format("2026-11-%02d 10:00:00", i));
            borrow.put("state", i % 2 == 0 ? "40" : "30");
            borrow.put("stateStr", i % 2 == 0 ? "已还款" : "待还款");
            list.add(borrow);
        }
        return list;
    }

    /** Logs in a user whose borrows the server holds as given, and opens the loan records. */
    private static TransactionRecordAct openRecords(String phone, Object borrows) {
        // The borrows parameter is typed Object so that the failing-load test can store a plain
        // string where a list of maps is expected.
        logIn(phone).data.put("borrows", borrows);
        Routers.open(app(), RouterUrl.getRouterUrl("mine/lendRecord"));
        return startNext(TransactionRecordAct.class);
    }

    private static RecyclerView listOf(TransactionRecordAct act, int rows) {
        RecyclerView list = act.findViewById(R.id.swipe_target);
        // Rows come only after the server answers. The wait needs the adapter to hold exactly the
        // given count and at least one row to be laid out, so getChildAt(0) is valid afterwards.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    /**
     * Returns the first match in depth-first order. Unlike shownTexts, it ignores visibility and
     * compares the text exactly.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void drag(View view, int fromY, int toY) {
        // The gesture is a down at fromY, one move to toY and an up at toY, all at x = 50. Passing
        // 400 then 10 moves the finger upward, which is a pull-up.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), step[0], 50, step[1], 0));
        }
    }

    @Test
    public void loanRecordsShowTheUsersBorrowsNewestFirstAndLoadMoreUntilTheLast() {
        TransactionRecordAct act = openRecords("13900030001", borrows(12));
        // 12 borrows arrive as a first page of 10 rows. Newest first means row 0 is id 12 (amount
        // 1200.00, shown with a thousands separator) and row 1 is id 11.
        RecyclerView list = listOf(act, 10);
        assertTrue(shownTexts(act.getWindow().getDecorView()).contains("借款记录"));
        assertEquals(Arrays.asList("借款1,200.00元", "2026-11-12 10:00:00", "已还款"), shownTexts(list.getChildAt(0)));
        assertEquals(Arrays.asList("借款1,100.00元", "2026-11-11 10:00:00", "待还款"), shownTexts(list.getChildAt(1)));
        // Row 0 is the even id 12, so it is repaid and shown in grey. Row 1 is the odd id 11,
        // unpaid, in the tag colour.
        assertEquals(act.getResources().getColor(R.color.text_grey), statusColor(list, 0));
        assertEquals(act.getResources().getColor(R.color.home_tag_color), statusColor(list, 1));

        SwipeToLoadLayout swipe = (SwipeToLoadLayout) list.getParent();
        // The list is scrolled to its last row and the test waits until it cannot scroll further
        // down, so the drag is taken as load-more at the bottom.
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));
        drag(swipe, 400, 10);
        // Checked right after the drag, before the server's answer has been handled.
        assertTrue(swipe.isLoadingMore());
        listOf(act, 12);
        list.scrollToPosition(11);
        waitFor(() -> !list.canScrollVertically(1));
        // Once all 12 of 12 rows are shown, another pull-up does not start a load.
        drag(swipe, 400, 10);
        assertFalse("the last page is over", swipe.isLoadingMore());
    }

    private static int statusColor(RecyclerView list, int row) {
        // The status is the third child (index 2) of the row's root, so this depends on the order
        // of the row layout.
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(2)).getCurrentTextColor();
    }

    @Test
    public void loanRecordsShowTheEmptyPlaceholderAndAFailedLoadReloadsOnTap() {
        TransactionRecordAct empty = openRecords("13900030002", borrows(0));
        waitFor(() -> shownTexts(empty.getWindow().getDecorView()).contains("暂无记录"));

        TransactionRecordAct failed = openRecords("13900030004", "unreadable");
        waitFor(() -> shownTexts(failed.getWindow().getDecorView()).contains("网络不给力，点击重新加载"));
        // The server's data is changed before the tap, so the reload gets two borrows where the
        // first load got the unreadable value.
        server.usersByPhone.get("13900030004").data.put("borrows", borrows(2));
        ((View) findText(failed.getWindow().getDecorView(), "网络不给力，点击重新加载").getParent()).performClick();
        // The click goes to the text's parent view, not to the text itself.
        listOf(failed, 2);
    }

    @Test
    public void aLoanRecordOpensItsRepayDetails() {
        RecyclerView list = listOf(openRecords("13900030003", borrows(3)), 3);
        list.getChildAt(1).performClick();
        RepayDetailsAct details = startNext(RepayDetailsAct.class);
        // With 3 borrows listed newest first, index 1 is id 2. The id reaches the details screen
        // as a string extra.
        assertEquals("2", details.getIntent().getStringExtra("id"));
    }

    @Test
    public void webPageLoadsTheRoutedUrlUnderItsTitle() {
        // The url carries its own query string. It goes into the route through
        // CommonType.passThrough, and the page must still load the original url unchanged.
        String url = "http://" + server.address() + "/h5/about.html?from=app&v=2";
        Routers.open(app(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                "关于我们", CommonType.passThrough(url), "")));
        WebViewAct act = startNext(WebViewAct.class);
        assertEquals(url, shadowOf((WebView) act.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(shownTexts(act.getWindow().getDecorView()).contains("关于我们"));
    }

    @Test
    public void twoButtonDialogsCancelRunsTheCancelListener() {
        // GPS is switched off before the loan page opens, so the page shows its two-button dialog
        // as soon as it is set up.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Routers.open(app(), RouterUrl.getRouterUrl("loan/details?loanMoney=1000&loanLimit=7"));
        LoanAct loan = startNext(LoanAct.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        // Cancel both finishes the loan page and closes the dialog.
        assertTrue(loan.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
