/*
 * Shows an animated full-screen splash image, then opens either the guide or the main screen with
 * type 6 and finishes. The choice runs through SplashHandler messages: a check message reads the
 * isFirstIn preference, which defaults to true, and sends a guide or main message. That message
 * posts the matching task so that it runs no sooner than SPLASH_DELAY milliseconds after onCreate.
 * The handler holds the activity only through a weak reference, and onDestroy clears its queue.
 */
package com.mc.fc.module.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.BitmapUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.SPUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.utils.StatusBarUtil;

import java.lang.ref.WeakReference;

/**
 * @desc ${闪现屏}
 */

@Router(value = "appCommon/splash")
public class SplashAct extends Activity {

    /**
     * Minimum time in milliseconds that the splash stays visible, measured from startTime.
     */
    private static final int SPLASH_DELAY = 1500;
    private static final int MSG_GUIDE = 1;
    private static final int MSG_MAIN = 2;
    private static final int MSG_CHECK = 0x99;
    /**
     * Static so the static SplashHandler can read it; it is set in onCreate.
     */
    private static long startTime;

    private SplashHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imgView = new ImageView(this);
        imgView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imgView.setImageBitmap(BitmapUtil.readBitmap(this, R.drawable.splash));
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_guide_in);
        imgView.setAnimation(animation);
        setContentView(imgView);
        StatusBarUtil.setStatusBar(this);

        handler = new SplashHandler(this);
        startTime = System.currentTimeMillis();
        sendCheckMessage();
    }

    /*
     * 通知任务重新执行
     */
    private void sendCheckMessage() {
        //移除历史消息，避免重复通知
        handler.removeMessages(MSG_CHECK);
        handler.sendEmptyMessage(MSG_CHECK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK just closes the splash; RESULT_OK first routes to main
        // with type 6.
        if (resultCode == RESULT_OK){
            Routers.open(this, RouterUrl.getRouterUrl(String.format("appCommon/main?type=%1$s", 6)));
            finish();
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityManage.exitApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its delay opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    private static class SplashHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while messages or delayed tasks are
         * still queued.
         */
        WeakReference<SplashAct> activityRef;

        SplashHandler(SplashAct activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs after the wait: it opens the guide route and finishes the splash, so Back does not
         * return to it.
         */
        Runnable openGuideTask = new Runnable() {
            @Override
            public void run() {
                Routers.open(activityRef.get(), RouterUrl.getRouterUrl("appCommon/guide"));
                activityRef.get().finish();
            }
        };

        Runnable openMainTask = new Runnable() {
            @Override
            public void run() {
                Routers.open(activityRef.get(), RouterUrl.getRouterUrl(String.format("appCommon/main?type=%1$s", 6)));
                activityRef.get().finish();
            }
        };

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The time elapsed since onCreate decides the wait. Handled at 200 ms, the task is
            // posted to run 1300 ms later; handled at 1600 ms, it is posted to run at once.
            long mills = System.currentTimeMillis() - startTime;
            switch (msg.what) {
                case MSG_GUIDE:
                    if (mills < SPLASH_DELAY) {
                        postDelayed(openGuideTask, SPLASH_DELAY - mills);
                    } else {
                        post(openGuideTask);
                    }
                    break;
                case MSG_MAIN:
                    if (mills < SPLASH_DELAY) {
                        postDelayed(openMainTask, SPLASH_DELAY - mills);
                    } else {
                        post(openMainTask);
                    }
                    break;
                case MSG_CHECK:
                    // A missing isFirstIn counts as true, so launches go to the guide until
                    // GuideAct stores false.
                    if ((Boolean) SPUtil.getValue(SPUtil.getPreferences(ContextHolder.getContext(), "basic_params"),
                            "isFirstIn", true)) {
                        sendEmptyMessage(MSG_GUIDE);
                    } else {
                        sendEmptyMessage(MSG_MAIN);
                    }
                    break;
            }
        }
    }

}
