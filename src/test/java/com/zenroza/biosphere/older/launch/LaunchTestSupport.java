/*
 * Adds to the area's shared test base the steps that the course-creation tests repeat: storing a
 * logged-in user, opening a screen with a bundle of extras, tapping by view id, and finding text
 * across every window. Choosers and confirm dialogs open in windows of their own, which is why
 * text is searched through every window root, not only the activity's.
 */
package com.zenroza.biosphere.older.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** Shared steps of the older course-creation screens' tests: a logged-in teacher, a screen opened with its caller's extras. */
final class LaunchTestSupport extends AreaTestSupport {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private LaunchTestSupport() {
    }

    /**
     * Stores a fixed user, id 12 with a token, through UserUtil, so screens that read the current
     * user see someone logged in; each test's tearDown calls logout to undo this.
     */
    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":12,\"user_name\":\"me\",\"token\":\"tok-12\",\"mobile\":\"13800000000\"}",
                UserInfoBean.class));
    }

    /**
     * Taps the view with this id. ButterKnife's click debouncer is JVM-wide and lets a tap through
     * only once the main looper has run the re-enabling that the last tap posted; the looper of an
     * earlier step or test may not have, so it is enabled first, as that posting would have; the
     * looper is then run, so that the tap leaves it enabled for the next one.
     */
    static void tap(Activity activity, int id) {
        clickGuardOpen();
        tap(activity.findViewById(id));
        // Running the queued main-thread work also lets whatever the tap posted happen before the
        // test checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view showing exactly this text in any window (popups included), the latest window first, or null. */
    static TextView textInWindows(String text) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // Walking from the last root backwards means a popup opened over the activity is searched
        // before the activity beneath it.
        for (int i = names.length - 1; i >= 0; i--) {
            TextView found = findText(global.getRootView(names[i]), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the screen as its caller would, with the extras in the starting intent, and runs setup
     * so it is created, started, resumed and visible before the test touches its views.
     */
    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // A null bundle gives an intent with no extras at all.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
