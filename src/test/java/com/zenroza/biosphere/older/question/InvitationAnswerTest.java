/*
 * Hosts the older message fragment that lists invitations to answer, backed by a stubbed backend
 * and a logged-in user. The list is requested with message type 4 and has one unread row in it.
 * Tapping the row marks that message read by its id and then starts the question screen with the
 * message's source_id.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.fragment.InvitationAnswerFragment;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Older messages: the invitations to answer; an unread one is marked read and opens its question. */
@RunWith(RobolectricTestRunner.class)
public class InvitationAnswerTest {

    /**
     * Kept so the test can answer the message list before the fragment is hosted.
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
    public void anUnreadInvitationIsReadAndOpensTheQuestion() {
        // One message, id 3, about question 9 (its source_id); status 0 marks it unread.
        backend.putData("v1/message/type_msg_list", "[{\"id\":3,\"source_id\":9,\"title\":\"请回答: 什么是光合作用\","
                + "\"type\":4,\"create_time\":0,\"status\":0}]");
        InvitationAnswerFragment fragment = QuestionTestSupport.host(InvitationAnswerFragment::newInstance);
        // Invitations are asked for as message type "4".
        assertEquals("4", request("v1/message/type_msg_list").field("type"));
        RecyclerView list = fragment.requireView().findViewById(R.id.rlv_my_works);
        // The row count and its title are both awaited, so the row exists before it is tapped.
        until(() -> list.getChildCount() == 1 && findText(list, "请回答: 什么是光合作用") != null);

        View row = list.getChildAt(0);
        tap(row);

        // The tap first marks the message read by its own id, 3, not by the question id.
        assertEquals("3", request("v1/message/read_msg").field("id"));
        // The question screen may start only after the read request is answered, so the test waits
        // for it before taking the intent.
        until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The question id arrives as the int extra "id", taken from source_id 9.
        assertEquals(9, next.getIntExtra("id", 0));
    }
}
