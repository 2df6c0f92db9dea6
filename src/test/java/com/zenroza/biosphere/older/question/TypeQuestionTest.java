/*
 * Hosts the per-category question list with category "4". Its answer_list request must carry
 * cate_id 4 and type 1. With the single stubbed question shown, tapping its row must start
 * QuestionDetailsActivity with the question's aid, 9, in the id extra, which is the same extra
 * QuestionDetailsTest gives that activity.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.home.fragment.TypeQuestionFragment;
import com.zenroza.biosphere.view.question.Activity.QuestionDetailsActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Older home: the questions of one category; a question opens its details. */
@RunWith(RobolectricTestRunner.class)
public class TypeQuestionTest {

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
    public void theCategorysQuestionsAreListedAndOneOpens() {
        backend.putData("v1/course/course_cate_list", "[{\"aid\":4,\"name\":\"生物\"}]");
        backend.putData("v1/answer/answer_list", QuestionTabsTest.QUESTIONS);
        // "4" matches the aid of the one stubbed category, 生物.
        TypeQuestionFragment fragment = QuestionTestSupport.host(() -> TypeQuestionFragment.newInstance("4"));
        StubRequest list = request("v1/answer/answer_list");
        assertEquals("4", list.field("cate_id"));
        assertEquals("1", list.field("type"));
        RecyclerView questions = fragment.requireView().findViewById(R.id.rlv_my_works);
        // One row for the one entry in QUESTIONS, titled with its category prefix.
        until(() -> questions.getChildCount() == 1 && findText(questions, "[生物] 光合作用在哪里进行") != null);

        tap(questions.getChildAt(0));

        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuestionDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 9 is the aid of the question in QuestionTabsTest.QUESTIONS, passed as a string.
        assertEquals("9", next.getStringExtra("id"));
    }
}
