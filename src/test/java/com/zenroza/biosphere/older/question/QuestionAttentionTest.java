/*
 * Checks the followed-questions tab, hosted with type "3". Its answer_list request must carry type
 * 3, and the one stubbed question by 小林 must appear. Tapping the avatar in that row must then send
 * an on_follow request naming the question's author.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Fragment.QuestionAttentionFragment;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older Q&A: the followed tab; the author's avatar follows them. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAttentionTest {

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
    public void theAuthorIsFollowedFromTheirAvatar() {
        backend.putData("v1/course/course_cate_list", "[{\"aid\":4,\"name\":\"生物\"}]");
        backend.putData("v1/answer/answer_list", QuestionTabsTest.QUESTIONS);
        // Both stubs are in place before hosting, because the fragment requests its list while it
        // is being set up.
        QuestionAttentionFragment fragment = QuestionTestSupport.host(() -> QuestionAttentionFragment.newInstance("3"));
        assertEquals("3", request("v1/answer/answer_list").field("type"));
        RecyclerView list = fragment.requireView().findViewById(R.id.rlv_my_works);
        // Exactly one row, for the single entry in QuestionTabsTest.QUESTIONS, and it must show
        // the author's name before the test taps into it.
        until(() -> list.getChildCount() == 1 && findText(list, "小林") != null);

        tap(list.getChildAt(0).findViewById(R.id.civ_collection_image));

        // 5 is the user_id of the question in QUESTIONS, not the logged-in user's MY_ID of 12.
        assertEquals("5", request("v1/user/on_follow").field("user_id"));
    }
}
