/*
 * Holds the shared steps of the areas' tests: resetting the backend stub, logging out, pumping
 * Robolectric's main looper until a condition holds or a request arrives, and finding text in a
 * view tree. Taps and long presses first check, as a finger would, that the view is on screen and
 * not covered by another clickable view. Several helpers reopen JVM-wide guards (ButterKnife's
 * click guard, the picture picker's double-call guard) that would otherwise carry over between
 * tests. The picker helpers answer a picker with one small picture file in the cache folder.
 */
package com.zenroza.biosphere;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Steps that the areas' test supports share: a fresh backend stand-in, logging out, running the
 * main looper until something holds or a request has come, and finding a text on screen. Each
 * area's support extends it, so its tests reach these through the area's class.
 */
public class AreaTestSupport {

    /**
     * Only subclasses can construct it; every member is static.
     */
    protected AreaTestSupport() {
    }

    public static BackendStub backend() {
        // start() gives the shared stub, and reset() is called on it before it is returned, so
        // callers can chain their own setup.
        return BackendStub.start().reset();
    }

    public static void logout() {
        UserUtil.clearUser(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the main looper, 20 ms of its clock at a time, until the condition holds; fails after
     * five seconds.
     */
    public static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time, because idleFor only moves the looper's own clock;
        // answers arriving on other threads need real time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Each round moves the looper 20 ms forward and runs what falls due, so delayed posts
            // and handed-on answers get their turn before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A real pause lets background threads, such as the stub's answers, make progress
                // between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until a request to the path has come in (a request that follows an
     * earlier answer is only sent once that answer is handed to the main looper), and returns the
     * latest one.
     */
    public static StubRequest request(String path) {
        try {
            until(() -> BackendStub.instance().lastRequest(path) != null);
        } catch (AssertionError e) {
            // Keeps the cause but names the path, so a failure says which request never came.
            throw new AssertionError("no request to " + path, e);
        }
        // lastRequest is read again after the wait, so if several requests came, the newest is
        // returned.
        return BackendStub.instance().lastRequest(path);
    }

    /**
     * The first view under root showing exactly this text, or null.
     */
    public static TextView findText(View root, String text) {
        // contentEquals compares characters regardless of the CharSequence type, so styled text
        // matches too; the whole text must match, not a part.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child index order: the first match in that order wins, even if a
                // later one is drawn above it.
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a user does: a scrolling parent first brings it into sight, as a user scrolls
     * to it; the tap fails unless the view is then shown, inside the window and not 0 wide or high,
     * and unless a touch at the centre of its shown part reaches it (not another clickable view drawn
     * over it).
     */
    public static void tap(View view) {
        inSight(view).performClick();
    }

    /** Presses the view long, as a user does: the same checks as {@link #tap}. */
    public static void longPress(View view) {
        inSight(view).performLongClick();
    }

    private static View inSight(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Layout runs first so width and height are real; then scrolling parents are asked to
        // bring the whole view in, and the second idle runs the scroll work this posts.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        Rect seen = new Rect();
        // seen is the visible part in window coordinates; intersect also clips it to the window
        // and is false when nothing is left inside.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(seen)
                || !seen.intersect(0, 0, window.getWidth(), window.getHeight())) {
            throw new AssertionError("a user can't tap " + name(view) + ": shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight() + ", in the window at " + seen);
        }
        // The centre of the visible part, not the whole view: a view 200 wide with its right half
        // scrolled off has seen 0..100, so x is 50.
        View touched = topClickable(window, seen.centerX(), seen.centerY());
        // The tap is allowed when the touched view is this view, a child of it, or one of its
        // ancestors; anything else lies over it.
        if (touched != null && !isInside(touched, view) && !isInside(view, touched)) {
            throw new AssertionError("a user can't tap " + name(view) + ": " + name(touched)
                    + " lies over it at " + seen.centerX() + "," + seen.centerY());
        }
        return view;
    }

    /**
     * The topmost clickable view under the point (window coordinates), as a touch finds it: children
     * searched from the last drawn (the highest first), each one's own children before itself.
     */
    private static View topClickable(View view, int x, int y) {
        Rect shown = new Rect();
        // An invisible or gone view, one with no visible rect, or one not under the point hides
        // its whole subtree from the touch.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            // List.sort is stable, so views of equal Z keep their child order; searching from the
            // end finds the highest, last-drawn view first.
            children.sort(Comparator.comparing(View::getZ)); // stable: drawing order among equal heights
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = topClickable(children.get(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // A group counts only when none of its children took the point, just as a touch reaches
        // children before their parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isInside(View view, View group) {
        // The view itself counts as inside; the walk stops where the parent is no longer a View,
        // at the top of the window.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == group) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // Uses the resource name when the view has an id, otherwise the view's own text form.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Lets the clock pass the app's guard against double taps (FastClickListener, 1.5 s). */
    public static void afterTapGuard() {
        try {
            // 1600 ms of real time is just over the 1.5 s guard; the idle afterwards runs whatever
            // was posted meanwhile.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife's click guard (JVM-wide) is opened again by a message on the main looper; a click at
     * the end of an earlier test leaves it shut when that looper is reset, so it is opened here.
     */
    public static void clickGuardOpen() {
        try {
            // The static field is set with a null target; without this, a test's first ButterKnife
            // click could be ignored.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the picture picker open: it ignores a call less than 600 ms of the clock after the last
     * one, which it keeps JVM-wide, and the clock starts again with each test.
     */
    public static void allowPicker() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Sets the last call 1000 ms before now, more than the 600 ms gap, so the next open
            // goes through.
            last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the picker that the activity started last with one picked picture. */
    public static void pickPicture(Activity activity) throws IOException {
        // Takes the latest started intent from Robolectric's record and delivers the result as the
        // answer to it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, onePicture()));
    }

    /** Answers the picker that a screen opened with its own result listener with one picked picture. */
    public static void answerPicker() throws IOException {
        // Calls the listener stored in the selector config directly; a screen must have opened the
        // picker with its own listener first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(onePicture());
    }

    /** One picked picture: a small JPEG file "cell.jpg" in the cache folder. */
    private static ArrayList<LocalMedia> onePicture() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cell.jpg");
        // The file is rewritten on every call, so each answer hands over the same path.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return picked;
    }
}
