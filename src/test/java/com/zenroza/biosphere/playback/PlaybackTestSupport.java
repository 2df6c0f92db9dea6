/*
 * Adds two helpers to AreaTestSupport's shared ones: a logged-in user with id MY_ID, and a tap on
 * a list row that waits until the row is laid out. The tests of this package import backend,
 * request, tap and until through this class.
 */
package com.zenroza.biosphere.playback;

import android.app.Application;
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

    /**
     * The logged-in user's id; tests expect it in polled user_id fields and in the sent message's
     * reply.
     */
    static final int MY_ID = 12;

    private PlaybackTestSupport() {
    }

    /**
     * Stores a user parsed from JSON through UserUtil, with id 12, a name and a token, so requests
     * go out as that user.
     */
    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\"}", UserInfoBean.class));
    }

    /**
     * Taps a row of a list once the row is there.
     */
    static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so it is
        // polled before the tap.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
