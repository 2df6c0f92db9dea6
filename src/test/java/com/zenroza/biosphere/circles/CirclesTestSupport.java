package com.zenroza.biosphere.circles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the area's tests: a fresh backend stand-in, a logged-in user, and waiting for the
 * answers that Retrofit hands to the main looper.
 */
final class CirclesTestSupport {

    static final int MY_ID = 12;

    private CirclesTestSupport() {
    }

    static BackendStub backend() {
        return BackendStub.start().reset();
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\",\"circle\":2,\"create_time\":1700000000}", UserInfoBean.class));
    }

    static void logout() {
        UserUtil.clearUser(RuntimeEnvironment.getApplication());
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
     * Runs the main looper until a request to the path has come in (a request that follows an
     * earlier answer is only sent once that answer is handed to the main looper), and returns it.
     */
    static StubRequest request(String path) throws InterruptedException {
        BackendStub backend = BackendStub.instance();
        long end = System.currentTimeMillis() + 5000;
        StubRequest request;
        while ((request = backend.lastRequest(path)) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no request to " + path);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            backend.awaitRequest(path, 10);
        }
        return request;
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
}
