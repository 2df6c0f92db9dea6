/*
 * Gives the older speech, course-list and order tests a logged-in user and an activity that shows
 * one fragment. login stores a user parsed from JSON through UserUtil. host puts a fragment
 * supplier in the static Host.next and then builds Host, because Robolectric creates the activity
 * by reflection and initView is the only place that can attach the fragment.
 */
package com.zenroza.biosphere.older.speak;

import android.content.Intent;
import android.view.View;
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

/**
 * Shared steps of the older speech, course-list and order screens' tests: a logged-in user, and a
 * plain host activity for the fragments that no screen of the build hosts.
 */
final class SpeakTestSupport extends AreaTestSupport {

    private SpeakTestSupport() {
    }

    static void login() {
        UserUtil.setUserInfo(RuntimeEnvironment.getApplication(), GsonUtils.getInstance().fromJson(
                "{\"id\":12,\"user_name\":\"me\",\"token\":\"tok-12\",\"mobile\":\"13800000000\"}", UserInfoBean.class));
    }

    /**
     * Starts a host activity that shows the fragment, and resumes it.
     */
    static Host host(Supplier<Fragment> fragment) {
        // This static field passes the supplier to Host, which Robolectric creates with no
        // arguments. setup() reads it before host returns, so a later call can replace it without
        // affecting an earlier host.
        Host.next = fragment;
        return Robolectric.buildActivity(Host.class, new Intent(RuntimeEnvironment.getApplication(), Host.class))
                .setup().get();
    }

    /**
     * A base-layer activity (as the fragments' presenters want) that shows one fragment.
     */
    public static class Host extends BasicsActivity {

        static Supplier<Fragment> next;
        Fragment fragment;

        @Override
        public void initView() {
            FrameLayout frame = new FrameLayout(this);
            // A fragment container needs a real view id. A generated id cannot clash with the
            // layout ids of the app.
            frame.setId(View.generateViewId());
            setContentView(frame);
            fragment = next.get();
            // commitNow attaches the fragment synchronously, so its views exist when setup()
            // returns and tests can search them at once.
            getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        }

        View root() {
            // The decor view holds the frame and everything the fragment adds, so text searches
            // start here.
            return getWindow().getDecorView();
        }
    }
}
