/*
 * Robolectric tests open the question details screen with id 9 and canned answers for the question
 * and its replies. They check that both requests carry the id and that the title shows the
 * category in brackets before the question. They also check that a tapped answer starts the answer
 * details screen with its aid, and that an answer with images shows its image view.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Activity.AnswerDetailsActivity;
import com.zenroza.biosphere.view.question.Activity.QuestionDetailsActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Older Q&A: a question with its answers, as the question lists open it; an answer opens its details. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailsTest {

    /**
     * The question as answer_info returns it. Its cate_name 生物 and title combine on screen as
     * "[生物] 光合作用在哪里进行".
     */
    static final String QUESTION = "{\"cate_name\":\"生物\",\"title\":\"光合作用在哪里进行\",\"remark\":\"\","
            + "\"user_id\":5,\"user_nickname\":\"小林\",\"head_img\":\"\",\"is_me\":0,\"is_follow\":0,\"is_like\":0,"
            + "\"like_num\":3,\"reply_num\":1,\"comment_num\":0,\"collect_num\":0,\"create_time\":\"12-01\"}";
    /**
     * One page of replies holding a single answer with aid 31 and no images; the image test edits
     * reply_images in this string.
     */
    static final String ANSWERS = "{\"current_page\":1,\"last_page\":1,\"data\":[{\"aid\":31,\"user_id\":6,"
            + "\"user_nickname\":\"阿青\",\"head_img\":\"\",\"is_me\":0,\"is_follow\":0,\"reply\":\"在叶绿体里\","
            + "\"reply_images\":\"\",\"collection_num\":0,\"comment_num\":0,\"create_time\":\"12-02\"}]}";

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
    public void theQuestionAndItsAnswersAreShownAndAnAnswerOpens() {
        backend.putData("v1/answer/answer_info", QUESTION);
        backend.putData("v1/answer/reply_list", ANSWERS);
        Bundle extras = new Bundle();
        // The id goes in as a string extra. Both requests must echo it, under id and under
        // question_id.
        extras.putString("id", "9");
        Activity activity = QuestionTestSupport.open(QuestionDetailsActivity.class, extras);

        assertEquals("9", request("v1/answer/answer_info").field("id"));
        assertEquals("9", request("v1/answer/reply_list").field("question_id"));
        RecyclerView answers = activity.findViewById(R.id.rlv_answer);
        // The title, one answer row and its reply text must all be on screen before the row is
        // tapped.
        until(() -> findText(activity.findViewById(R.id.tv_title), "[生物] 光合作用在哪里进行") != null
                && answers.getChildCount() == 1 && findText(answers, "在叶绿体里") != null);

        tap(answers.getChildAt(0));

        // The next started activity must be the answer details screen, with the row's aid 31
        // passed as the answerId string.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswerDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("answerId"));
    }

    @Test
    public void anAnswerWithImagesIsShownWithItsFirstImage() {
        backend.putData("v1/answer/answer_info", QUESTION);
        // Replaces the empty reply_images with two names and adds reply_images_arr with two URLs;
        // the row's civ_image must then be visible.
        backend.putData("v1/answer/reply_list", ANSWERS.replace("\"reply_images\":\"\"",
                "\"reply_images\":\"a.png,b.png\",\"reply_images_arr\":[\"http://img/a.png\",\"http://img/b.png\"]"));
        Bundle extras = new Bundle();
        extras.putString("id", "9");
        Activity activity = QuestionTestSupport.open(QuestionDetailsActivity.class, extras);

        RecyclerView answers = activity.findViewById(R.id.rlv_answer);
        until(() -> answers.getChildCount() == 1 && findText(answers, "在叶绿体里") != null);
        assertEquals(View.VISIBLE, answers.getChildAt(0).findViewById(R.id.civ_image).getVisibility());
    }
}
