/*
 * Robolectric tests host the question-putting fragment against a stubbed backend with a logged-in
 * user. One test picks a category from the popup filled by the category list. It checks that the
 * send request carries the picked aid and the typed title. The other searches in the invite popup
 * and checks that the term reaches both the teacher and friend list requests.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Fragment.PutQuestionFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Older Q&A: putting a question, with its category picked from the category pop. */
@RunWith(RobolectricTestRunner.class)
public class PutQuestionTest {

    /**
     * Stub backend set up for each test; tests put canned answers on it by path and read the
     * requests it received.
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
    public void theQuestionIsSentInThePickedCategory() {
        // Two categories, so picking the second proves the sent id is the chosen one: 化学 has aid
        // 6, which send_question must carry as cate_id.
        backend.putData("v1/course/course_cate_list", "[{\"aid\":4,\"name\":\"生物\"},{\"aid\":6,\"name\":\"化学\"}]");
        // The question lists (of earlier tests too: RxBus outlives them) reload when a question is published.
        backend.putData("v1/answer/answer_list", QuestionTabsTest.QUESTIONS);
        PutQuestionFragment fragment = QuestionTestSupport.host(PutQuestionFragment::new);
        View root = fragment.requireView();
        ((EditText) root.findViewById(R.id.edt_title)).setText("光合作用在哪里进行");

        // The choose tap requests the category list. The latest popup is polled until it shows the
        // second name.
        tap(root.findViewById(R.id.tv_choose));
        request("v1/course/course_cate_list");
        until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && findText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "化学") != null);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(findText(pop.getContentView(), "化学"));
        // The chosen name shown in tv_choose confirms the pick before sending.
        until(() -> findText(root.findViewById(R.id.tv_choose), "化学") != null);

        tap(root.findViewById(R.id.tv_send_question));

        StubRequest sent = request("v1/answer/send_question");
        assertEquals("6", sent.field("cate_id"));
        assertEquals("光合作用在哪里进行", sent.field("title"));
    }

    @Test
    public void aTermSearchedInTheInvitePopIsSentForTeachersAndFriends() {
        // Empty pages for both lists leave the popup with no rows.
        backend.putData("v1/answer/invite_teacher_list", "{\"page\":1,\"pageSize\":20,\"list\":[]}");
        backend.putData("v1/answer/invite_friend_list", "{\"page\":1,\"pageSize\":20,\"list\":[]}");
        PutQuestionFragment fragment = QuestionTestSupport.host(PutQuestionFragment::new);
        // Tapping llyt_bootom opens the invite popup, which requests the first teacher page.
        tap(fragment.requireView().findViewById(R.id.llyt_bootom));
        request("v1/answer/invite_teacher_list");
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText search = pop.findViewById(R.id.edt_search);
        search.setText("林");
        // The editor's search action fires a second teacher request, which must carry the term
        // under search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> backend.requests("v1/answer/invite_teacher_list").size() == 2);
        assertEquals("林", request("v1/answer/invite_teacher_list").field("search"));

        // Switching to the friend tab sends the friend list request with the same term, under
        // keyword instead of search.
        tap(pop.findViewById(R.id.tv_friend));
        assertEquals("林", request("v1/answer/invite_friend_list").field("keyword"));
    }
}
