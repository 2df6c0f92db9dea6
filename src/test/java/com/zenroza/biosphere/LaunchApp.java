/*
 * Drives the app like a user from its launcher activity, with the backend stub serving sample data
 * and a sample user already stored. It finds the consent popup's agree button across all windows,
 * taps it, and builds the activity that agreeing started, because Robolectric only records started
 * activities. It then taps each of the four main tabs. After every step it pumps the main looper
 * for a stretch of real time, then draws all windows into one numbered PNG. main() runs it through
 * JUnit and turns the result into the exit code.
 */
package com.zenroza.biosphere;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.zenroza.base.utils.SPUtils;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (README): runs the manifest's launcher activity under Robolectric, the app's
 * host here, with the backend stand-in and its small data set, agrees in the consent popup, and
 * saves a screenshot of each screen it reaches under target/screenshots. It does the host's part
 * only (start, click, wait, draw); the app's own classes do the rest. Not a test: surefire's default
 * patterns skip it; tools/start.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * The screenshots system property, when set, replaces the default folder.
     */
    private final File out = new File(System.getProperty("screenshots", "target/screenshots"));
    /**
     * Counts shots so far; each file name starts with the next number, keeping the files in order.
     */
    private int shots;

    public static void main(String[] args) {
        // Exit code 0 when the run passes, 1 otherwise.
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendStub.start().loadSampleData();
        Application app = RuntimeEnvironment.getApplication();
        // Stores the stub's sample user under SP_USERINFO before launch, so the app starts with
        // that user already saved.
        SPUtils.getInstance().put(app, "SP_USERINFO", BackendStub.instance().sampleUser());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first activity that answers the launcher intent, so the launcher comes from
        // the manifest, not from a class named here.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // One second of settling gives the consent popup time to appear before the first shot.
        settle(1000);
        shot(splash, "launcher " + launcher.getSimpleName() + " with the consent popup");

        // The id is looked up by name at run time, and the search covers every window, because the
        // popup sits in a window of its own.
        View agree = findInWindows(app.getResources().getIdentifier("tv_submit", "id", app.getPackageName()));
        if (agree == null) {
            throw new AssertionError("no consent popup on " + launcher.getSimpleName());
        }
        AreaTestSupport.tap(agree);
        settle(300);
        // Robolectric only records an activity start, so the activity is built here from that
        // intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("agreeing opened no screen");
        }
        Class<? extends Activity> mainClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(mainClass, next).setup().get();
        settle(2000);
        // Tab ids are resolved by resource name in the app's package, in the order they are tapped
        // and shot.
        String[] tabs = {"rb_main_home", "rb_main_course", "rb_main_video", "rb_main_mine"};
        for (String tab : tabs) {
            View button = main.findViewById(app.getResources().getIdentifier(tab, "id", app.getPackageName()));
            AreaTestSupport.tap(button);
            settle(2000);
            shot(main, mainClass.getSimpleName() + " tab " + tab);
        }
        BackendStub.stop();
    }

    /** Runs the main looper while the backend's answers come in on other threads. */
    private static void settle(long millis) throws InterruptedException {
        // Runs at least one round even for a short wait; each round moves the looper 50 ms and
        // sleeps 20 ms of real time, and the final idle runs whatever is left.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findInWindows(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View found = global.getRootView(name).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws every window of the process (the activity and any popup over it) into one PNG. */
    private void shot(Activity activity, String what) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Windows not yet laid out have no size and are skipped.
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            Rect at = new Rect();
            // Windows other than the activity's decor are placed by their gravity and x/y offsets
            // within the activity's size; the decor keeps the empty rect and is drawn at 0,0.
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams && root != decor) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        out.mkdirs();
        // Shot 3 named "MainActivity tab rb_main_home" becomes
        // "03-MainActivity-tab-rb_main_home.png": each run of other characters turns into one
        // dash.
        File file = new File(out, String.format("%02d-%s.png", ++shots, what.replaceAll("[^A-Za-z0-9_]+", "-")));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot " + file + ": " + what);
    }
}
