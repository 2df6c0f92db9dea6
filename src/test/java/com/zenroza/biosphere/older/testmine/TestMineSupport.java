/*
 * Helpers shared by the older wrong-book, result and mine tests, built on AreaTestSupport. They
 * log a user in and start activities through Robolectric's full setup(). They also follow the
 * intent a screen started, host a fragment in a bare activity, and find views by text, by list row
 * or across popup windows. Every helper is static, and the private constructor keeps the class
 * from being created.
 */
package com.zenroza.biosphere.older.testmine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.AreaTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the older screens' tests (wrong-question book, results, mine screens). */
final class TestMineSupport extends AreaTestSupport {

    /**
     * The id of the user that login() stores, written into its JSON.
     */
    static final int MY_ID = 12;

    private TestMineSupport() {
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        // The mobile number here is the bound number that the account deletion test expects in
        // full and masked.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson(
                "{\"id\":" + MY_ID + ",\"user_name\":\"me\",\"token\":\"tok-12\",\"mobile\":\"13812345678\"}",
                UserInfoBean.class));
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // A null bundle leaves the intent without extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() runs create, start, resume and the first layout, so views and start-up requests
        // exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the app's own code asked for last. */
    static Activity openNext(Activity from) {
        // The activity is checked first and the application second, for code that starts screens
        // from the application context. If neither recorded a start, next stays null and
        // getComponent throws a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type;
        try {
            // The class is loaded by name so that Robolectric can build it with the very intent,
            // extras included, that the app sent.
            type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion error.
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The fragment shown in a plain host activity, as a screen that hosts it would show it. */
    static Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Host's initView adds nothing, so the fragment goes into android.R.id.content. commitNow
        // makes its views exist before host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The list row (a RecyclerView's child) that holds this view. */
    static View row(View view) {
        View row = view;
        // Walks up the parents until the parent is a RecyclerView. For a view outside any list,
        // the walk leaves the view tree and throws instead of returning null.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A view with this id in any window (popups included), the latest window first, or null. */
    static View inWindows(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // Goes from the last root name down, so the most recent window wins. Views that are not
        // shown are skipped, so a hidden view with the same id in an older window is not returned.
        for (int i = names.length - 1; i >= 0; i--) {
            View found = global.getRootView(names[i]).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** A bare host for the fragments that no screen of the build hosts. */
    public static class Host extends BasicsActivity {
        @Override
        public void initView() {
        }
    }
}
