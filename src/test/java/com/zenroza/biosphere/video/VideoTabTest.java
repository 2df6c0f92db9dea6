package com.zenroza.biosphere.video;

import static com.zenroza.biosphere.video.VideoTestSupport.findText;
import static com.zenroza.biosphere.video.VideoTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.pop.GoLoginPop;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.biosphere.view.video.fragment.VideoFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 45: Main's video tab opens on the recommend feed, and the discover page lists videos by circle. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    static final String FEED = "{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":[{\"id\":31,\"user_id\":5,"
            + "\"user_name\":\"小林\",\"title\":\"细胞分裂\",\"video_path\":\"http://localhost/v.mp4\","
            + "\"thumb_image\":\"\",\"type\":1,\"create_time\":1700000000,"
            + "\"circle\":{\"id\":7,\"name\":\"生物圈\",\"works_num\":3}}]}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = VideoTestSupport.backend();
        VideoTestSupport.login();
        backend.putData("v1/video/new_video_list", FEED);
        backend.putData("v1/circle/circles_list", "[{\"id\":7,\"name\":\"生物圈\"}]");
    }

    @After
    public void tearDown() {
        VideoTestSupport.logout();
    }

    @Test
    public void theVideoTabShowsTheRecommendFeedAndTheDiscoverList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.rb_main_video).performClick();
        View root = main.getWindow().getDecorView();

        // The recommend page opens first and plays the first video of the feed.
        until(() -> findText(root, "小林") != null);
        StubRequest feed = backend.lastRequest("v1/video/new_video_list");
        assertEquals("2", feed.field("type"));
        assertEquals("1", feed.field("page"));

        // The discover page: the circle strip ("全部", "关注", then the circles) and its list.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get().requireView();
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(0).select();
        RecyclerView strip = tab.findViewById(R.id.rv_type);
        RecyclerView list = tab.findViewById(R.id.rv_video_find);
        until(() -> strip.getAdapter().getItemCount() == 3 && list.getChildCount() == 1);
        assertEquals("1", backend.lastRequest("v1/video/new_video_list").field("type"));
        list.getChildAt(0).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("videoId", 0));
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeAVideoOpens() {
        VideoTestSupport.logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.rb_main_video).performClick();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get().requireView();
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(0).select();
        RecyclerView list = tab.findViewById(R.id.rv_video_find);
        until(() -> list.getChildCount() == 1);

        list.getChildAt(0).performClick();

        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof GoLoginPop);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
