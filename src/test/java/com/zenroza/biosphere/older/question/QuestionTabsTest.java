/*
 * Hosts the question home fragment, whose ViewPager holds the find, recommended and followed tabs.
 * The pager must start on the recommended page at index 1 and show the stubbed question with its
 * category prefix. Tapping the ask icon must start PublishQuestionActivity. QUESTIONS is the
 * one-question page that the other question tests reuse.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Fragment.QuestionFragment;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Older Q&A: the question home with its find / recommended / followed tabs; the ask button opens the ask screen. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTabsTest {

    /**
     * One page holding question aid 9 by user_id 5 (小林) in category 生物. Other tests expect 9 as
     * the details id and 5 as the followed user.
     */
    static final String QUESTIONS = "{\"current_page\":1,\"last_page\":1,\"data\":[{\"aid\":9,\"user_id\":5,"
            + "\"user_nickname\":\"小林\",\"head_img\":\"\",\"auth_status\":0,\"is_me\":0,\"is_follow\":0,\"cate_name\":\"生物\","
            + "\"title\":\"光合作用在哪里进行\",\"remark\":\"\",\"images_arr\":\"\",\"is_reply\":1,\"reply_num\":2,"
            + "\"comment_num\":0,\"collect_num\":0}]}";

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
    public void theRecommendedTabShowsItsQuestionsAndAskOpensTheAskScreen() {
        backend.putData("v1/course/course_cate_list", "[{\"aid\":4,\"name\":\"生物\"}]");
        backend.putData("v1/answer/answer_list", QUESTIONS);
        QuestionFragment fragment = QuestionTestSupport.host(QuestionFragment::newInstance);
        View root = fragment.requireView();
        ViewPager pages = root.findViewById(R.id.vp_question);
        // Index 1 is the middle tab, so the pager opens on the recommended questions rather than
        // on find.
        assertEquals(1, pages.getCurrentItem());
        request("v1/answer/answer_list");
        // findText searches the whole pager, so the match can come from any page that is laid out;
        // every page is served by the same stub.
        until(() -> findText(pages, "[生物] 光合作用在哪里进行") != null);

        tap(root.findViewById(R.id.iv_question));

        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the class of the started activity is checked; no extras are expected.
        assertEquals(PublishQuestionActivity.class.getName(), next.getComponent().getClassName());
    }
}
