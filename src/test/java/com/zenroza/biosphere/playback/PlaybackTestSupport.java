package com.zenroza.biosphere.playback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the area's tests: a fresh backend stand-in, a logged-in user, and waiting for the
 * answers that Retrofit hands to the main looper.
 */
final class PlaybackTestSupport {

    static final int MY_ID = 12;

    private PlaybackTestSupport() {
    }

    static BackendStub backend() {
        return BackendStub.start().reset();
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\"}", UserInfoBean.class));
    }

    /**
     * Runs the main looper, 20 ms of its clock at a time, until the condition holds; fails after
     * five seconds.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for a request to the path while running the main looper (an answer handed to it may be
     * what sends the request), and returns the latest one; fails after five seconds.
     */
    static StubRequest request(String path) {
        try {
            until(() -> !BackendStub.instance().requests(path).isEmpty());
        } catch (AssertionError e) {
            throw new AssertionError("no request to " + path);
        }
        List<StubRequest> all = BackendStub.instance().requests(path);
        return all.get(all.size() - 1);
    }

    /**
     * The first view under root showing exactly this text, or null.
     */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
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

    /**
     * Taps a row of a list once the row is there. A list placed below the screen's end (the plain
     * layouts stack their views) is laid out in a box of its own first, so that its rows exist.
     */
    static void tapRow(RecyclerView list, int position) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
