/*
 * Helpers shared by the area's test classes: signing a user in, registering a default backend
 * answer, and waiting for asynchronous work. until() and request() step the main looper in 20 ms
 * increments and sleep between passes, failing after five seconds of wall-clock time. The window
 * helpers search every root that WindowManagerGlobal knows, so popups and dialogs are found as
 * well as activity views. When until() times out, it lists the texts of all windows. backend() and
 * request() work on the same BackendStub instance, so requests recorded for one are visible to the
 * other.
 */
package com.zenroza.biosphere.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the area's tests: a fresh backend stand-in, a logged-in user, and waiting for the
 * answers that Retrofit hands to the main looper.
 */
final class TestAreaSupport extends AreaTestSupport {

    /**
     * The logged-in user's id; QuestionActionsTest's added comment also carries this user_id.
     */
    static final int MY_ID = 12;

    private TestAreaSupport() {
    }

    /**
     * A fresh backend stand-in; a question's discussion answers an empty first page unless a test
     * puts one.
     */
    public static BackendStub backend() {
        // Registering an empty discussion page here means screens that fetch comments always get
        // an answer, even in tests that register none.
        return BackendStub.start().reset().putData("v1/vtest/comment_list",
                "{\"comment_count\":0,\"collect_status\":0,\"count\":0,\"page\":1,\"pageSize\":10,\"list\":[]}");
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        // The user is stored through UserUtil; every test class calls logout in tearDown.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\",\"create_time\":1700000000}", UserInfoBean.class));
    }

    /**
     * Runs the main looper, 20 ms of its clock at a time, until the condition holds; fails after
     * five seconds.
     */
    public static void until(BooleanSupplier condition) {
        // The five-second limit is wall-clock time, while each pass advances the looper's own
        // clock by 20 ms, so delayed posts also become due.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked only after idling, so even a condition that already holds
            // costs one 20 ms step.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time; the windows show: " + shownTexts());
            }
            try {
                // Sleeping gives other threads real time to finish before the next pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for a request to the path, running the main looper meanwhile so that answers that lead
     * to it are delivered, and returns the last one.
     */
    public static StubRequest request(String path) {
        BackendStub backend = BackendStub.instance();
        long end = System.currentTimeMillis() + 5000;
        // A request made before this call satisfies the loop at once; with several requests to one
        // path, the newest one is returned.
        while (backend.lastRequest(path) == null) {
            if (System.currentTimeMillis() > end) {
                StringBuilder received = new StringBuilder();
                // On timeout, every recorded path is listed to show what did arrive.
                for (StubRequest r : backend.requests()) {
                    received.append(r.path()).append("; ");
                }
                throw new AssertionError("no request to " + path + "; received: " + received);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return backend.lastRequest(path);
    }

    /**
     * The first view showing exactly this text in any window (activities and popups), or null.
     */
    static TextView inWindows(String text) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Windows that are not shown are skipped, and the first match in root order wins.
            if (root.isShown()) {
                TextView found = findText(root, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view with this id in the newest window that holds one (a popup before its activity), or null.
     */
    static View inWindows(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // Searching from the last root name finds the newest window first; a match that is not
        // shown is passed over and the search continues.
        for (int i = names.length - 1; i >= 0; i--) {
            View found = global.getRootView(names[i]).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /**
     * The list row (the child of a RecyclerView) that holds the view showing this text, for a tap
     * on the row; fails when there is none.
     */
    static View row(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // The text must sit inside a RecyclerView, because the climb stops only at a child of one.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String shownTexts() {
        StringBuilder texts = new StringBuilder();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            collect(global.getRootView(name), texts);
            texts.append(" || ");
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Empty texts are left out, and hidden or zero-height views are marked in the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append(view.isShown() ? "" : " (hidden)")
                    .append(view.getHeight() == 0 ? " (no height)" : "").append("] ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
