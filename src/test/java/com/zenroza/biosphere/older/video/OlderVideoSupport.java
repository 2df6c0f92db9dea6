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

    /** Logs user 12 in, and lets ButterKnife take taps. */
    static void login() {
        clickGuardOpen();
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":12,\"user_name\":\"me\",\"token\":\"tok-12\",\"create_time\":1600000000}", UserInfoBean.class));
    }
}
