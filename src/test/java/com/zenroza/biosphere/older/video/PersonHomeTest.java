/*
 * Drives another user's profile screen against a stubbed backend. setUp logs in and stores the
 * home_page answer for user 6. open starts the screen for that user and waits for the nickname to
 * show. Each test then taps a control and checks the request sent and what the screen shows next.
 * tearDown logs out so the stored user does not carry into other tests.
 */
package com.zenroza.biosphere.older.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.MyQuestionActivity;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another user's profile page (older): follow them, and see their questions. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeTest extends OlderVideoSupport {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = backend();
        OlderVideoSupport.login();
        // is_follow 0 makes the follow label start as 关注, which followsTheUser checks before
        // tapping.
        backend.putData("v1/user/home_page", "{\"id\":6,\"user_nickname\":\"小赵\",\"head_img\":\"\",\"introduction\":\"爱生物\","
                + "\"is_me\":0,\"is_follow\":0,\"follow_num\":3,\"fans_num\":4,\"friend_num\":5,\"auth_status\":0,"
                + "\"auth_arr\":{\"is_select_my_question\":1,\"is_select_my_introduction\":1}}");
    }

    @After
    public void tearDown() {
        logout();
    }

    private PersonHomeActivity open() {
        // userId travels as a string, and the check in open expects the same "6" as the request's
        // user_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("userId", "6").putExtra("lastType", PersonHomeActivity.TYPE_HOME);
        PersonHomeActivity activity = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        // Waiting on the nickname makes sure the first home_page answer has been applied before
        // the request is read.
        until(() -> findText(activity.getWindow().getDecorView(), "小赵") != null);
        assertEquals("6", backend.lastRequest("v1/user/home_page").field("user_id"));
        return activity;
    }

    @Test
    public void followsTheUser() {
        PersonHomeActivity activity = open();
        // onResume loads the page a second time; its answer sets the label too, so it is let in first
        until(() -> backend.requests("v1/user/home_page").size() == 2);
        // Half a second of wall-clock time passes after the second load, so its answer has reset
        // the label before the label is read.
        long settled = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > settled);
        TextView follow = activity.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());

        tap(follow);
        // The follow call carries the profile's id 6, not the logged-in user's 12.
        assertEquals("6", request("v1/user/on_follow").field("user_id"));
        // The label only changes once the follow answer has been applied, so the test waits for
        // it.
        until(() -> "已关注".contentEquals(follow.getText()));
    }

    @Test
    public void showsTheUsersQuestionsWithoutTheHiddenOnes() {
        // The second question has status 0 and must not show. answer_sum 2 on the first shows as
        // 2条回答.
        backend.putData("v1/answer/my_question_list", "{\"data\":[{\"id\":1,\"title\":\"细胞为什么会分裂\",\"cate_name\":\"生物\","
                + "\"answer_sum\":2,\"status\":1},{\"id\":2,\"title\":\"未公开的问题\",\"cate_name\":\"生物\",\"status\":0}]}");
        PersonHomeActivity activity = open();
        tap(activity.findViewById(R.id.tv_other_question));
        // Under Robolectric the tap only records the intent, so the test builds the next screen
        // itself from that same intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyQuestionActivity.class.getName(), next.getComponent().getClassName());

        MyQuestionActivity questions = Robolectric.buildActivity(MyQuestionActivity.class, next).setup().get();
        View root = questions.getWindow().getDecorView();
        until(() -> findText(root, "2条回答") != null);
        assertEquals("6", backend.lastRequest("v1/answer/my_question_list").field("user_id"));
        // Idling runs any pending posts, so an empty-state text added late would still be caught
        // by the assertNull.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(root, "暂无回答"));
        assertNotNull(findText(root, "2条回答"));
    }
}
