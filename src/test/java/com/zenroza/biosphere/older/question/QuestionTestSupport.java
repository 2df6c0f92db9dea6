/*
 * Provides the question tests' shared steps on top of AreaTestSupport: logging in a fixed user,
 * launching an activity with extras, and hosting a fragment in a bare activity. host passes the
 * fragment factory to HostActivity through a static field and then builds the activity.
 * HostActivity's initView adds the fragment and commits it at once, so the fragment can be found
 * in the container as soon as setup returns. Because next is shared static state, calls to host
 * must not overlap.
 */
package com.zenroza.biosphere.older.question;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/** Shared steps of the older question screens' tests: a logged-in user, opening a screen, hosting a fragment. */
final class QuestionTestSupport extends AreaTestSupport {

    /**
     * Kept distinct from the user_ids 5 and 6 in the stubbed questions and answers, so the
     * followed or answering user is never the logged-in one.
     */
    static final int MY_ID = 12;

    private QuestionTestSupport() {
    }

    static void login() {
        clickGuardOpen();
        Application app = RuntimeEnvironment.getApplication();
        // The user is parsed from JSON with the app's own Gson instance, so it uses the field
        // names the app reads: id, user_name, token and mobile.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\",\"mobile\":\"13800000000\"}",
                UserInfoBean.class));
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // extras may be null for screens that need none.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Robolectric's setup() takes the activity through create, start and resume, so its views
        // and first requests exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Shows the fragment in a plain activity of the app's base, as a tab host would. */
    static <F extends Fragment> F host(Supplier<F> fragment) {
        // This must be set before buildActivity, because initView reads it during setup.
        HostActivity.next = fragment;
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        @SuppressWarnings("unchecked")
        F shown = (F) activity.getSupportFragmentManager().findFragmentById(HostActivity.CONTAINER);
        return shown;
    }

    public static class HostActivity extends BasicsActivity {
        /**
         * Fixed id of the container view; host finds the fragment by it.
         */
        static final int CONTAINER = 0x7f0fff01;
        static Supplier<? extends Fragment> next;

        @Override
        protected void bindView() {
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }

        @Override
        public void initView() {
            // commitNow attaches the fragment synchronously, so its view exists when setup()
            // returns and host can look it up right away.
            getSupportFragmentManager().beginTransaction().add(CONTAINER, next.get()).commitNow();
        }
    }
}
