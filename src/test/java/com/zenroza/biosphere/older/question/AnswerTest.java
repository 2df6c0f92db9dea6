/*
 * Opens the older screen for answering a question with a questionId extra and submits an answer
 * against a stubbed backend. Without a picture the text is sent at once. With a picture it is
 * uploaded first, and the send request carries the returned upload id. If the server refuses, a
 * toast shows its message and the screen stays open. The question screens are answered too,
 * because they reload when an answer is published.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Activity.AnswerActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Older Q&A: answering a question, as the question screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {

    /**
     * Kept so each test can answer the upload, send and reload requests before submitting.
     */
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
    public void theAnswerIsSentForTheQuestion() {
        // The question screens (of earlier tests too: RxBus outlives them) reload when an answer is published.
        backend.putData("v1/answer/answer_info", QuestionDetailsTest.QUESTION);
        backend.putData("v1/answer/reply_list", QuestionDetailsTest.ANSWERS);
        Bundle extras = new Bundle();
        extras.putString("questionId", "9");
        Activity activity = QuestionTestSupport.open(AnswerActivity.class, extras);

        ((EditText) activity.findViewById(R.id.edt_answer)).setText("先看定义");
        tap(activity.findViewById(R.id.tv_submit_answer));

        StubRequest sent = request("v1/answer/send_answer");
        // The questionId extra is sent as id and the typed text as content.
        assertEquals("9", sent.field("id"));
        assertEquals("先看定义", sent.field("content"));
        // A sent answer closes the screen.
        until(activity::isFinishing);
    }

    @Test
    public void aPickedPictureGoesWithTheAnswerAsItsUploadedId() throws Exception {
        // The upload is answered with id 61, which the send request must then carry.
        backend.putData("v1/upload/more_upload_img", "[{\"id\":61}]");
        backend.putData("v1/answer/answer_info", QuestionDetailsTest.QUESTION);
        backend.putData("v1/answer/reply_list", QuestionDetailsTest.ANSWERS);
        Activity activity = answerWithAPicture();

        tap(activity.findViewById(R.id.tv_submit_answer));

        // The single picked picture goes up as exactly one file.
        assertEquals(1, request("v1/upload/more_upload_img").files().size());
        // The answer sends the uploaded id, not the picture itself, in its images field.
        assertEquals("61", request("v1/answer/send_answer").field("images"));
        until(activity::isFinishing);
    }

    @Test
    public void anAnswerWithAPictureThatIsRefusedStaysToBeMended() throws Exception {
        backend.putData("v1/upload/more_upload_img", "[{\"id\":61}]");
        // The send is refused with code 201 and a message, after the upload has succeeded.
        backend.putAnswer("v1/answer/send_answer", 201, "回答含有敏感词");
        Activity activity = answerWithAPicture();

        tap(activity.findViewById(R.id.tv_submit_answer));

        request("v1/answer/send_answer");
        // The refusal's message reaches the user as a toast.
        until(() -> "回答含有敏感词".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused answer keeps the screen open, with its text and picture still there to be
        // edited.
        assertFalse(activity.isFinishing());
    }

    /** Opens the answer screen of question 9 with a text and one picture picked in the picker. */
    private static Activity answerWithAPicture() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("questionId", "9");
        Activity activity = QuestionTestSupport.open(AnswerActivity.class, extras);
        ((EditText) activity.findViewById(R.id.edt_answer)).setText("看图");
        // Prepared before the tap, since the tap on the add-image button is what opens the picker.
        QuestionTestSupport.allowPicker();
        tap(activity.findViewById(R.id.tv_add_image));
        // Delivers one picture to the screen as the picker's result.
        QuestionTestSupport.pickPicture(activity);
        return activity;
    }
}
