/*
 * Shared helpers for these Robolectric tests: a logged-in user, short looper settling, and polling
 * until expected text, popups, dialog views or list rows appear. Every wait goes through the
 * inherited until, which runs the main looper until its condition holds. The conditions given to
 * it store the view they find in a one-element array, because a lambda cannot assign a local
 * variable.
 */
package com.zenroza.biosphere.qnd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;
import com.zenroza.stubs.backend.BackendStub;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Shared steps of the questions, notes and documents tests: a fresh backend stand-in, a logged-in
 * user, and waiting for the answers that Retrofit hands to the main looper.
 */
final class QndTestSupport extends AreaTestSupport {

    /**
     * Id of the test user; the reply answer seeded in the note test uses the same id 12.
     */
    static final int MY_ID = 12;

    private QndTestSupport() {
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\"}", UserInfoBean.class));
    }

    /** Runs the looper for about 300 ms, for answers already on their way. */
    static void settle() {
        // The bound is wall-clock time, and each pass moves the looper's clock on by 20 ms, so the
        // number of passes depends on how fast they run.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the looper for about 300 ms and tells whether a request to the path came. */
    static boolean requested(String path) {
        settle();
        // lastRequest returns null when no request to that path has been recorded.
        return BackendStub.instance().lastRequest(path) != null;
    }

    /** Runs the looper until some view under root shows exactly this text, and returns it. */
    static TextView waitText(View root, String text) {
        // The one-element array lets the lambda hand the found view back out.
        TextView[] found = new TextView[1];
        until(() -> (found[0] = findText(root, text)) != null);
        return found[0];
    }

    /** Runs the looper until the latest popup window that is showing shows this text, and returns it. */
    static TextView waitPopupText(String text) {
        TextView[] found = new TextView[1];
        until(() -> {
            android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // A dismissed popup can still be the latest one, so isShowing is checked as well.
            return pop != null && pop.isShowing() && (found[0] = findText(pop.getContentView(), text)) != null;
        });
        return found[0];
    }

    /** Runs the looper until the latest dialog that is showing holds a view of this id, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends View> T waitDialogView(int id) {
        View[] found = new View[1];
        until(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // As with popups, a closed dialog can still be the latest, so it must also be showing.
            return dialog != null && dialog.isShowing() && (found[0] = dialog.findViewById(id)) != null;
        });
        return (T) found[0];
    }

    /** Clicks the list row (the child of a RecyclerView) that holds the view. */
    static void clickRow(View inRow) {
        View row = inRow;
        // The loop stops only at a view whose parent is a RecyclerView, so the view must sit
        // inside one.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** The text of the latest toast, or "". */
    static String lastToast() {
        // String.valueOf gives callers a String to compare with equals.
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
