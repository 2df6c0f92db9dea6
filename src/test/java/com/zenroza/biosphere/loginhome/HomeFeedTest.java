/*
 * Drives MainActivity's home tab against BackendStub answers and checks what reaches the screen
 * and which requests go out. setUp logs a user in and replaces the sample answers for channels,
 * feed, banner, unread count and circles; it runs before any activity is built, because the tab
 * asks for all of them while it starts. tearDown logs out so the next test begins without a user.
 * The first test follows those answers to their views and a banner tap to the note screen. The
 * second checks that an empty channel list makes the tab ask again when the activity resumes.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.findText;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The home tab shows the user's channels with the recommended one first, that channel's
 * feed, the banner, the unread count and the user's circles; a banner opens what it advertises.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
        // Three channels with id 2 in the second place; the test expects the pager on index 1 and
        // the feed request to carry channel_id 2.
        backend.putData("v1/index/channel_list", "[{\"id\":1,\"name\":\"关注\"},{\"id\":2,\"name\":\"推荐\"},"
                + "{\"id\":3,\"name\":\"笔记\"}]");
        backend.putData("v1/index/index", "[{\"types\":4,\"id\":31,\"title\":\"细胞分裂的笔记\",\"user_name\":\"小王\","
                + "\"user_id\":5,\"images\":\"\"}]");
        // A slide with way 4 and activity_id 31 is the case the test expects to open
        // NoteDetailActivity with id 31; its id 9 is what the add_hits request must send.
        backend.putData("v1/system/slideshow_list", "[{\"id\":9,\"image\":\"\",\"is_activity\":1,\"way\":4,"
                + "\"activity_id\":31}]");
        backend.putData("v1/message/unread_num", "5");
        backend.putData("v1/circle/home_my_circle", "[{\"cate_id\":8,\"name\":\"生物圈\",\"count\":2,\"thumb\":\"\"}]");
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    @Test
    public void theHomeTabShowsChannelsFeedBannerUnreadAndCircles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> true);
        View root = LoginHomeTestSupport.home(main).requireView();

        TabLayout tabs = root.findViewById(R.id.tab_layout);
        // Three tabs appear only after the channel_list answer has been applied, one per channel
        // above.
        until(() -> tabs.getTabCount() == 3);
        assertEquals("推荐", tabs.getTabAt(1).getText().toString());
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        until(() -> findText(root, "细胞分裂的笔记") != null);
        // Ties the feed request to the selected channel: index 1 holds id 2.
        assertEquals("2", request("v1/index/index").field("channel_id"));
        TextView unread = root.findViewById(R.id.tv_system);
        // A count of 5 must both be written into tv_system and make it visible.
        until(() -> "5".contentEquals(unread.getText()) && unread.getVisibility() == View.VISIBLE);
        until(() -> findText(root, "生物圈") != null && findText(root, "全部圈子") != null);

        // The banner widget's first child is taken to be its ViewPager; this cast fails if that
        // layout changes.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        // The tap needs a laid-out child view, so this waits for the single slide to exist both in
        // the adapter and as a child.
        until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1 && banner.getChildCount() == 1);
        // Drops the activities started so far, so that the next started activity is the one the
        // banner tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginHomeTestSupport.tap(banner.getChildAt(0));

        assertEquals("9", request("v1/system/add_hits").field("id"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("id", 0));
    }

    @Test
    public void withoutChannelsTheHomeTabAsksForThemAgainOnReturn() {
        backend.putData("v1/index/channel_list", "[]");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager2 pager = LoginHomeTestSupport.home(controller.get()).requireView().findViewById(R.id.view_pager);
        until(() -> pager.getAdapter() != null);

        // The count of at least two covers the request made at start and the one expected after
        // the resume.
        controller.pause().resume();

        until(() -> backend.requests("v1/index/channel_list").size() >= 2);
    }
}
