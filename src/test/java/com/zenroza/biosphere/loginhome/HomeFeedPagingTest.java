/*
 * Serves ten notes for the first page and checks that the adapter holds ten. The test then serves
 * three more and triggers the load-more module directly. The second request must carry channel 2,
 * page 2 and pageSize 10. Three is fewer than ten, so once the list reaches 14 items load more is
 * switched off. Finally, tapping the first feed item must open NoteDetailActivity with that note's
 * id.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.findText;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feed's paging: a full page of ten lets the next page load, a shorter page ends the
 * feed, and a note in the feed opens the note.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedPagingTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
        backend.putData("v1/index/channel_list", "[{\"id\":2,\"name\":\"推荐\"}]");
        backend.putData("v1/index/index", notes(1, 10));
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    /**
     * Builds a JSON array of count notes numbered from first. Each note has types 4, an id of 100
     * plus its number, and a title of 笔记 plus its number, so notes(1, 10) gives ids 101 to 110.
     */
    private static String notes(int first, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = first; i < first + count; i++) {
            // A comma goes before every item except the first, which keeps the array valid for any
            // count.
            if (i > first) sb.append(',');
            sb.append("{\"types\":4,\"id\":").append(100 + i).append(",\"title\":\"笔记").append(i)
                    .append("\",\"user_name\":\"小王\",\"images\":\"\"}");
        }
        return sb.append(']').toString();
    }

    @Test
    public void aFullPageLoadsTheNextAndAShortOneEndsTheFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> true);
        View home = LoginHomeTestSupport.home(main).requireView();
        // 笔记1 appears once the first page is bound to the feed.
        until(() -> findText(home, "笔记1") != null);
        RecyclerView feed = home.findViewById(R.id.all_item_recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        assertEquals(10, adapter.getData().size());
        // The answer is swapped before loading more, so the second page returns notes 11 to 13.
        backend.putData("v1/index/index", notes(11, 3));
        // Clearing requests means lastRequest below can only see the load-more request.
        backend.clearRequests();

        // Starts loading as reaching the list's end would, without scrolling the list.
        adapter.getLoadMoreModule().loadMoreToLoading();

        until(() -> backend.lastRequest("v1/index/index") != null);
        StubRequest next = backend.lastRequest("v1/index/index");
        assertEquals("2", next.field("channel_id"));
        assertEquals("2", next.field("page"));
        assertEquals("10", next.field("pageSize"));
        // Ten first-page notes plus three give 14 items.
        until(() -> adapter.getData().size() == 14);
        // The three-item page is shorter than pageSize 10, so the feed counts as ended.
        assertFalse(adapter.getLoadMoreModule().isEnableLoadMore());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginHomeTestSupport.tap(feed.findViewHolderForAdapterPosition(0).itemView);
        Intent note = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), note.getComponent().getClassName());
        // The first item is note 1, whose id is 100 + 1 = 101.
        assertEquals(101, note.getIntExtra("id", 0));
    }
}
