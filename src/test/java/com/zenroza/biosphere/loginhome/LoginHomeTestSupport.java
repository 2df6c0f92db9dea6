/*
 * Static helpers shared by the loginhome tests; each test begins with backend() and login or
 * logout, and then uses the rest while it drives its activities. login stores a user through
 * UserUtil, dropEarlierApps removes the RxBus owners left by other Robolectric runs, and home
 * finds the home fragment. inWindows, textInWindows and findText search the shown views, including
 * those in dialog and popup windows, which the activity's own view tree does not hold.
 */
package com.zenroza.biosphere.loginhome;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.view.home.fragment.HomeFragment;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.stubs.backend.BackendStub;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared steps of the login and home tests: a fresh backend stand-in, a logged-in user, waiting for
 * the answers that Retrofit hands to the main looper, and finding views in every window (popups and
 * dialogs included).
 */
final class LoginHomeTestSupport extends AreaTestSupport {

    private LoginHomeTestSupport() {
    }

    /**
     * A fresh backend stand-in with its small data set, so that every tab of the main screen has
     * its data; each test puts its own data over it.
     */
    public static BackendStub backend() {
        // The order matters: reset clears what the previous test put, then loadSampleData puts the
        // shared set, so that a test's own putData calls override it.
        return BackendStub.start().reset().loadSampleData();
    }

    /** Logs in a user who registered the given number of days ago. */
    static void login(int registeredDaysAgo) {
        Application app = RuntimeEnvironment.getApplication();
        // Epoch seconds minus whole days: 30 days gives now minus 2,592,000 seconds, stored as
        // create_time; the long literal keeps the product from overflowing int.
        long created = System.currentTimeMillis() / 1000 - registeredDaysAgo * 86400L;
        // The user has id 12 and token tok-12; ScanLoginTest expects id 12 in its requests.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson("{\"id\":12,\"user_name\":\"me\","
                + "\"token\":\"tok-12\",\"mobile\":\"13800138000\",\"create_time\":" + created + "}", UserInfoBean.class));
    }

    /**
     * Ends the RxBus subscriptions of the Applications of earlier tests: each Robolectric test has
     * its own App, but RxBus is a static that outlives them, so an old App would answer this test's
     * events too.
     */
    static void dropEarlierApps() throws Exception {
        // Reads RxBus's private subscriptions map, whose keys are the subscribing owners.
        Field field = RxBus.class.getDeclaredField("subscriptions");
        field.setAccessible(true);
        Map<?, ?> subscriptions = (Map<?, ?>) field.get(RxBus.getInstance());
        List<Object> owners = new ArrayList<>();
        // Owners are collected under the RxBus instance's lock and unsubscribed only after the
        // loop, so the map is not changed while its keys are being iterated.
        synchronized (RxBus.getInstance()) {
            for (Object owner : subscriptions.keySet()) {
                // Only Application owners other than the current one are dropped; activities and
                // the current App keep their subscriptions.
                if (owner instanceof Application && owner != RuntimeEnvironment.getApplication()) {
                    owners.add(owner);
                }
            }
        }
        for (Object owner : owners) {
            RxBus.getInstance().unSubscribe(owner);
        }
    }

    /** The home tab of the main screen. */
    static HomeFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        // Fails the test instead of returning null when MainActivity holds no HomeFragment.
        throw new AssertionError("no home tab");
    }

    /** The view with this id in any window on screen, or null. */
    static View inWindows(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        // Goes through every root window in turn; the first match that is shown wins, so a hidden
        // view with the same id is passed over.
        for (String name : global.getViewRootNames()) {
            View found = global.getRootView(name).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view in any window showing exactly this text, or null. */
    static TextView textInWindows(String text) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            TextView found = findText(global.getRootView(name), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // A match must be a TextView that is shown and whose text is exactly equal; contentEquals
        // compares against any CharSequence, so spanned text matches as well.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth-first in child order, stopping at the first match.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
