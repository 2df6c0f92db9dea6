/*
 * Shared setup for the older live screens' tests, built on AreaTestSupport. login stores a user
 * whose JSON includes a chat account. open runs an activity through Robolectric's lifecycle with
 * the given extras. extras and nextIntent build string bundles and read the next started activity.
 */
package com.zenroza.biosphere.older.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The older live-course screens' tests: a logged-in user (with the live lesson's chat account), opening a screen. */
final class LiveTestSupport extends AreaTestSupport {

    /**
     * The class only holds static helpers and is never instantiated.
     */
    private LiveTestSupport() {
    }

    static void login() {
        // User 12 with a token, plus a userinfo block holding t_user_id and user_sig, the chat
        // account the live lesson's chat reads.
        UserUtil.setUserInfo(RuntimeEnvironment.getApplication(), GsonUtils.getInstance().fromJson(
                "{\"id\":12,\"user_name\":\"me\",\"token\":\"tok-12\",\"userinfo\":{\"t_user_id\":\"u12\",\"user_sig\":\"sig\"}}",
                UserInfoBean.class));
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        // setup() takes the activity through create, start and resume to visible, so requests it
        // sends while opening are already made when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity started, or null. */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Arguments alternate key and value; for example extras("a", "1", "b", "2") maps a to "1" and
     * b to "2". An odd count throws at keyValues[i + 1].
     */
    static Bundle extras(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }
}
