package com.zenroza.biosphere.older.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the older course-creation screens' tests: a logged-in teacher, a screen opened with its caller's extras. */
final class LaunchTestSupport extends AreaTestSupport {

    private LaunchTestSupport() {
    }

    /**
     * Logs the teacher in. Also lets ButterKnife's click debouncer, which is JVM-wide, take taps
     * again: the re-enabling that an earlier test's tap posted was dropped with that test's looper.
     */
    static void login() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":12,\"user_name\":\"me\",\"token\":\"tok-12\",\"mobile\":\"13800000000\"}",
                UserInfoBean.class));
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
