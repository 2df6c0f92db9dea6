/*
 * Shared steps for the course tests, on top of AreaTestSupport's backend, request, tap and until.
 * login stores a user with id MY_ID before any activity is built. The find and await methods
 * locate views by text or id, either under one root or across every window root in
 * WindowManagerGlobal, so dialogs and popups count too. The await methods retry through until
 * until the view appears, then return it, and add the missing text to the failure message.
 */
package com.zenroza.biosphere.course;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the course and study tests: a fresh backend stand-in, a logged-in user, and
 * waiting for the answers that Retrofit hands to the main looper.
 */
final class CourseTestSupport extends AreaTestSupport {

    /**
     * The logged-in user's id; tests put it into answers to make rows the user's own, such as
     * deletable replies.
     */
    static final int MY_ID = 12;

    private CourseTestSupport() {
    }

    /**
     * Run in setUp right after the backend starts, so every screen built later sees a logged-in
     * user with this id and token.
     */
    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\"}", UserInfoBean.class));
    }

    /** The first shown and laid-out view under root whose text contains this text, or null. */
    public static TextView findText(View root, String text) {
        // Needs isShown and a nonzero height, so hidden or not-yet-laid-out views never match.
        // Matching is by contains, so "Bo" also matches any longer text holding it.
        if (root instanceof TextView && root.isShown() && root.getHeight() > 0
                && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        // Depth-first in child order; the first match wins, and a group's own text is never
        // checked.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the text shows under root, and returns its view. */
    static TextView awaitText(View root, String text) {
        // One-slot array so the lambda can hand out the view it found.
        TextView[] found = new TextView[1];
        try {
            until(() -> (found[0] = findText(root, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown", e);
        }
        return found[0];
    }

    /** Waits until the text shows in any window (the screen or a popup), and returns its view. */
    static TextView awaitWindowText(String text) {
        TextView[] found = new TextView[1];
        try {
            until(() -> {
                WindowManagerGlobal global = WindowManagerGlobal.getInstance();
                // Walks every window root, including popups and dialogs, which are not under the
                // activity's decor view; the first root with a match wins.
                for (String name : global.getViewRootNames()) {
                    found[0] = findText(global.getRootView(name), text);
                    if (found[0] != null) {
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in any window", e);
        }
        return found[0];
    }

    /** Waits until a shown view with this id is in any window (the screen or a popup). */
    static View awaitWindowView(int id) {
        View[] found = new View[1];
        until(() -> {
            WindowManagerGlobal global = WindowManagerGlobal.getInstance();
            for (String name : global.getViewRootNames()) {
                // Each root is searched by id, and the isShown check skips hidden copies of the
                // same id in other windows.
                View v = global.getRootView(name).findViewById(id);
                if (v != null && v.isShown()) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
