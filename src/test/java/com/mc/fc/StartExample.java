/*
 * Drives the app from SplashAct to MainAct twice, doing what the system would do between screens.
 * At each screen it builds the activity Robolectric recorded as started, lets main-looper time
 * pass while background threads run in real time, and saves a PNG of the decor view. Only the
 * guide needs a simulated tap. Any other screen that starts nothing stops the run with an
 * exception. The shot counter is shared by both launches, so file names keep rising across them.
 */
package com.mc.fc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mc.fc.module.home.ui.activity.GuideAct;
import com.mc.fc.module.home.ui.activity.SplashAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): does the host's part of launching the app and no more. It launches the
 * launcher activity, starts each activity the app asks for as the system would, prints its name and
 * writes a PNG of its screen under target/screens. Not part of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTest {

    /**
     * Never reset, so files from the second launch carry higher numbers and do not overwrite those
     * from the first.
     */
    private int shot;

    @Test
    public void launchTwice() throws Exception {
        System.out.println("== first launch");
        launch();
        System.out.println("== second launch");
        // Runs in the same test, so preferences the first launch wrote, such as having left the
        // guide, still hold here.
        launch();
    }

    private void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashAct.class).setup().get();
        while (true) {
            System.out.println("reached " + activity.getClass().getName());
            // Two seconds pass on the main looper, while images and answers load in real time.
            for (int i = 0; i < 20; i++) {
                // Each of 20 rounds advances 100 ms of looper time and sleeps 50 ms, so 2 s of
                // delayed messages run while about 1 s of real time passes for threads.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            screenshot(activity);
            // MainAct ends a launch, after its screen has been captured above.
            if (activity instanceof MainAct) {
                return;
            }
            // Takes and removes the oldest started intent, so each start is followed once.
            Intent next = shadowOf(app()).getNextStartedActivity();
            // The tap happens only when the guide started nothing by itself.
            if (next == null && activity instanceof GuideAct) {
                // The user leaves the guide by its button.
                activity.findViewById(R.id.mBtnGuide).performClick();
                next = shadowOf(app()).getNextStartedActivity();
            }
            if (next == null) {
                throw new IllegalStateException(activity.getClass().getName() + " started nothing");
            }
            // The class comes from the intent's component, so only explicit intents can be
            // followed. Building with the intent hands the activity its extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps createBitmap from rejecting a zero width or height when the decor
        // view was never laid out; the result is then a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Names like 01-SplashAct.png sort in visit order, since %02d pads to two digits.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }
}
