/*
 * Gives the area's Robolectric tests shared helpers on top of AreaTestSupport: a logged-in user
 * with a fixed id, token and mobile, starting an activity with extras, and finding views or text
 * in every window, including popups and dialogs outside an activity's own hierarchy. Tests call
 * login in setUp, open a screen, look views up with inWindows, findText or shows, and read started
 * intents off the application's shadow. nextStarted and nextIntent both take from the same queue,
 * so each start can be read only once.
 */
package com.zenroza.biosphere.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;
import com.zenroza.stubs.backend.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Shared steps of the area's tests: the backend stand-in, a logged-in user, waiting for answers. */
final class MineTestSupport extends AreaTestSupport {

    /**
     * The id that login stores; canned answers that describe the current user carry it as user_id.
     */
    static final int MY_ID = 12;

    private MineTestSupport() {
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        // The user is parsed by GsonUtils from JSON, as a real answer would be. The token is what
        // SettingsTest expects on quit_login, and the mobile is what UnregisterTest expects masked
        // and sent with send_code.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\",\"mobile\":\"13800000000\"}",
                UserInfoBean.class));
    }

    static <T extends Activity> T open(Class<T> type, android.os.Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are attached before the caller looks them up.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper for a while (about half a second) and tells whether no request to the path came. */
    static boolean noRequest(String path) {
        // The limit is wall time, and each pass sleeps 10 ms, so there are at most about 50
        // passes. Each pass moves the paused main looper on by 20 ms, so work posted with a delay
        // of up to about a second of looper time can still run.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after every idle, so a request sent by any posted work ends the wait at once
            // with false.
            if (BackendStub.instance().lastRequest(path) != null) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of ending the wait as if no request
                // had come.
                throw new AssertionError(e);
            }
        }
        return true;
    }

    /** A view with this id in any window (popups included), the latest window first, or null. */
    static View inWindows(int id) {
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // Walks backwards so the most recently added window wins. A confirm popup's tv_sure is
        // then found before an older window that holds the same id.
        for (int i = names.length - 1; i >= 0; i--) {
            View found = global.getRootView(names[i]).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a window (a popup or dialog included) shows this text. */
    static boolean windowShows(String text) {
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            // Order does not matter here because only presence is reported.
            if (findText(global.getRootView(name), text) != null) {
                return true;
            }
        }
        return false;
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // isShown needs the view and all its ancestors visible and attached, so hidden text never
        // matches. The match is exact: asking for a short label does not match a view whose text
        // only contains it.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth-first in child index order, so the first matching view in that order is
            // returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The class name of the next activity started, or null. */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Reads the class name from the intent's explicit component.
        return next == null ? null : next.getComponent().getClassName();
    }

    static Intent nextIntent() {
        // Takes from the same queue as nextStarted: each call removes the intent it returns, so a
        // second call for one start gets null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
