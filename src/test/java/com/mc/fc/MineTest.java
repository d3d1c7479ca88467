/*
 * Robolectric tests that drive the main screen's mine tab and the settings, feedback and
 * invitation screens against the in-process ApiServer, editing a user's server-side data between
 * steps and reading what the server kept afterwards. Each test logs in, seeds `user.data` or
 * `server.store`, and builds a screen either through `mineTab` or through `controller`, which
 * routes a URL and starts the activity from the intent the router asked for. Views are found by
 * walking the decor view for a shown text or hint; a tap clicks the nearest ancestor with a click
 * listener and then idles the main looper. What a tap opens is read from the application's queue
 * of started intents, which is shared across steps. Steps that assert on it must therefore start
 * from an empty queue and consume each intent exactly once.
 */
package com.mc.fc;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.*;
import android.widget.*;

import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.WebViewAct;
import com.mc.fc.module.mine.ui.activity.*;
import com.mc.fc.module.user.ui.activity.*;
import com.mc.fc.views.*;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.Callable;

import apiserver.ApiServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab and its rows, settings, feedback and invitations, on a phone-sized screen where all
 * the menu rows show without scrolling.
 */
@Config(qualifiers = "w360dp-h740dp")
public class MineTest extends AppTest {
    /**
     * Peeks without consuming, so `opened` can still pop the same intent. This makes it the usual
     * stop condition for `tapUntil` on rows that open a screen.
     */
    private static final Callable<Boolean> ASKED = () -> shadowOf(app()).peekNextStartedActivity() != null;

    /**
     * Runs before each test. Code that checks the storage permissions then finds them held, and
     * resetting `ShareAction.last` stops a share from an earlier test from satisfying the share
     * assertions.
     */
    @Before
    public void allowStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareAction.last = null;
    }

    @Test
    public void mineTabShowsPhoneCreditAndMenuAndReloadsOnResume() {
        ApiServer.User user = logIn("13700060001");
        // One 1000.00 loan in state "30" leaves 4,000.00 of the 5000.00 line shown. After it is
        // replaced with state "40", the tab shows 5,000.00, which proves that `resume` refetches.
        user.data.put("borrows", borrow("30"));
        ActivityController<MainAct> main = mineTab("137****0001");
        see(main.get(), "5000.00", "4,000.00", "借款记录", "完善信息", "收款银行", "客服咨询", "帮助中心", "设置", "我的邀请");
        user.data.put("borrows", borrow("40"));
        main.pause().resume();
        see(main.get(), "5,000.00");
    }

    @Test
    public void pendingStepLeadsBothRowsToItAndDoneStepsOpenTheCard() {
        ApiServer.User user = logIn("13700060002");
        // Only `idState` is done, so a step is still pending. Both the information row and the
        // bank row then lead to `CreditLinkerAct`, with "state" "10".
        user.data.put("idState", "30");
        ActivityController<MainAct> main = mineTab("137****0002");
        tapUntil(main.get(), "完善信息", ASKED);
        assertEquals("10", opened(CreditLinkerAct.class).getStringExtra("state"));
        // The bank row first warns in a SweetAlert dialog, and only confirming it opens the
        // pending step.
        tapUntil(main.get(), "收款银行", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        confirm("请先完善个人信息");
        opened(CreditLinkerAct.class);
        // Once every step is "30" and the tab resumes, it shows the finished banner and the bank
        // row goes straight to the bank binding screen.
        for (String step : new String[]{"realNameState", "contactState", "bankCardState", "phoneState", "zhimaState"}) {
            user.data.put(step, "30");
        }
        main.pause().resume();
        see(main.get(), "已完成认证");
        tap(main.get(), "收款银行");
        opened(CreditBankBindAct.class);
    }

    @Test
    public void loggedOutCompleteInformationOpensLogIn() {
        MainAct main = mineTab("借款记录").get();
        tap(main, "完善信息");
        boolean login = false; // the refused requests ask for log in too, with type 3
        // Pops every queued intent until none is left, so the order of the refused requests'
        // log-in asks does not matter. The `|=` keeps the flag once a type "0" log-in has been
        // seen.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            login |= String.valueOf(next.getComponent()).contains(LoginAct.class.getName()) && "0".equals(next.getStringExtra("type"));
        }
        assertTrue(login);
    }

    @Test
    public void menuRowsOpenRecordsHelpSettingsAndTheInvitePage() {
        ApiServer.User user = logIn("13700060003");
        MainAct main = mineTab("137****0003").get();
        tap(main, "借款记录");
        opened(TransactionRecordAct.class);
        // The help row does nothing until its link has arrived, hence the repeated tap. `endsWith`
        // keeps the server's host and port out of the check.
        tapUntil(main, "帮助中心", ASKED);
        assertTrue(opened(WebViewAct.class).getStringExtra("url").endsWith("/h5/help.html"));
        tap(main, "设置");
        opened(SettingsAct.class);
        tap(main, "我的邀请");
        // The invitation code is "MC" plus the user id, the same form `invitee` and `inviteUrl`
        // build.
        assertEquals("MC" + user.userId, opened(MineInviteAct.class).getStringExtra("invitationCode"));
    }

    @Test
    public void customerServiceOpensQqChatWithTheServersNumberOnceQqIsInstalled() {
        logIn("13700060004");
        MainAct main = mineTab("137****0004").get();
        // The first confirm happens with no QQ package installed, so only a toast follows.
        // Installing a bare `PackageInfo` into the shadow package manager is enough for the second
        // attempt.
        tapUntil(main, "客服咨询", () -> ShadowDialog.getLatestDialog() instanceof KeFuResultDialog);
        tap(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("还未安装QQ", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app().getPackageManager()).installPackage(qq);
        tap(main, "客服咨询");
        // Checks `isShowing` because the first, dismissed dialog may still be the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof KeFuResultDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog(), "确定");
        // `opened(null)` skips the class check, since this intent is a view of a URI rather than
        // an app screen.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345&version=1", opened(null).getDataString());
    }

    @Test
    public void hotlineShowsItsHoursAsksThenDials() {
        logIn("13700060005");
        MainAct main = mineTab("137****0005").get();
        // This hours text is also what `mineTab` waits for before it switches tabs.
        see(main, "工作时间：09:00-18:00");
        tapUntil(main, "客服热线", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        confirm("客服热线: 4008001234");
        // Without CALL_PHONE, confirming only requests the permission.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).clearNextStartedActivities(); // the ask
        // Once the permission is granted, the same tap and confirm start an ACTION_CALL with the
        // tel: URI of the number shown in the dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(main, "客服热线");
        confirm("客服热线: 4008001234");
        Intent call = opened(null);
        assertEquals(Arrays.asList(Intent.ACTION_CALL, "tel:4008001234"), Arrays.asList(call.getAction(), call.getDataString()));
    }

    @Test
    public void settingsShowTheVersionAndOpenAboutFeedbackAndTheTradePasswordItsStateAllows() throws Exception {
        ApiServer.User user = logIn("13700060006");
        ActivityController<SettingsAct> controller = controller("mine/settings", SettingsAct.class);
        SettingsAct settings = controller.get();
        // The shown version must equal the test application's own `versionName`.
        see(settings, app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName);
        tapUntil(settings, "关于我们", ASKED);
        assertEquals("关于我们", opened(WebViewAct.class).getStringExtra("title"));
        tap(settings, "意见反馈");
        opened(SettingsIdeaAct.class);
        settle(); // the first state's answer may still be on its way
        // A set trade password plus a done real-name step turn the row into "修改交易密码" after resume.
        // That row opens the password screen with type 1, where the unset case in the next test
        // gets type 0.
        user.data.put("tradePwd", "123456");
        user.data.put("realNameState", "30");
        controller.pause().resume();
        see(settings, "修改交易密码");
        tap(settings, "修改交易密码");
        assertEquals(1, opened(SettingsPayPwdAct.class).getIntExtra("type", -1));
    }

    @Test
    public void passwordButtonsWorkWithoutTheAboutLink() {
        logIn("13700060009");
        // Drops the first entry of the server's h5 list, the one the test name calls the about
        // link. The `finally` block puts it back because `server.store` outlives this test.
        List<?> h5 = (List<?>) server.store.get("common.h5");
        server.store.put("common.h5", h5.subList(1, h5.size()));
        try {
            SettingsAct settings = controller("mine/settings", SettingsAct.class).get();
            tap(settings, "登录密码");
            opened(SettingsUpdatePwdAct.class);
            tap(settings, "设置交易密码");
            assertEquals(0, opened(SettingsPayPwdAct.class).getIntExtra("type", -1));
        } finally {
            server.store.put("common.h5", h5);
        }
    }

    @Test
    public void feedbackIsCountedSubmittedAndKeptByTheServer() {
        ApiServer.User user = logIn("13700060007");
        SettingsIdeaAct idea = controller("mine/settings/idea", SettingsIdeaAct.class).get();
        type(idea, "还款提醒可以早一点");
        // The counter shows the 9 characters typed out of a 160-character limit.
        see(idea, "9/160");
        tap(idea, "提交");
        // The screen finishes only after the server has answered with success.
        waitFor(idea::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The server appends each saved opinion to "mine.opinions", so the newest one is last.
        List<Map<String, Object>> opinions = (List<Map<String, Object>>) server.store.get("mine.opinions");
        Map<String, Object> last = opinions.get(opinions.size() - 1);
        assertEquals(Arrays.asList(user.userId, "还款提醒可以早一点"), Arrays.asList(last.get("userId"), last.get("opinion")));
    }

    @Test
    public void emptyFeedbackKeepsTheButtonOffAndEmojiIsRefused() {
        logIn("13700060008");
        SettingsIdeaAct idea = controller("mine/settings/idea", SettingsIdeaAct.class).get();
        // The text ends in a surrogate-pair emoji. Any non-empty text enables the button, but this
        // one must be refused on submit.
        type(idea, "很好用\uD83D\uDE00");
        assertTrue(find(root(idea), "提交").isEnabled());
        tap(idea, "提交");
        assertTrue(shownTexts(root(ShadowDialog.getLatestDialog())).contains("输入内容含有表情，请重新输入"));
        type(idea, "");
        assertFalse(find(root(idea), "提交").isEnabled());
        // No opinion the server received starts with the text, so the refusal happened before any
        // request went out.
        assertTrue(server.received("act/mine/opinion/save.htm").stream().noneMatch(p -> p.get("opinion").startsWith("很好用")));
    }

    @Test
    public void invitePageShowsRateAndBonusAndSharesTheLinkWithItsImageAndQrCode() {
        ApiServer.User user = inviterWithAward("13700060010");
        MineInviteAct page = controller("mine/Invite?rate=5%&invitationCode=MC" + user.userId, MineInviteAct.class).get();
        // The invitee's 1000.00 loan at 5% earns 50.00, and 20.00 of that was withdrawn, which
        // leaves the 30.00 shown.
        see(page, "好友借款，您得借款金额5%的奖励", "30.00");
        tap(page, "邀请好友");
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        tap(share, "二维码");
        ImageView qr = share.findViewById(R.id.share_qr_image);
        // The QR code counts as shown only if its view is visible and holds a drawable.
        assertTrue(qr.isShown() && qr.getDrawable() != null);
        tap(share, "取消");
        // The logo image comes after the link: share until the share carries it.
        tapUntil(page, "邀请好友", () -> {
            tap(ShadowDialog.getLatestDialog(), "微信好友");
            return ShareAction.last.media != null;
        });
        // The shared link is the invite page plus `userId` and the application's channel code. The
        // toast must be the share success message, spaces included.
        assertEquals(Arrays.asList("WEIXIN", "邀请好友借款，赢现金奖励", inviteUrl(user) + "&userId=" + user.userId
                        + "&channelCode=" + MyApplication.getInstance().getChannel(), " 分享成功 "),
                Arrays.asList(ShareAction.last.platform.name(), ShareAction.last.title, ShareAction.last.targetUrl, ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void invitePageLinksToRulesRecordsBonusAndAwards() {
        ApiServer.User user = logIn("13700060011");
        MineInviteAct page = controller("mine/Invite?rate=5%&invitationCode=MC" + user.userId, MineInviteAct.class).get();
        tap(page, "规则");
        assertTrue(opened(WebViewAct.class).getStringExtra("url").endsWith("/h5/invite_rule.html"));
        tap(page, "邀请记录");
        opened(InviteRecordAct.class);
        tapUntil(page, "我的奖金", ASKED);
        // The bonus screen receives the server's hotline number as its "phone" extra.
        assertEquals("4008001234", opened(InviteBonusAct.class).getStringExtra("phone"));
        tap(page, "奖励明细");
        opened(InviteAwardAct.class);
        tap(page, "客服热线");
        confirm("客服热线: 4008001234");
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void inviteesAndTheirInviteesAreListed() {
        ApiServer.User user = logIn("13700060020");
        // The user invited 21 and 21 invited 22, so two levels exist. The screen masks names to
        // their first character plus "*".
        invitee("13700060022", invitee("13700060021", user, "李四"), "王五");
        InviteRecordAct records = controller("mine/InviteRecord", InviteRecordAct.class).get();
        see(records, "邀请记录", "李*", "2026-12-01 10:00");
        tap(records, "李*");
        // Tapping a first-level invitee asks for the second-level list, which shows that invitee's
        // own invitee.
        see(startNext(InviteRecordSecondAct.class), "二级邀请记录", "王*");
    }

    @Test
    public void userWithNoInviteesSeesThePlaceholder() {
        logIn("13700060023");
        see(controller("mine/InviteRecord", InviteRecordAct.class).get(), "暂无邀请记录");
    }

    @Test
    public void bonusAwardsAndWithdrawalsShowWhatTheInviteesEarnedAndWasPaidOut() {
        inviterWithAward("13700060030");
        InviteBonusAct bonus = controller("mine/InviteBonus?phone=4008001234", InviteBonusAct.class).get();
        // The first three expected texts are the 30 remaining, the 20 paid out, and the invitee's
        // phone masked as 137****0031 (inviter 0030 + 1). The last is the 50.00 earned.
        see(bonus, "30", "20元", "137****0031", "50.00");
        tap(bonus, "返现记录");
        see(startNext(InviteBonusRecordAct.class), "返现记录", "2026-12-05 10:00:00", "20.00");
        see(controller("mine/InviteAward", InviteAwardAct.class).get(), "奖励明细", "奖励(元)", "137****0031", "50.00", "2026-12-03 10:00:00");
    }

    @Test
    public void inviteFriendShowsTheQrCodeAndSharesTheLink() {
        ApiServer.User user = logIn("13700060050");
        InviteFriendAct friend = controller("mine/InviteFriend", InviteFriendAct.class).get();
        // Sharing waits for the image to load, because the share is expected to carry it as
        // `media`.
        waitFor(() -> ((ImageView) friend.findViewById(R.id.share_iv)).getDrawable() != null);
        tap(friend, "立即分享");
        assertEquals(inviteUrl(user), ShareAction.last.targetUrl);
        assertNotNull(ShareAction.last.media);
    }

    /** A logged-in user whose invitee (phone + 1) borrowed 1000.00 and repaid; 20.00 of the award was paid out. */
    private static ApiServer.User inviterWithAward(String phone) {
        ApiServer.User user = logIn(phone);
        // Example: phone 13700060030 gives an invitee with 13700060031. Its loan is in state "40",
        // the repaid state.
        invitee(String.valueOf(Long.parseLong(phone) + 1), user, "张三").data.put("borrows", borrow("40"));
        user.data.put("inviteWithdraws", new ArrayList<>(Arrays.asList(map("addTime", "2026-12-05 10:00:00", "amount", "20.00"))));
        return user;
    }

    /** A user who signed up with the inviter's code. */
    private static ApiServer.User invitee(String phone, ApiServer.User inviter, String name) {
        ApiServer.User user = server.newUser(phone);
        user.data.putAll(map("realName", name, "inviter", "MC" + inviter.userId, "registerTime", "2026-12-01 10:00"));
        return user;
    }

    private static List<Map<String, Object>> borrow(String state) {
        // Wrapped in an `ArrayList` so the list can grow, which `Arrays.asList` alone cannot.
        return new ArrayList<>(Arrays.asList(map("id", "1", "amount", "1000.00", "createTime", "2026-12-03 10:00:00", "state", state)));
    }

    private static Map<String, Object> map(String... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Reads alternating key and value. An odd-length array throws on the last, unpaired key.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String inviteUrl(ApiServer.User user) {
        // `server.address()` supplies host and port, so the expected link matches whatever port
        // the server took.
        return "http://" + server.address() + "/h5/invite.html?invitationCode=MC" + user.userId;
    }

    /** Main on the mine tab, once it shows the text. */
    private static ActivityController<MainAct> mineTab(String text) {
        // `setup` runs create, start and resume, so the home tab is already loading.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        // The home tab's calendar ask is left unanswered: what a row opens is then the only ask.
        shadowOf(app()).clearNextStartedActivities();
        // Waits for the home tab's content before switching to index 2, the mine tab.
        see(main.get(), "工作时间：09:00-18:00");
        main.get().switchTab(2);
        see(main.get(), text);
        return main;
    }

    private static <T extends Activity> ActivityController<T> controller(String route, Class<T> screen) {
        // The router only asks for the screen. `opened` pops and checks that intent, and building
        // the activity from it passes the route's query as extras.
        Routers.open(app(), RouterUrl.getRouterUrl(route));
        ActivityController<T> controller = Robolectric.buildActivity(screen, opened(screen)).setup();
        // Runs the tasks the screen posted during setup before the test looks at it.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Waits for the app to ask for a screen (the given one, if any) and returns the ask. */
    private static Intent opened(Class<? extends Activity> screen) {
        waitFor(ASKED);
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (screen != null) {
            // The message is the whole intent. A component-less intent is compared by its string,
            // which fails and shows what was asked instead.
            assertEquals(String.valueOf(next), screen.getName(), String.valueOf(next.getComponent() == null ? next : next.getComponent().getClassName()));
        }
        return next;
    }

    /** Waits for the screen to show the texts. */
    private static void see(Activity screen, String... shown) {
        try {
            waitFor(() -> shownTexts(root(screen)).containsAll(Arrays.asList(shown)));
        } catch (AssertionError e) {
            // Rethrows with every text on screen as the message, so a failure shows what was
            // there.
            throw new AssertionError(shownTexts(root(screen)).toString(), e);
        }
    }

    /** Presses the confirm button of the SweetAlert dialog showing the message. */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shownTexts(root(dialog)).contains(message));
        // Clicks by the dialog's button id rather than its label.
        dialog.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View root(Object screen) {
        // Accepts only an `Activity` or a `Dialog`; anything else fails the cast.
        return (screen instanceof Activity ? ((Activity) screen).getWindow() : ((Dialog) screen).getWindow()).getDecorView();
    }

    /** The shown TextView with the text or hint. */
    private static TextView find(View view, String text) {
        // Matching the hint lets an empty `EditText` be found by its placeholder. A missing hint
        // becomes "null" and matches nothing real.
        if (view instanceof TextView && view.isShown() && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return (TextView) view;
        }
        TextView found = null;
        // Searches depth-first and stops at the first shown match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Clicks the shown text, or the nearest view around it that takes clicks. */
    private static void tap(Object screen, String text) {
        View view = find(root(screen), text);
        assertNotNull("no " + text, view);
        // Climbs to the first ancestor with a listener, as a real touch on a row's label would
        // reach the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps until the condition holds: a row does nothing until its data has come. */
    private static void tapUntil(Activity screen, String text, Callable<Boolean> condition) {
        waitFor(() -> {
            // Taps again on every poll until the condition holds.
            tap(screen, text);
            return condition.call();
        });
    }

    private static void type(Activity screen, String text) {
        // Finds the field by its hint, so it can be retyped even after text has been set.
        find(root(screen), "请输入您的意见或建议").setText(text);
        ShadowLooper.idleMainLooper();
    }
}
