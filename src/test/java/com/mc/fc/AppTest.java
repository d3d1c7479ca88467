/*
 * Base class for the Robolectric tests. It starts one ApiServer on first use and keeps it in a
 * static field, so every test in the run shares its users and store. Before each test it writes
 * the server's address into SharedInfo and clears the app's position. After each test it waits
 * until OkHttp has no call out and the main looper is idle. The helpers let tests log a user in,
 * pump the looper until a condition holds, read the texts on screen and launch the activity the
 * app asked for.
 */
package com.mc.fc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.info.SharedInfo;
import com.google.gson.Gson;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.network.RDClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import apiserver.ApiServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the stand-in API server, started once per run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so it outlives a single test. Tests keep their data apart by using a different phone
     * number each.
     */
    protected static ApiServer server;

    /** A handler that drops the request's connection, as a lost network would. */
    protected static final ApiServer.Handler LOST_CONNECTION = request -> {
        throw new IllegalStateException("connection lost");
    };

    @Before
    public void pointAppAtServer() throws IOException {
        // Only the first test of the run finds this null. Later tests reuse the running server
        // with whatever state earlier tests left in it.
        if (server == null) {
            server = ApiServer.start();
        }
        // Written before every test, so each one starts with this address under input_url whatever
        // an earlier test saved there.
        SharedInfo.getInstance().saveValue("input_url", server.address());
        // Each test is a new launch of the app: no position is known yet.
        MyApplication.address = null;
        MyApplication.latitude = 0;
        MyApplication.longitude = 0;
    }

    /**
     * Waits until the app has no request out and has handled every answer. After each test too:
     * an answer that came in the next test would act there (a refused one logs that user out).
     */
    @After
    public void settle() {
        Dispatcher calls;
        try {
            // getInstance and the retrofit field are reached by reflection with setAccessible, so
            // they need not be public. The chain gets the Retrofit held by RDClient's instance,
            // casts its call factory to OkHttpClient and takes the Dispatcher that counts running
            // and queued calls.
            Method instance = RDClient.class.getDeclaredMethod("getInstance");
            Field retrofit = RDClient.class.getDeclaredField("retrofit");
            instance.setAccessible(true);
            retrofit.setAccessible(true);
            calls = ((OkHttpClient) ((Retrofit) retrofit.get(instance.invoke(null))).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            // A missing or renamed member fails the test here instead of letting it pass without
            // waiting.
            throw new AssertionError(e);
        }
        // Both checks are needed. A call that has just finished posts its answer to the main
        // looper, and an answer handled on the looper may queue a new call. waitFor idles the
        // looper on every round.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the phone's user in on the server (registering it if new) and saves the token as the app's login does. */
    protected static ApiServer.User logIn(String phone) {
        // An existing user for the phone is reused, so logging in twice keeps the data a test
        // stored on it.
        ApiServer.User user = server.usersByPhone.get(phone);
        if (user == null) {
            user = server.newUser(phone);
        }
        Gson gson = new Gson();
        SharedInfo.getInstance().saveValue("isLand", true);
        // The server's login result goes through JSON and back into OauthTokenMo, so fields are
        // matched by their JSON names and not by Java type.
        SharedInfo.getInstance().saveEntity(gson.fromJson(gson.toJson(server.login(user)), OauthTokenMo.class));
        return user;
    }

    /** Runs the main looper until the condition holds; answers arrive from the network thread. */
    protected static void waitFor(Callable<Boolean> condition) {
        // The deadline is 10000 ms. With a 20 ms sleep per round, that allows roughly 500 checks.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // The looper is idled before each check, so answers already posted from the
                // network thread are handled before the condition reads any state.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached only when the deadline passes without the condition holding.
        fail("condition not met in 10 s");
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    protected static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also checks the ancestors, so a hidden view returns an empty list together with
        // its whole subtree.
        if (!view.isShown()) {
            return texts;
        }
        // Depth-first in pre-order, so a group's own text, if it has one, comes before its
        // children's texts.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Starts the activity the app last asked for, as the system would, and returns it. */
    protected static <T extends Activity> T startNext(Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each launch can be consumed
        // only once. peekNextStartedActivity leaves it in place.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        // setup drives the activity through create, start, resume and visible, using the intent
        // the app sent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
