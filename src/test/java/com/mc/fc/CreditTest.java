/*
 * Drives the credit-verification screens under Robolectric against the test server. Each test logs
 * a user in, opens a screen through the router, fills and taps views found by their shown text or
 * hint, then checks both what the screen shows and what the server stored in the user's data map.
 * The place search and the contact book are replaced by a shadow and a content provider that
 * answer fixed data. The ID scanner and liveness SDK get their outcome from static setters before
 * the click that starts them. Results of started screens are handed back by hand to the screen
 * that asked, because nothing here delivers them on its own.
 */
package com.mc.fc;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.ui.activity.CreditBankAct;
import com.mc.fc.module.mine.ui.activity.CreditBankBindAct;
import com.mc.fc.module.mine.ui.activity.CreditLinkerAct;
import com.mc.fc.module.mine.ui.activity.CreditPhoneAct;
import com.mc.fc.module.mine.ui.activity.CreditPortraitActivity;
import com.mc.fc.module.mine.ui.activity.CreditRealNameAct;
import com.mc.fc.module.mine.ui.activity.GdMapAct;
import com.mc.fc.module.mine.ui.activity.IdCardActivity;
import com.mc.fc.module.mine.ui.activity.MotionLivenessActivity;
import com.mc.fc.module.mine.ui.activity.PortraitAgainActivity;
import com.mc.fc.module.mine.ui.fragment.GdSearchFrag;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.IdCardSource;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit steps: real name, ID card scan and photos, liveness, bank card, contacts, map address. */
@Config(shadows = CreditTest.ServedPoiSearch.class)
public class CreditTest extends AppTest {

    /**
     * Both bound-card checks wait for this note, with and without a stored card, so it must show
     * in either state.
     */
    private static final String REMARK = "仅支持本人名下的储蓄卡，绑定后用于放款和还款";

    /**
     * AMap's place search answered as its servers would: two places a page, three pages; the
     * keyword "断网" fails as a search without network does.
     */
    @Implements(PoiSearch.class)
    public static class ServedPoiSearch {
        /**
         * Set only by the shadowed constructor; searchPOIAsyn reads the keyword and page number
         * from it each time it runs.
         */
        private PoiSearch.Query query;
        /**
         * Kept so the answer, posted later, reaches whoever registered last.
         */
        private PoiSearch.OnPoiSearchListener listener;

        /**
         * Stands in for the real constructor, so the Context is ignored and only the query is
         * kept.
         */
        @Implementation
        protected void __constructor__(Context context, PoiSearch.Query query) {
            this.query = query;
        }

        @Implementation
        protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
            this.listener = listener;
        }

        /**
         * The answer is posted to the main looper rather than called directly, so the listener
         * runs only when that looper is idled, as with a real asynchronous search.
         */
        @Implementation
        protected void searchPOIAsyn() {
            // This keyword yields a null result with AMap's client network error code; the
            // failed-search test relies on it.
            if ("断网".equals(query.getQueryString())) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION));
                return;
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            // Page n yields items numbered 2n-2 and 2n-1: page 1 gives 0 and 1, page 2 gives 2 and
            // 3. The loop stops once two items are added, so every page holds exactly two.
            for (int i = query.getPageNum() * 2 - 2; pois.size() < 2; i++) {
                pois.add(new PoiItem("B" + i, new LatLonPoint(30.25, 120.15), query.getQueryString() + "广场" + i, "西湖区"));
            }
            PoiResult result = PoiResult.createPagedResult(query, null, null, null, 2, 6, pois);
            // 1000 is the code AMap reports for a successful search.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
        }
    }

    /** The device's contact book: contact n is "联系人n" with phone 139 0000 000n. */
    public static class Contacts extends ContentProvider {
        /**
         * A selection means a phone lookup. The number is "139 0000 000" followed by whatever
         * follows '=' in the selection, so a selection ending in "=2" yields "139 0000 0002".
         * Without a selection the query is for the contact itself, whose id and name come from the
         * URI's last segment. The linker test expects the submitted phone without these spaces.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows;
            if (selection != null) {
                rows = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                rows.addRow(new Object[]{"139 0000 000" + selection.substring(selection.indexOf('=') + 1)});
            } else {
                rows = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
                // has_phone_number is 1, so the screen goes on to ask for the number with a
                // selection.
                rows.addRow(new Object[]{uri.getLastPathSegment(), "联系人" + uri.getLastPathSegment(), 1});
            }
            return rows;
        }

        /**
         * Returning true reports the provider as loaded; the write methods below change nothing
         * because the tests only read contacts.
         */
        public boolean onCreate() { return true; }

        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String selection, String[] args) { return 0; }

        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void grantAndLocate() {
        // Granted up front so the scan, photo and map screens do not stop at a permission request;
        // the permission test denies two of them again inside its body.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.15);
        // Puts the device at the same point the shadowed place search returns for every item.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Registers the contact book under the contacts authority so the linker screen's queries
        // and picked URIs reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    @Test
    public void realNameIsCheckedStoredAndTheScannedCardFillsTheIdScreen() {
        ApiServer.User user = logIn("13912340001");
        CreditRealNameAct form = open("mine/realName?state=10", CreditRealNameAct.class);
        // Counted before the refused tap, so the later check shows that this tap sent nothing,
        // whatever earlier steps sent.
        int sent = server.received("act/mine/realName/save.htm").size();
        type(form, "请输入真实姓名", "张三");
        type(form, "请输入身份证号", "330106199501011235");
        tap(form, "下一步");
        // This first number is refused on the device with a toast and no save request.
        assertEquals("请输入正确的姓名和身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.received("act/mine/realName/save.htm").size());

        // Set before the accepted tap because the scanner opened after saving reads it. Side 0
        // fills both faces, so the photo screen needs no further scan.
        IdCardApi.setScanResult(card(0, "张三", "330106199501011236"));
        type(form, "请输入身份证号", "330106199501011236");
        tap(form, "下一步");
        waitFor(form::isFinishing);
        assertEquals("330106199501011236", user.data.get("idNo"));
        // Builds the scan screen and waits until it has itself started the next screen, the photo
        // screen.
        startNext(IdCardActivity.class);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CreditPortraitActivity photos = startNext(CreditPortraitActivity.class);
        assertTrue(shownTexts(root(photos)).contains("330106199501011236"));
        // Next is enabled at once because the single scan supplied both sides.
        assertTrue(photos.findViewById(R.id.mBtnNextStep).isEnabled());

        // Reopened with state 30, the screen must load and show the name the server stored.
        CreditRealNameAct again = open("mine/realName?state=30", CreditRealNameAct.class);
        waitFor(() -> shownTexts(root(again)).contains("张三"));
    }

    @Test
    public void idNumberHeldByAnotherAccountIsRefusedWithADialogThatClosesTheStep() {
        // Another account already holds this number, so the server refuses it for the logged-in
        // user.
        server.newUser("13912340008").data.put("idNo", "440305199203157894");
        logIn("13912340009");
        CreditRealNameAct form = open("mine/realName?state=10", CreditRealNameAct.class);
        type(form, "请输入真实姓名", "赵六");
        type(form, "请输入身份证号", "440305199203157894");
        tap(form, "下一步");
        waitFor(() -> shownTexts(dialog()).contains("该身份证号已被其他账号认证"));
        // Confirming the refusal dialog must close the whole form, not just the dialog.
        views(dialog(), "确定").get(0).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void idPhotosAndALivenessRetryCompleteTheIdentityStepAndMineMovesPastIt() {
        ApiServer.User user = logIn("13912340002");
        CreditPortraitActivity photos = open("mine/portrait?state=10", CreditPortraitActivity.class);
        scan(photos, R.id.mIvIdCardFront, card(1, "李四", "330106198802024562"));
        // With only the front scanned, the next step stays disabled.
        assertFalse(photos.findViewById(R.id.mBtnNextStep).isEnabled());
        scan(photos, R.id.mIvIdCardBack, card(2, null, null));
        // The first liveness run is made to fail. Saving the photos still succeeds, and the
        // failure later opens the retry screen.
        InteractiveLivenessApi.setLivenessError(15);
        photos.findViewById(R.id.mBtnNextStep).performClick();
        waitFor(photos::isFinishing);
        // State 20 means the photos are stored but liveness has not passed; the card's expiry is
        // taken from the end of its time limit.
        assertEquals("20", user.data.get("idState"));
        assertEquals("2036.01.01", ((Map<?, ?>) user.data.get("idCard")).get("idcardEffectiveDate"));

        startNext(MotionLivenessActivity.class);
        // Idles so the liveness screen finishes and reports its failure, which starts the retry
        // screen.
        ShadowLooper.idleMainLooper();
        PortraitAgainActivity retry = startNext(PortraitAgainActivity.class);
        // The second run succeeds, and these exact bytes must reach the server as the living
        // image.
        InteractiveLivenessApi.setLivenessResult(new byte[]{1, 2, 3});
        retry.findViewById(R.id.mBtnDetectAgain).performClick();
        startNext(MotionLivenessActivity.class);
        waitFor(retry::isFinishing);
        // Only after liveness passes does the state become 30.
        assertEquals("30", user.data.get("idState"));
        assertArrayEquals(new byte[]{1, 2, 3}, ((Map<String, byte[]>) user.data.get("idPhotos")).get("livingImg"));

        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        shadowOf(app()).clearNextStartedActivities(); // the home tab's calendar ask, left unanswered
        // Index 2 is the tab that holds the credit progress.
        main.switchTab(2);
        waitFor(() -> view(main, "完善信息") != null);
        // Tapping repeats inside waitFor because the step states arrive from the server after the
        // button is shown; the loop ends once a tap starts a screen.
        waitFor(() -> {
            tap(main, "完善信息");
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        // With identity done, the next step offered is the contacts form.
        assertEquals(CreditLinkerAct.class.getName(), opened());
    }

    @Test
    public void scanAndLivenessStartOnlyWithEveryAskedPermission() {
        logIn("13912340011");
        CreditPortraitActivity photos = open("mine/portrait?state=10", CreditPortraitActivity.class);
        scan(photos, R.id.mIvIdCardFront, card(1, "李四", "330106198802024570"));
        scan(photos, R.id.mIvIdCardBack, card(2, null, null));
        // Denied only after both scans, so the refusal meets the liveness start and not the
        // scanner.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos.findViewById(R.id.mBtnNextStep).performClick();
        waitFor(() -> shadowOf(photos).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(photos).getLastRequestedPermission();
        // Answered by hand with one grant and one denial; a single denial is enough for the
        // refusal toast.
        photos.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("请允许使用相机和存储权限", ShadowToast.getTextOfLatestToast());
        // That ask is still open to the system, so each further ask is answered at once with no results.
        photos.findViewById(R.id.mIvIdCardFront).performClick();
        assertEquals("无法打开相机，请检查相机权限", ShadowToast.getTextOfLatestToast());
        photos.findViewById(R.id.mBtnNextStep).performClick();
        waitFor(() -> "请允许使用相机和存储权限".equals(ShadowToast.getTextOfLatestToast()));
        // Across all the asks above, exactly one system permission screen was started, and nothing
        // after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void failedLivenessRetryTellsWhyAndCanBeTriedAgain() {
        // Built directly, with no route and no logged-in user, since only the retry button is
        // under test.
        PortraitAgainActivity retry = Robolectric.buildActivity(PortraitAgainActivity.class).setup().get();
        View button = retry.findViewById(R.id.mBtnDetectAgain);
        InteractiveLivenessApi.setLivenessError(15);
        button.performClick();
        // The button is disabled while a check runs, so it cannot start a second one.
        assertFalse(button.isEnabled());
        MotionLivenessActivity check = startNext(MotionLivenessActivity.class);
        ShadowLooper.idleMainLooper();
        // The check's result goes back with no data, as a failed run returns.
        shadowOf(retry).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), null);
        assertEquals("动作检测失败", ShadowToast.getTextOfLatestToast());
        // Re-enabled after the failure so the user can try again.
        assertTrue(button.isEnabled());
    }

    @Test
    public void bankCardIsBoundWithTheServersCodeThenThePhoneStepOpens() {
        ApiServer.User user = logIn("13912340003");
        // Stored before opening so the screen shows the holder's name it loads from the server.
        user.data.put("realName", "王五");
        CreditBankAct bank = open("mine/creditBank?type=0", CreditBankAct.class);
        waitFor(() -> shownTexts(root(bank)).contains("王五"));
        bindCard(bank, "6225880112345678", "13912340033");
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CreditPhoneAct.class.getName(), opened());
        Map<?, ?> card = (Map<?, ?>) user.data.get("bankCard");
        // The bank is the one at index 5 in the list chosen in fillCard; card number and phone are
        // stored as typed.
        assertEquals("招商银行 6225880112345678 13912340033", card.get("bank") + " " + card.get("cardNo") + " " + card.get("phone"));
    }

    @Test
    public void shortCardOrWrongPhoneIsRefusedOnTheDeviceAndAWrongCodeByTheServer() {
        ApiServer.User user = logIn("13912340004");
        CreditBankAct bank = open("mine/creditBank?type=0", CreditBankAct.class);
        // Both endpoints are counted, so neither refused input may send a code request or a bind.
        int sent = server.received("act/user/bankCard/getCode.htm").size() + server.received("act/mine/bankCard/bindConfirm.htm").size();
        // The card has 15 digits and the phone 10. Save reports the card first; once the card is
        // corrected, the code request reports the phone.
        fillCard(bank, "622588011234567", "1391234004");
        type(bank, "请输入验证码", "123456");
        tap(bank, "保存");
        assertTrue(shownTexts(dialog()).contains("请输入正确的银行卡号"));
        type(bank, "请输入银行卡号", "6225880112345678");
        tap(bank, "获取验证码");
        assertTrue(shownTexts(dialog()).contains("请输入正确的手机号"));
        assertEquals(sent, server.received("act/user/bankCard/getCode.htm").size() + server.received("act/mine/bankCard/bindConfirm.htm").size());

        type(bank, "请输入银行预留手机号", "13912340044");
        tap(bank, "获取验证码");
        // The label disappears only after the server accepted the code request.
        waitFor(() -> view(bank, "获取验证码") == null);
        type(bank, "请输入验证码", "000000");
        tap(bank, "保存");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code leaves no card stored.
        assertNull(user.data.get("bankCard"));
    }

    @Test
    public void boundCardShowsWithItsRemarkAndRebindingReplacesIt() {
        ApiServer.User user = logIn("13912340005");
        CreditBankBindAct none = open("mine/creditBindBank", CreditBankBindAct.class);
        waitFor(() -> shownTexts(root(none)).contains(REMARK));
        // Without a card, rebinding is offered but disabled.
        assertFalse(view(none, "重新绑定").isEnabled());

        // A card is written straight into the server's data, as if bound earlier.
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bank", "中国银行");
        card.put("cardNo", "6217000011112222");
        card.put("phone", "13912340055");
        user.data.put("bankCard", card);
        CreditBankBindAct bound = open("mine/creditBindBank", CreditBankBindAct.class);
        // Shown masked: only the card's last four digits remain, and the phone's first three and
        // last four.
        waitFor(() -> shownTexts(root(bound)).containsAll(Arrays.asList("中国银行", "**** **** **** 2222", "139****0055", REMARK)));
        tap(bound, "重新绑定");
        CreditBankAct rebind = startNext(CreditBankAct.class);
        bindCard(rebind, "6225880112349999", "13912340055");
        // Handing back the rebind result must finish this screen; the reopened one shows the new
        // card.
        shadowOf(bound).receiveResult(rebind.getIntent(), shadowOf(rebind).getResultCode(), null);
        assertTrue(bound.isFinishing());
        CreditBankBindAct after = open("mine/creditBindBank", CreditBankBindAct.class);
        waitFor(() -> shownTexts(root(after)).containsAll(Arrays.asList("招商银行", "**** **** **** 9999")));
    }

    @Test
    public void contactsAndPersonalInformationAreSubmittedWithTheAddressPickedOnTheMap() {
        ApiServer.User user = logIn("13912340006");
        CreditLinkerAct form = open("mine/creditLinker?state=10", CreditLinkerAct.class);
        type(form, "请输入常用邮箱", "ww@example.com");
        tap(form, "请选择学历");
        pick(2);
        tap(form, "请选择婚姻状况");
        pick(1);
        tap(form, "请在地图上选择居住地址");
        // The map screen runs its own first search on opening; the form waits for the shadow's
        // second item and takes it.
        GdMapAct map = startNext(GdMapAct.class);
        waitFor(() -> view(map, "广场1") != null);
        tap(map, "广场1");
        // The map's result intent carries the chosen place, which fills the address field.
        shadowOf(form).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        type(form, "请输入详细地址(门牌号)", "3号楼");
        // Each pass picks contact n by returning a contact URI ending in n, which the provider
        // turns into that contact's name and number, then chooses relation 0 for that slot.
        for (int n = 1; n <= 2; n++) {
            views(root(form), "点击从通讯录选择").get(n - 1).performClick();
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(n))));
            tap(form, n == 1 ? "请选择与直系亲属的关系" : "请选择与其他联系人的关系");
            pick(0);
        }
        tap(form, "提交");
        waitFor(form::isFinishing);
        // Compared as the map's toString, so both keys and their order must match what the server
        // stored.
        assertEquals("{email=ww@example.com, education=本科, marriage=已婚, address=广场1, addressDetail=3号楼, name1=联系人1, "
                + "phone1=13900000001, relation1=父母, name2=联系人2, phone2=13900000002, relation2=朋友}", user.data.get("contact").toString());
        // State 30 marks the contacts step as done.
        assertEquals("30", user.data.get("contactState"));
    }

    @Test
    public void mapSearchPagesAndReplacesItsResultsAndReturnsTheTappedPlace() {
        logIn("13912340007");
        GdMapAct map = open("mine/GdMap", GdMapAct.class);
        type(map, "搜索地点", "西湖");
        tap(map, "搜索");
        waitFor(() -> view(map, "西湖广场1") != null);
        ((GdSearchFrag) map.getSupportFragmentManager().getFragments().get(0)).searchCtrl.swipeListener.get().loadMore();
        waitFor(() -> view(map, "西湖广场3") != null && view(map, "西湖广场0") != null);
        type(map, "搜索地点", "湖滨");
        tap(map, "搜索");
        // A new keyword replaces the list; no item from the earlier search may remain.
        waitFor(() -> view(map, "湖滨广场0") != null && view(map, "西湖广场0") == null);
        tap(map, "湖滨广场1");
        assertTrue(map.isFinishing());
        // The tapped PoiItem goes back under the "data" extra.
        assertEquals("湖滨广场1", ((PoiItem) shadowOf(map).getResultIntent().getParcelableExtra("data")).getTitle());
    }

    @Test
    public void failedMapSearchLeavesTheScreenOpen() {
        logIn("13912340010");
        GdMapAct map = open("mine/GdMap", GdMapAct.class);
        type(map, "搜索地点", "断网");
        tap(map, "搜索");
        // tap idles the main looper, so the posted failure has been handled before this check.
        assertFalse(map.isFinishing());
    }

    /** A scanned card: side 0 both, 1 front, 2 back. */
    private static IdCardInfo card(int side, String name, String number) {
        IdCardInfo card = new IdCardInfo();
        // Side 0 is both faces, 1 the front only, 2 the back only, as the scan helper's callers
        // use them.
        card.side = side;
        card.name = name;
        card.number = number;
        card.address = "浙江省杭州市西湖区";
        card.timeLimit = "2016.01.01-2036.01.01";
        card.frontImageType = card.backImageType = IdCardSource.ORIGINAL;
        // Both faces share one blank bitmap, and photoRect lies inside its 300 by 190 area.
        card.frontImage = card.backImage = Bitmap.createBitmap(300, 190, Bitmap.Config.ARGB_8888);
        card.photoRect = new Rect(200, 40, 280, 140);
        return card;
    }

    /** Taps a side's image, lets the scan screen read the card and hands its answer back. */
    private static void scan(Activity photos, int side, IdCardInfo card) {
        // Set before the click because the scan screen reads it when it runs.
        IdCardApi.setScanResult(card);
        photos.findViewById(side).performClick();
        IdCardActivity scanner = startNext(IdCardActivity.class);
        // Idles so the scan screen finishes and sets its result before that result is read.
        ShadowLooper.idleMainLooper();
        shadowOf(photos).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Picks the bank (招商银行) and types the card number and phone. */
    private static void fillCard(Activity bank, String cardNo, String phone) {
        // Taps repeatedly because the bank list comes from the server; a dialog appears only once
        // it has arrived.
        waitFor(() -> {
            tap(bank, "请选择银行");
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Index 5 is the bank the binding tests expect to see stored.
        pick(5);
        type(bank, "请输入银行卡号", cardNo);
        type(bank, "请输入银行预留手机号", phone);
    }

    /** Fills the card, asks for the code and saves with the code the server made. */
    private static void bindCard(Activity bank, String cardNo, String phone) {
        fillCard(bank, cardNo, phone);
        tap(bank, "获取验证码");
        // Waits until the server accepted the request, so a code exists for this phone.
        waitFor(() -> view(bank, "获取验证码") == null);
        // lastSmsCode gives the code the server made for this phone, so the save succeeds.
        type(bank, "请输入验证码", server.lastSmsCode(phone));
        tap(bank, "保存");
        waitFor(bank::isFinishing);
    }

    private static void pick(int option) {
        // Throws if no alert dialog was shown, failing the test.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
    }

    private static <T extends Activity> T open(String route, Class<T> screen) {
        // Goes through the router, so the route's query parameters reach the screen as they would
        // in the app.
        Routers.open(app(), RouterUrl.getRouterUrl(route));
        return startNext(screen);
    }

    private static String opened() {
        // Consumes the next started activity, so later checks see the one after it.
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The latest dialog's window, or a bare view when none was shown. */
    private static View dialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A bare view stands in when no dialog exists, so text searches find nothing instead of
        // failing on null.
        return dialog == null ? new View(app()) : dialog.getWindow().getDecorView();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown text views whose text or hint is the given one, in layout order. */
    private static List<TextView> views(View view, String text) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), text));
        }
        return found;
    }

    private static TextView view(Activity activity, String text) {
        List<TextView> found = views(root(activity), text);
        // The first match in layout order, or null when none is shown.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void type(Activity activity, String hint, String text) {
        // An unknown hint fails the test with a NullPointerException.
        view(activity, hint).setText(text);
    }

    private static void tap(Activity activity, String text) {
        View view = view(activity, text);
        // Climbs to the nearest ancestor with a click listener, because a label is often just a
        // child of a clickable row.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs work the click posted before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }
}
