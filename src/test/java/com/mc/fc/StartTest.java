/*
 * Checks the app's start under Robolectric. It covers the splash's timed hand-off and whether the
 * guide appears, which depends on the isFirstIn flag in the basic_params preferences. It also
 * checks that leaving the splash early starts nothing, that the guide posts its channel to the
 * test server, and the main screen's tab labels. launchSplash builds the splash and then advances
 * two seconds of main-looper time. The hand-off assertions depend on that delay having passed.
 */
package com.mc.fc;

import android.content.Context;
import android.widget.Button;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.mc.fc.module.home.ui.activity.GuideAct;
import com.mc.fc.module.home.ui.activity.SplashAct;
import com.mc.fc.utils.DeviceInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash, guide and main: the app's start. */
public class StartTest extends AppTest {

    private SplashAct launchSplash() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // The tests below expect the splash to have finished and started its successor within this
        // idle.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void firstLaunchGoesThroughTheGuideToMain() {
        SplashAct splash = launchSplash();
        assertTrue(splash.isFinishing());
        GuideAct guide = startNext(GuideAct.class);

        ((Button) guide.findViewById(R.id.mBtnGuide)).performClick();

        assertTrue(guide.isFinishing());
        // A missing key would read as the default true, so this holds only if the click wrote
        // false.
        assertFalse(app().getSharedPreferences("basic_params", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
        startNext(MainAct.class);
    }

    @Test
    public void laterLaunchGoesStraightToMainAndLeavesNoSplash() {
        // commit() writes synchronously, so the flag is set before the splash reads it.
        app().getSharedPreferences("basic_params", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        SplashAct splash = launchSplash();
        startNext(MainAct.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothingAfterwards() {
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class).setup();
        splash.get().onBackPressed();
        // The activity is destroyed before any looper time passes, so the assertion below holds
        // only if the splash's pending start is dropped when it is left.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void guidePostsTheChannelAndDeviceId() {
        GuideAct guide = Robolectric.buildActivity(GuideAct.class).setup().get();
        // The server keeps the posted channel under a key built from this device id.
        final String key = "channel:" + DeviceInfoUtils.getDeviceId(guide);
        // The key appears only once the guide's request reaches the server, so the check waits for
        // it instead of reading at once.
        waitFor(() -> server.store.containsKey(key));
        assertEquals("official", server.store.get(key));
    }

    @Test
    public void mainShowsItsTabBar() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Runs what the activity posted to the main looper before the tab texts are read.
        ShadowLooper.idleMainLooper();
        BottomNavigationBar tabs = main.findViewById(R.id.tabs);
        assertEquals(Arrays.asList("首页", "还款", "我的"), shownTexts(tabs));
    }
}
