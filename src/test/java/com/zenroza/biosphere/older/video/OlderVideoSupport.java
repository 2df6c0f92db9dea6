package com.zenroza.biosphere.older.video;

import android.app.Application;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the older video screens' tests: a logged-in user whose taps ButterKnife takes. */
class OlderVideoSupport extends AreaTestSupport {

    OlderVideoSupport() {
    }

    /**
     * Lets ButterKnife's click debouncer, which is JVM-wide, take taps again: the re-enabling that
     * an earlier test's tap posted was dropped with that test's looper.
     */
    static void takeTaps() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs user 12 in, and lets ButterKnife take taps. */
    static void login() {
        takeTaps();
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":12,\"user_name\":\"me\",\"token\":\"tok-12\",\"create_time\":1600000000}", UserInfoBean.class));
    }
}
