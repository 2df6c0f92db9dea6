/*
 * Gives the older video tests a logged-in user and a touch gesture on top of AreaTestSupport's
 * helpers. login must run before a screen is built, so the screen reads user 12 when it loads.
 */
package com.zenroza.biosphere.older.video;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the older video screens' tests: a logged-in user whose taps ButterKnife takes. */
class OlderVideoSupport extends AreaTestSupport {

    OlderVideoSupport() {
    }

    /** Logs user 12 in, and lets ButterKnife take taps. */
    static void login() {
        // The click guard is opened before the user is stored. A test that taps again later calls
        // clickGuardOpen itself, as VideoCoverPickTest does.
        clickGuardOpen();
        Application app = RuntimeEnvironment.getApplication();
        // The stored user has id 12, which the comment tests expect as user_id in their requests.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":12,\"user_name\":\"me\",\"token\":\"tok-12\",\"create_time\":1600000000}", UserInfoBean.class));
    }

    /**
     * A touch on the middle of the screen, as a user brings up the player's controls (a gesture,
     * which tap does not make).
     */
    static void touch(View root) {
        long now = SystemClock.uptimeMillis();
        // The point is the centre of the root's laid-out size, so with a zero width or height the
        // touch lands at 0,0.
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the pair makes a short press
        // without movement.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
