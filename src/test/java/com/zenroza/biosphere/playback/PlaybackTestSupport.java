package com.zenroza.biosphere.playback;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.RuntimeEnvironment;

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
