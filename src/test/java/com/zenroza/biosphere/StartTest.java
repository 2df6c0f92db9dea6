/*
 * Covers the app's start: SplashActivity with its consent popup, agreeing, declining and the
 * agreement links, then MainActivity's tab switching and its update dialog. Each test gets a
 * backend stub reset before it and stopped after it. The popup and the update dialog are separate
 * windows, so views are looked up across all windows, and taps go through AreaTestSupport so they
 * count only if a user could make them.
 */
package com.zenroza.biosphere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zenroza.biosphere.view.login.AgreementActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start chain: Splash, the consent popup and its links, MainActivity's four tabs and its update offer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        BackendStub.start().reset();
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    /**
     * Searches every window's root, since a popup's views are not under the activity's own
     * content.
     */
    private static View inWindows(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View found = global.getRootView(name).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SplashActivity splashWithPopup() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the looper clock 600 ms, so work posted with a delay up to that, such as showing
        // the popup, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return splash;
    }

    @Test
    public void agreeingStoresConsentAndOpensMain() {
        SplashActivity splash = splashWithPopup();
        View agree = inWindows(R.id.tv_submit);
        assertNotNull("the consent popup shows", agree);
        AreaTestSupport.tap(agree);
        // Agreeing has to be stored in the app's preferences as well as opening the next screen.
        assertTrue(App.sPreferenceProvider.isAgree());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theConsentTextStandsOnScreenAndItsLinksOpenTheAgreements() {
        SplashActivity splash = splashWithPopup();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) inWindows(R.id.tv_title);
        int[] at = new int[2];
        title.getLocationInWindow(at);
        int screen = splash.getResources().getDisplayMetrics().heightPixels;
        // Turns the popup's window position into a screen position for a centred popup: with a
        // 1920 screen, a 600 high popup and the title at 40, top is 40 + 660 = 700.
        int top = at[1] + (screen - title.getRootView().getHeight()) / 2;  // the popup stands centred
        assertTrue("the consent text is on screen at " + top, top >= 0 && top + title.getHeight() <= screen);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        String[] links = {"《隐私政策》", "《用户协议》"};
        String[] agreements = {"privacy_agreement", "user_agreement"};
        for (int i = 0; i < links.length; i++) {
            // Cleared so the next read returns the intent this link started, not an earlier one.
            app.clearNextStartedActivities();
            // The span is looked up over the link's own characters; the first ClickableSpan found
            // there is clicked.
            int start = title.getText().toString().indexOf(links[i]);
            ((Spanned) title.getText()).getSpans(start, start + links[i].length(), ClickableSpan.class)[0].onClick(title);
            Intent next = app.getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(agreements[i], next.getStringExtra("agreeType"));
        }
        // Opening the agreements must not count as agreeing.
        assertFalse(App.sPreferenceProvider.isAgree());
    }

    @Test
    public void anUpdateShowsItsVersionAndOffersTheDownload() {
        // Status 1 with number "2.0" makes the check offer an update; the dialog is expected to
        // show "v2.0" and the log text.
        BackendStub.instance().putData("v1/system/system_check", "{\"status\":1,\"number\":\"2.0\","
                + "\"update_log\":\"修复问题\",\"download_url\":\"http://127.0.0.1/biosphere.apk\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The check's answer comes back on another thread, so the loop waits for the dialog rather
        // than idling once.
        AreaTestSupport.until(() -> inWindows(R.id.versionchecklib_version_dialog_commit) != null);
        assertEquals("v2.0", ((TextView) inWindows(R.id.tv_version)).getText().toString());
        assertEquals("修复问题", ((TextView) inWindows(R.id.tv_update_msg)).getText().toString());

        AreaTestSupport.tap(inWindows(R.id.versionchecklib_version_dialog_commit));

        assertEquals("正在下载新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decliningStoresNothingAndClosesSplash() {
        SplashActivity splash = splashWithPopup();
        AreaTestSupport.tap(inWindows(R.id.tv_cancel));
        assertFalse(App.sPreferenceProvider.isAgree());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mainShowsTheTabThatTheCallerAsksFor() {
        // index 3 asks for the last page, the mine tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.vp_main);
        assertEquals(3, pager.getCurrentItem());
        int[] tabs = {R.id.rb_main_home, R.id.rb_main_course, R.id.rb_main_video, R.id.rb_main_mine};
        for (int i = 0; i < tabs.length; i++) {
            AreaTestSupport.tap(main.findViewById(tabs[i]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // Each tab must sit to the right of the one before, matching the page order.
            assertTrue("the tabs stand in the pages' order", i == 0
                    || main.findViewById(tabs[i]).getLeft() > main.findViewById(tabs[i - 1]).getLeft());
        }
        // A new intent to the running activity selects a page through the "current" extra, not
        // "index".
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("current", 1));
        assertEquals(1, pager.getCurrentItem());
    }
}
