/*
 * Tests the order screens against one stubbed page whose only order wraps a live course.
 * OrderItemFragment, hosted for one status, must request order_list for that status from page 1
 * and show the course with its remaining places. A tap on its row must open LiveDetailsActivity
 * for the course. OrderFragment holds such pages in a pager, and its search box must reload the
 * visible page with the keyword. That can only be checked once the page's first load has fully
 * settled, which is what visiblePageLoaded waits for.
 */
package com.zenroza.biosphere.older.speak;

import static com.zenroza.biosphere.older.speak.SpeakTestSupport.findText;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.request;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.tap;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.LiveDetailsActivity;
import com.zenroza.biosphere.view.order.Fragment.OrderFragment;
import com.zenroza.biosphere.view.order.Fragment.OrderItemFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older order pages: one status's orders, and the search over the visible page. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = SpeakTestSupport.backend();
        SpeakTestSupport.login();
        // Each order nests its course under a course key. The id 3, type 1 and residue_num 8
        // reappear in the expectations below.
        backend.putData("v1/system/order_list", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"course\":{\"id\":3,"
                + "\"type\":1,\"title\":\"细胞生物学\",\"cate_name\":\"生物\",\"total_section\":4,\"total_time\":90,"
                + "\"sign_time\":\"\",\"head_img\":\"\",\"is_me\":0,\"is_follow\":0,\"teacher_id\":5,"
                + "\"user_nickname\":\"王老师\",\"auth_status\":3,\"label\":\"讲师\",\"price\":\"19.90\","
                + "\"residue_num\":8,\"status\":0}}]}");
    }

    @After
    public void tearDown() {
        SpeakTestSupport.logout();
    }

    @Test
    public void aStatusPageListsItsOrdersAndARowOpensTheCourse() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> OrderItemFragment.newInstance("2"));
        StubRequest list = request("v1/system/order_list");
        // The status given to newInstance goes out as the status field.
        assertEquals("2", list.field("status"));
        assertEquals("1", list.field("page"));
        until(() -> findText(host.root(), "[生物] 细胞生物学") != null);
        // residue_num 8 is shown as 剩余8个名额.
        until(() -> findText(host.root(), "剩余8个名额") != null);

        RecyclerView rows = host.findViewById(R.id.rlv_my_works);
        tap(rows.getChildAt(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), next.getComponent().getClassName());
        // courseId and type come from the nested course object (id 3, type 1) and are passed as
        // strings.
        assertEquals("3", next.getStringExtra("courseId"));
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void aSearchReloadsTheVisiblePageWithTheKeyword() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(OrderFragment::newInstance);
        // A search refreshes the visible page only once its first load has ended (its refresh layout idle again).
        until(() -> visiblePageLoaded((OrderFragment) host.fragment));
        // Drops the first load's requests, so the request read below is the one the search made.
        backend.clearRequests();

        EditText search = host.findViewById(R.id.edt_search);
        search.setText("细胞");
        // The search runs on the keyboard's search action, which the test fires directly after
        // setting the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubRequest searched = request("v1/system/order_list");
        // The visible page sends its own status, 1, and the keyword goes in the title field.
        assertEquals("1", searched.field("status"));
        assertEquals("细胞", searched.field("title"));
    }

    /** The pager resumes only its current page, which loads on that first resume. */
    private static boolean visiblePageLoaded(OrderFragment orders) {
        // The child fragments include pages that were created but not resumed; only the resumed
        // one is checked.
        for (Fragment page : orders.getChildFragmentManager().getFragments()) {
            if (page instanceof OrderItemFragment && page.isResumed()) {
                SmartRefreshLayout refresh = page.getView().findViewById(R.id.srl_works);
                RecyclerView rows = page.getView().findViewById(R.id.rlv_my_works);
                // Both conditions must hold: the refresh layout is back to None and the one
                // stubbed order row is present.
                return refresh.getState() == RefreshState.None && rows.getChildCount() == 1;
            }
        }
        // Returns false while no page is resumed yet, so until keeps polling.
        return false;
    }
}
