package com.mc.fc;

import android.content.Context;
import android.widget.Button;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.mc.fc.module.home.ui.activity.GuideAct;
import com.mc.fc.module.home.ui.activity.SplashAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Splash, guide and main: the app's start. */
public class StartTest extends AppTest {

    private SplashAct launchSplash() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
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
        assertFalse(app().getSharedPreferences("basic_params", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
        startNext(MainAct.class);
    }

    @Test
    public void laterLaunchGoesStraightToMainAndLeavesNoSplash() {
        app().getSharedPreferences("basic_params", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        SplashAct splash = launchSplash();
        startNext(MainAct.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guidePostsTheChannelAndDeviceId() {
        final int before = server.received("user/channel.htm").size();
        Robolectric.buildActivity(GuideAct.class).setup();
        waitFor(() -> server.received("user/channel.htm").size() > before);
        List<Map<String, String>> posts = server.received("user/channel.htm");
        Map<String, String> post = posts.get(posts.size() - 1);
        assertEquals("official", post.get("channel"));
        assertFalse(post.get("equipmentId").isEmpty());
    }

    @Test
    public void mainShowsItsTabBar() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationBar tabs = main.findViewById(R.id.tabs);
        assertEquals(Arrays.asList("首页", "还款", "我的"), shownTexts(tabs));
    }
}
