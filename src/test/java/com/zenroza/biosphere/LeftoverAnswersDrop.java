/*
 * Runs as Robolectric sets up each test's application state: it waits up to two seconds for
 * network calls left over from the previous test, then resets the loopers. It finds calls through
 * the OkHttp client inside RetrofitFactory's static retrofit field and through thread stacks.
 * Answers they hand to the main looper during the wait are dropped by the reset.
 */
package com.zenroza.biosphere;

import android.os.Looper;

import com.zenroza.base.dao.factory.RetrofitFactory;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Robolectric plugin (META-INF/services), run as each test's application state is set up: a test
 * may end while a call it started is still out, and that answer then reaches the main looper after
 * Robolectric has reset it, where it would run (e.g. closing the last test's wait dialog, whose
 * layout needs an application) before the new application exists. So the calls are let end, with
 * their answers handed on, for two seconds at most, and the loopers are reset once more, as at the
 * end of a test.
 */
public class LeftoverAnswersDrop implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // With no main looper yet there is no earlier test whose answers could be pending.
        if (Looper.getMainLooper() == null) {
            return;
        }
        OkHttpClient client = client();
        long end = System.currentTimeMillis() + 2000;
        // Stops waiting as soon as nothing is out, or once two seconds pass even if calls remain.
        while (answerOut(client) && System.currentTimeMillis() < end) {
            pause(10);
        }
        // Drops everything that reached the loopers during the wait, so none of it runs once the
        // new application exists.
        ShadowPausedLooper.resetLoopers();
    }

    /**
     * Whether a call is out, or its answer is still on its way: the RxJava call observable hands the
     * answer to the main looper within its own frame, so the answer is there once no thread runs it.
     */
    private static boolean answerOut(OkHttpClient client) {
        // A client that is still null means Retrofit was never built, so only the thread stacks
        // are checked.
        if (client != null && client.dispatcher().runningCallsCount() > 0) {
            return true;
        }
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                // Any frame of a class under that name prefix means some thread is still inside
                // the RxJava 2 call adapter.
                if (frame.getClassName().startsWith("retrofit2.adapter.rxjava2.Call")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static OkHttpClient client() {
        try {
            Field field = RetrofitFactory.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            // The call factory is cast to OkHttpClient, so Retrofit must have been built with one.
            return retrofit == null ? null : (OkHttpClient) retrofit.callFactory();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again rather than lost; the wait loop then simply
            // continues until its deadline.
            Thread.currentThread().interrupt();
        }
    }
}
