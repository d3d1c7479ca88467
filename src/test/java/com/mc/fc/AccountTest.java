/*
 * Robolectric tests of the account flows, run against the server field inherited from AppTest,
 * whose users are ApiServer.User records that the tests seed and inspect. Each test opens a screen
 * through the app's router and drives it by finding shown text views by their text or hint, typing
 * and tapping, idling the main looper after each action. It then checks toasts, SweetAlert
 * dialogs, the next started activity, the login stored in SharedInfo and the user record on the
 * server. The shadow geocoder and the @Before location give the sign-up request a fixed place and
 * coordinate.
 */
package com.mc.fc;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.erongdu.wireless.info.SharedInfo;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.ui.activity.SettingsAct;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.module.user.ui.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Accounts: log in and sign up by SMS code, passwords, trade passwords, log out, session expiry. */
@Config(shadows = AccountTest.PlaceGeocoder.class)
public class AccountTest extends AppTest {

    /** The device's geocoder, naming the place the run supplies. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Ignores the coordinates and always answers with one address, whose first line the
         * sign-up test expects back as registerAddr.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address place = new Address(Locale.CHINA);
            place.setAddressLine(0, "杭州市西湖区");
            return Collections.singletonList(place);
        }
    }

    @Before
    public void grantAndLocate() {
        // Granting these up front keeps permission requests from interrupting the screens.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Latitude 30.25 and longitude 120.15 come back in the sign-up data as "120.15,30.25",
        // longitude first.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.15);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void phoneStepOpensTheCodeScreenToSignUpOrLogIn() {
        // Only the ...002 number exists on the server, so ...001 must lead to sign-up and ...002
        // to login.
        server.newUser("13600040002");
        LoginAct login = open("userInfoManage/login?type=0", LoginAct.class);
        // With no phone typed, the next button starts disabled.
        assertFalse(view(login, "下一步").isEnabled());
        // Seven digits enable the button but must be rejected on tap with a toast.
        type(login, "请输入手机号", "1360004");
        tap(login, "下一步");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, "请输入手机号", "13600040001");
        tap(login, "下一步");
        List<String> texts = shownTexts(root(next(RegisterAct.class)));
        // Sign-up mode shows the agreement line; login mode hides it.
        assertTrue(texts.contains("注册") && texts.contains("我已阅读并同意"));
        type(login, "请输入手机号", "13600040002");
        tap(login, "下一步");
        texts = shownTexts(root(next(RegisterAct.class)));
        assertTrue(texts.contains("登录") && !texts.contains("我已阅读并同意"));
    }

    @Test
    public void signUpByTheServersCodeSavesTheTokenAndOpensMain() {
        String phone = "13600040003";
        RegisterAct reg = open("userInfoManage/register?id=" + phone + "&state=10", RegisterAct.class);
        // Opening the screen requests a code at once; this waits until the protocol row and the
        // countdown are both shown.
        waitFor(() -> view(reg, "《注册协议》") != null && view(reg, "60秒后重发") != null);
        String first = server.lastSmsCode(phone);
        // Advancing the clock 60 seconds ends the countdown, so the resend button shows again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        tap(reg, "获取验证码");
        // The resend counts as done once the server's latest code differs from the first one.
        waitFor(() -> !first.equals(server.lastSmsCode(phone)));

        ((CheckBox) ((ViewGroup) reg.findViewById(R.id.mLLRegisterProtol)).getChildAt(0)).setChecked(true);
        // With the agreement ticked, the first code is now outdated and must be refused with a
        // toast.
        type(reg, "邀请码（选填）", "INV01", "请输入验证码", first);
        tap(reg, "注册");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(reg, "请输入验证码", server.lastSmsCode(phone));
        tap(reg, "注册");
        assertOpened(MainAct.class);
        ApiServer.User user = server.usersByPhone.get(phone);
        // The app must store exactly the token the server issued.
        assertEquals(user.token, savedToken());
        assertTrue(SharedInfo.getInstance().getValue("isLand", false));
        assertEquals("INV01", user.data.get("inviter"));
        assertEquals("杭州市西湖区", user.data.get("registerAddr"));
        // The invite code, the geocoded place and the coordinates must all reach the server with
        // the sign-up.
        assertEquals("120.15,30.25", user.data.get("registerCoordinate"));
    }

    @Test
    public void registerSuccessScreenLeadsToMain() {
        RegisterSucceedAct done = open("userInfoManage/registerSucceed", RegisterSucceedAct.class);
        assertTrue(shownTexts(root(done)).contains("恭喜您，注册成功！"));
        tap(done, "开始借款");
        assertOpened(MainAct.class);
        // The success screen also closes itself.
        assertTrue(done.isFinishing());
    }

    @Test
    public void forgottenLoginPasswordIsSetWithTheServersCode() {
        ApiServer.User user = server.newUser("13600040005");
        ForgotAct forgot = open("userInfoManage/forgotPwd", ForgotAct.class);
        type(forgot, "请输入手机号", user.phone);
        tap(forgot, "获取验证码");
        waitFor(() -> server.lastSmsCode(user.phone) != null);
        type(forgot, "请输入验证码", server.lastSmsCode(user.phone));
        tap(forgot, "下一步");
        waitFor(() -> view(forgot, "设置新密码") != null);
        // The confirm field differs by one character, so the mismatch toast must appear.
        type(forgot, "请输入新密码", "abc123", "确认密码", "abc124");
        tap(forgot, "确定");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(forgot, "确认密码", "abc123");
        tap(forgot, "确定");
        confirmDialog("密码修改成功!");
        assertTrue(forgot.isFinishing());
        // Read from the server's record, so this proves the new password went through the request.
        assertEquals("abc123", user.password);
    }

    @Test
    public void loginPasswordIsChangedInSettingsAndOnTheResetScreen() {
        ApiServer.User user = logIn("13600040006");
        // Set on the server record directly, so the typed old password matches.
        user.password = "abc123";
        // The second screen starts from the password the first one set, so both changes must reach
        // the server in order.
        submit(open("mine/settings/update", SettingsUpdatePwdAct.class), "密码修改成功",
                "请输入原密码", "abc123", "请输入新密码", "abc456", "确认密码", "abc456");
        assertEquals("abc456", user.password);
        submit(open("userInfoManage/resetPwd", ResetPwdAct.class), "密码修改成功",
                "请输入原密码", "abc456", "请输入新密码", "abc789", "确认密码", "abc789");
        assertEquals("abc789", user.password);
    }

    @Test
    public void tradePasswordIsSetThenChanged() {
        ApiServer.User user = logIn("13600040007");
        SettingsPayPwdAct set = open("mine/settings/payPwd?type=0", SettingsPayPwdAct.class);
        // With type=0 the screen shows no old-password field, while type=2 below asks for one.
        assertNull(view(set, "请输入原交易密码"));
        // Five digits must be refused with a toast.
        type(set, "请输入6位数字交易密码", "12345", "请再次输入交易密码", "12345");
        tap(set, "确定");
        assertEquals("交易密码为6位数字", ShadowToast.getTextOfLatestToast());
        submit(set, "交易密码设置成功", "请输入6位数字交易密码", "123456", "请再次输入交易密码", "123456");
        assertEquals("123456", user.data.get("tradePwd"));

        submit(open("mine/settings/payPwd?type=2", SettingsPayPwdAct.class), "交易密码设置成功",
                "请输入原交易密码", "123456", "请输入6位数字交易密码", "654321", "请再次输入交易密码", "654321");
        assertEquals("654321", user.data.get("tradePwd"));
    }

    @Test
    public void forgottenTradePasswordIsResetAfterTheIdentityCheck() {
        ApiServer.User user = logIn("13600040008");
        // The identity typed below must match these seeded values.
        user.data.put("realName", "张三");
        user.data.put("idNo", "110101199003074514");
        user.data.put("tradePwd", "111111");
        ForgotPayAct forgot = open("userInfoManage/forgotPayPwd?type=1", ForgotPayAct.class);
        type(forgot, "请输入真实姓名", "张三", "请输入身份证号", "110101199003074514");
        tap(forgot, "获取验证码");
        waitFor(() -> server.lastSmsCode(user.phone) != null);
        type(forgot, "请输入验证码", server.lastSmsCode(user.phone));
        tap(forgot, "验证身份");
        // After a passed check the app opens the set screen by itself, and that screen asks for no
        // old trade password.
        SettingsPayPwdAct reset = next(SettingsPayPwdAct.class);
        assertNull(view(reset, "请输入原交易密码"));
        submit(reset, "交易密码设置成功", "请输入6位数字交易密码", "222222", "请再次输入交易密码", "222222");
        assertEquals("222222", user.data.get("tradePwd"));
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogIn() {
        logIn("13600040009");
        tap(open("mine/settings", SettingsAct.class), "退出登录");
        confirmDialog("确定退出登录吗？");
        // Logging out must clear both the isLand flag and the stored token entity.
        assertFalse(SharedInfo.getInstance().getValue("isLand", false));
        assertNull(SharedInfo.getInstance().getEntity(OauthTokenMo.class));
        assertOpened(LoginAct.class);
    }

    @Test
    public void expiredTokenIsRefreshedAndTheNewOneSaved() {
        ApiServer.User user = logIn("13600040010");
        String old = user.token;
        // The next request that needs the login meets an expired token, and the app is expected to
        // refresh it and store the new one.
        server.expireToken(user);
        setTradePasswordAnew();
        // Waits for the stored token to change, then checks that it is the server's current one.
        waitFor(() -> !old.equals(savedToken()));
        assertEquals(user.token, savedToken());
    }

    @Test
    public void missingLoginSendsTheUserToLogIn() {
        // No login was made in this test, so the request must send the user to the login screen.
        setTradePasswordAnew();
        assertOpened(LoginAct.class);
    }

    @Test
    public void loginElsewhereAsksToLogInAgain() {
        // The user is logged in a second time on the server, so the app's request meets the
        // logged-in-elsewhere reply; after the dialog, the stored token must be gone.
        server.login(logIn("13600040011"));
        setTradePasswordAnew();
        confirmDialog("您的账号已在其他设备登录或已被重置，请重新登录");
        assertNull(SharedInfo.getInstance().getEntity(OauthTokenMo.class));
        assertOpened(LoginAct.class);
    }

    /** A request that needs the login. */
    private static void setTradePasswordAnew() {
        // A request that needs the login, sent with a valid six-digit trade password so that no
        // input check stops it first.
        SettingsPayPwdAct set = open("mine/settings/payPwd?type=0", SettingsPayPwdAct.class);
        type(set, "请输入6位数字交易密码", "123456", "请再次输入交易密码", "123456");
        tap(set, "确定");
    }

    /** Fills the fields, confirms, and waits for the screen to close with the toast. */
    private static void submit(Activity screen, String toast, String... hintThenText) {
        type(screen, hintThenText);
        tap(screen, "确定");
        // The screen closes only after the reply; the toast is checked once it has closed.
        waitFor(screen::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String savedToken() {
        // Only valid after a login. With nothing stored, getEntity returns null, as the log-out
        // test checks, and this call throws.
        return SharedInfo.getInstance().getEntity(OauthTokenMo.class).getToken();
    }

    private static <T extends Activity> T open(String route, Class<T> screen) {
        Routers.open(app(), RouterUrl.getRouterUrl(route));
        // Routing only records the start request; startNext creates the requested screen, and
        // idling runs what the screen posted while starting.
        T activity = startNext(screen);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits for the app to ask for a screen, then starts it. */
    private static <T extends Activity> T next(Class<T> screen) {
        // peek leaves the request queued for startNext to take.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext(screen);
    }

    private static void assertOpened(Class<? extends Activity> screen) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the request off the queue, so a second assertOpened needs a
        // new start.
        assertEquals(screen.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static View root(Activity activity) {
        // Only this activity's window is searched; dialogs have their own windows and are read
        // through ShadowDialog.
        return activity.getWindow().getDecorView();
    }

    /** The last shown text view whose text or hint is the given one, or null. */
    private static TextView view(Activity activity, String text) {
        return find(root(activity), text);
    }

    private static TextView find(View view, String text) {
        TextView found = null;
        // Hidden views never match. A view without a hint compares its hint as the string "null".
        if (view instanceof TextView && view.isShown() && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            found = (TextView) view;
        }
        // Children are searched after the view itself, and a later match replaces an earlier one,
        // so the last match in depth-first order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView child = find(((ViewGroup) view).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }

    private static void type(Activity activity, String... hintThenText) {
        // Arguments come in hint-then-text pairs. A hint with no shown view throws
        // NullPointerException.
        for (int i = 0; i < hintThenText.length; i += 2) {
            view(activity, hintThenText[i]).setText(hintThenText[i + 1]);
        }
        // One idle after all the fields lets work posted by the changes run before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static void tap(Activity activity, String text) {
        // Idling runs the click's posted work; replies from the server are awaited by callers with
        // waitFor.
        view(activity, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a SweetAlert dialog showing the message and presses its confirm button. */
    private static void confirmDialog(String message) {
        // The latest dialog must be a SweetAlertDialog showing the message; its confirm button is
        // then pressed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).contains(message));
        dialog.findViewById(R.id.confirm_button).performClick();
    }
}
