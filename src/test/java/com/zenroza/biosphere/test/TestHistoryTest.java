/*
 * Walks from the question bank to the answer history and on to one record's answers. The bank
 * first needs topic_classes and classes_info so that it shows the direction; the history icon then
 * passes that direction as cateId. The history screen asks record_list once per page, with a type
 * field. The test picks the type "1" request and reads the shown page through the RecyclerView
 * inside the ViewPager2.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.tap;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.test.activity.RandomTestSeeAnswerActivity;
import com.zenroza.biosphere.view.test.activity.TestHistoryActivity;
import com.zenroza.biosphere.view.test.activity.TestLibraryActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The answer history of the chosen direction, opened from the question bank. */
@RunWith(RobolectricTestRunner.class)
public class TestHistoryTest {

    /**
     * Stub from TestAreaSupport, seeded before each screen is built.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    @Test
    public void theBankOpensTheHistoryWhichListsRecordsAndOpensTheirAnswers() throws Exception {
        backend.putData("v1/vtest/topic_classes", "5");
        backend.putData("v1/vtest/classes_info", "{\"cate_info\":{\"id\":5,\"name\":\"生物\"},\"cate_list\":[]}");
        Activity bank = Robolectric.buildActivity(TestLibraryActivity.class).setup().get();
        request("v1/vtest/classes_info");
        // Waiting for the direction's name makes sure the bank has loaded before the history icon
        // is tapped.
        until(() -> findText(bank.getWindow().getDecorView(), "生物") != null);
        tap(bank.findViewById(R.id.iv_history));
        Intent historyIntent = shadowOf(bank).getNextStartedActivity();
        assertEquals(TestHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        // The history gets the direction 5, not a category id.
        assertEquals(5, historyIntent.getIntExtra("cateId", -1));

        // Put before the history activity is built, since it asks for records while being set up.
        backend.putData("v1/vtest/record_list", "{\"count\":1,\"page\":1,\"pageSize\":10,\"list\":["
                + "{\"id\":9001,\"create_time\":1700000000,\"q_count\":3,\"correct_count\":2,\"error_count\":1,"
                + "\"reel_id\":0,\"name\":\"遗传学随机练习\",\"cate_id\":52,\"time\":60}]}");
        Activity history = Robolectric.buildActivity(TestHistoryActivity.class, historyIntent).setup().get();
        request("v1/vtest/record_list");
        // More than one record_list request can arrive, so the check is narrowed to the one with
        // type "1".
        StubRequest sent = backend.requests("v1/vtest/record_list").stream()
                .filter(r -> "1".equals(r.field("type"))).findFirst().orElseThrow(AssertionError::new);
        // The record filter uses the direction 5 from the intent, even though the record itself
        // names category 52; paging starts at 1.
        assertEquals("5", sent.field("cate_id"));
        assertEquals("1", sent.field("page"));
        // Both pages (random tests, papers) get this answer; the row is tapped on the first, shown one.
        RecyclerView pages = (RecyclerView) ((ViewGroup) history.findViewById(R.id.viewPager2)).getChildAt(0);
        until(() -> pages.getLayoutManager().findViewByPosition(0) != null
                && findText(pages.getLayoutManager().findViewByPosition(0), "遗传学随机练习") != null);
        View shown = pages.getLayoutManager().findViewByPosition(0);
        // 2 correct out of 3 is 66.67%, shown as 66%, so the rate is cut off rather than rounded.
        assertNotNull(findText(shown, "正确率：66%"));

        tap(TestAreaSupport.row(shown, "遗传学随机练习"));
        Intent answers = shadowOf(history).getNextStartedActivity();
        assertEquals(RandomTestSeeAnswerActivity.class.getName(), answers.getComponent().getClassName());
        // The record's id 9001 travels as a long extra named timeId.
        assertEquals(9001L, answers.getLongExtra("timeId", -1));
    }
}
