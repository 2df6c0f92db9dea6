/*
 * Adds a stored logged-in user with id MY_ID and a centred touch gesture to the shared area test
 * steps; tests call login in their setup, before any screen opens.
 */
package com.zenroza.biosphere.video;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the area's tests: a fresh backend stand-in, a logged-in user, and waiting for the
 * answers that Retrofit hands to the main looper.
 */
final class VideoTestSupport extends AreaTestSupport {

    static final int MY_ID = 12;

    private VideoTestSupport() {
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        // Parsed with GsonUtils and stored through UserUtil, so screens see user 12 with token
        // tok-12 as logged in.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\",\"circle\":2,\"create_time\":1600000000}", UserInfoBean.class));
    }

    /**
     * A touch on the middle of the screen, as a user brings up the player's controls (a gesture,
     * which tap does not make).
     */
    static void touch(View root) {
        long now = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        // DOWN then UP 50 ms apart at one point with no move between them, dispatched from root so
        // the child under the centre receives them.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
