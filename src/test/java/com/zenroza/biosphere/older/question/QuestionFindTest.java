/*
 * Tests the find tab's horizontal category strip: a leading 全部 chip followed by one chip per
 * stubbed category. categoryStrip hosts the fragment and scrolls until 化学 is laid out, because
 * chips off screen are not children of the RecyclerView and cannot be found. Tapping 化学 must
 * reload answer_list with cate_id 6 from page 1. Tapping 全部 must reload it with an empty cate_id.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Fragment.QuestionFindFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older Q&A: the find tab's category strip filters the questions. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFindTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QuestionTestSupport.backend();
        QuestionTestSupport.login();
    }

    @After
    public void tearDown() {
        QuestionTestSupport.logout();
    }

    @Test
    public void aCategoryFiltersTheQuestions() {
        RecyclerView strip = categoryStrip();
        // The tab's first load goes out with type 1.
        assertEquals("1", request("v1/answer/answer_list").field("type"));

        tap(findText(strip, "化学"));

        // Polls until an answer_list request carries cate_id 6, the aid of 化学.
        until(() -> "6".equals(request("v1/answer/answer_list").field("cate_id")));
        StubRequest filtered = request("v1/answer/answer_list");
        // Picking a new filter starts again from the first page.
        assertEquals("1", filtered.field("page"));
    }

    @Test
    public void theAllChipClearsTheFilter() {
        RecyclerView strip = categoryStrip();
        tap(findText(strip, "化学"));
        until(() -> "6".equals(request("v1/answer/answer_list").field("cate_id")));
        // Scrolls back so that 全部, at position 0, is laid out again and can be found.
        strip.scrollToPosition(0);
        until(() -> findText(strip, "全部") != null);

        tap(findText(strip, "全部"));

        // The filter is cleared by sending an empty cate_id rather than leaving the field out.
        until(() -> "".equals(request("v1/answer/answer_list").field("cate_id")));
    }

    /** Hosts the find tab with two categories and scrolls its category strip until 化学 shows. */
    private RecyclerView categoryStrip() {
        backend.putData("v1/course/course_cate_list", "[{\"aid\":4,\"name\":\"生物\"},{\"aid\":6,\"name\":\"化学\"}]");
        backend.putData("v1/answer/answer_list", QuestionTabsTest.QUESTIONS);
        QuestionFindFragment fragment = QuestionTestSupport.host(QuestionFindFragment::newInstance);
        RecyclerView strip = fragment.requireView().findViewById(R.id.sr_category);
        until(() -> findText(strip, "全部") != null);
        // Position 2 is 化学, with 全部 at 0 and 生物 at 1.
        strip.scrollToPosition(2);
        until(() -> findText(strip, "化学") != null);
        return strip;
    }
}
