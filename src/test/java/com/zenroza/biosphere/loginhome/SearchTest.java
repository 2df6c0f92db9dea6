/*
 * Opens SearchActivity from the home tab's search button, with a logged-in user, one channel, an
 * empty feed and two history entries, then waits until the history shows. One test types a keyword
 * and presses the keyboard's search action; it checks that the counts answer moves the pager to
 * the notes tab, whose list request carries type 6 and the keyword. The other test taps a history
 * row's delete icon and checks that the entry's id goes out and the row disappears.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.findText;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.search.activity.SearchActivity;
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
 * The home tab's search shows the search history; a keyword's preview picks the first tab
 * with results, which lists them; deleting a history entry sends its id.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
        backend.putData("v1/index/channel_list", "[{\"id\":2,\"name\":\"推荐\"}]");
        backend.putData("v1/index/index", "[]");
        backend.putData("v1/message/unread_num", "0");
        backend.putData("v1/system/search_list", "[{\"id\":41,\"content\":\"光合作用\"},{\"id\":42,\"content\":\"细胞\"}]");
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    private SearchActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.findViewById(R.id.btv_search) != null);
        // Cleared so that the next started activity is the one the search tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginHomeTestSupport.tap(main.findViewById(R.id.btv_search));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        // The first history entry showing means the search_list answer has been applied.
        until(() -> findText(search.getWindow().getDecorView(), "光合作用") != null);
        return search;
    }

    @Test
    public void aKeywordShowsTheTabWithResults() throws Exception {
        SearchActivity search = openFromHome();
        // Only note has a non-zero count; the test expects the pager on page 3 and a list request
        // of type 6 for it.
        backend.putData("v1/system/search", "{\"video\":0,\"course\":0,\"data\":0,\"note\":1,\"answer\":0,"
                + "\"test\":0,\"user\":0}");
        backend.putData("v1/system/new_search_content_list", "{\"count\":1,\"page\":1,\"pageSize\":10,"
                + "\"list\":[{\"id\":77,\"title\":\"叶绿体笔记\",\"user_name\":\"小李\",\"remark\":\"\"}]}");
        EditText box = search.findViewById(R.id.edt_search);
        box.setText("叶绿体");

        // Stands for pressing search on the keyboard, which sends the box's text to
        // v1/system/search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("叶绿体", request("v1/system/search").field("content"));
        ViewPager pager = search.findViewById(R.id.vp_search);
        until(() -> pager.getCurrentItem() == 3);
        until(() -> findText(search.getWindow().getDecorView(), "叶绿体笔记") != null);
        until(() -> backend.requests("v1/system/new_search_content_list").stream()
                .anyMatch(r -> "6".equals(r.field("type"))));
        // Keeps the last request of type 6, since other tabs may request the same list with their
        // own types.
        StubRequest notes = null;
        for (StubRequest r : backend.requests("v1/system/new_search_content_list")) {
            if ("6".equals(r.field("type"))) {
                notes = r;
            }
        }
        assertEquals("叶绿体", notes.field("content"));
        // The history list is hidden once results are shown.
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_history).getVisibility());
    }

    @Test
    public void deletingAHistoryEntrySendsItsId() throws Exception {
        SearchActivity search = openFromHome();
        // The text's parent is taken as the row that holds the delete icon, here the entry with id
        // 42.
        View row = (View) findText(search.getWindow().getDecorView(), "细胞").getParent();

        LoginHomeTestSupport.tap(row.findViewById(R.id.img_delete));

        assertEquals("42", request("v1/system/del_search").field("id"));
        until(() -> findText(search.getWindow().getDecorView(), "细胞") == null);
        // A null result after waiting 100 means that deleting one entry did not also send the
        // clear-all request.
        assertNull(backend.awaitRequest("v1/system/del_all_search", 100));
    }
}
