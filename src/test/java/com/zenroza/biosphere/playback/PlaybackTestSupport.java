package com.zenroza.biosphere.playback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Shared steps of the area's tests: a fresh backend stand-in, a logged-in user, and waiting for the
 * answers that Retrofit hands to the main looper.
 */
final class PlaybackTestSupport extends AreaTestSupport {

    static final int MY_ID = 12;

    private PlaybackTestSupport() {
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\"}", UserInfoBean.class));
    }

    /**
     * Taps a row of a list once the row is there.
     */
    static void tapRow(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Presses a finger on the middle of the view, moves it the distance sideways (0: not at all),
     * keeps it there while the time passes on the main looper's clock, and lifts it, as a user holds
     * the video down or drags along it.
     */
    static void hold(View view, float sideways, Duration time) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x + sideways, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(time);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + sideways, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The player's layer of the type (its controls, say), which the player adds in code.
     */
    static <T extends View> T layer(ViewGroup player, Class<T> type) {
        for (int i = 0; i < player.getChildCount(); i++) {
            if (type.isInstance(player.getChildAt(i))) {
                return type.cast(player.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the player");
    }
}
