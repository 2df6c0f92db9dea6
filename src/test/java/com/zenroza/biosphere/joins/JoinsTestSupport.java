/*
 * Adds a login step to the shared area test steps: it stores a user parsed from JSON through
 * UserUtil, so screens see a logged-in user whose id is MY_ID and whose token is tok-12.
 */
package com.zenroza.biosphere.joins;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the joins' tests: a fresh backend stand-in, a logged-in user, and waiting for the
 * answers that Retrofit hands to the main looper.
 */
final class JoinsTestSupport extends AreaTestSupport {

    /**
     * Concatenated into the login JSON, so the logged-in user's id always equals this constant.
     */
    static final int MY_ID = 12;

    private JoinsTestSupport() {
    }

    static void login() {
        UserUtil.setUserInfo(RuntimeEnvironment.getApplication(), GsonUtils.getInstance().fromJson("{\"id\":" + MY_ID
                + ",\"user_name\":\"me\",\"token\":\"tok-12\",\"mobile\":\"13800138000\",\"circle\":2,\"create_time\":1700000000}",
                UserInfoBean.class));
    }
}
