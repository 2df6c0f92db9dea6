/*
 * Drives the older mine screens through Robolectric against a stubbed backend. Each test opens a
 * screen or hosts a fragment and checks the fields of the request it sent. It then waits for the
 * stubbed reply to show on screen, taps on, and inspects the next started activity or the result
 * code. setUp installs the stub, logs the user in and seeds the two course endpoints that the
 * study screens load, all before any screen starts. tearDown logs out so the stored user does not
 * carry into the next test.
 */
package com.zenroza.biosphere.older.testmine;

import static com.zenroza.biosphere.older.testmine.TestMineSupport.request;
import static com.zenroza.biosphere.older.testmine.TestMineSupport.shows;
import static com.zenroza.biosphere.older.testmine.TestMineSupport.tap;
import static com.zenroza.biosphere.older.testmine.TestMineSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.ChooseLikeActivity;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.biosphere.view.mine.activity.MyCollectionActivity;
import com.zenroza.biosphere.view.mine.activity.MyStudyActivity;
import com.zenroza.biosphere.view.mine.activity.PraiseUsActivity;
import com.zenroza.biosphere.view.mine.activity.SignOutSureActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.study.MyStudyFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older mine screens: my study, account deletion, likes, another user's collections, interests. */
@RunWith(RobolectricTestRunner.class)
public class OlderMineTest {

    /**
     * setUp makes a fresh stub for each test. Tests add their own replies with putData before
     * opening the screen, because the screens request on start.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestMineSupport.backend();
        TestMineSupport.login();
        // One course in study, whose title "Plant cells" is the text that the two study tests wait
        // for.
        backend.putData("v1/course/new_my_study", "{\"page\":1,\"pageSize\":5,\"count\":1,\"list\":["
                + "{\"id\":41,\"type\":2,\"title\":\"Plant cells\",\"study_status\":1,\"order_id\":\"o-41\"}]}");
        backend.putData("v1/course/my_class_list", "{\"today_count\":0,\"week_list\":[{\"date\":\"2026-12-13\",\"is_exist\":0}]}");
    }

    @After
    public void tearDown() {
        TestMineSupport.logout();
    }

    @Test
    public void myStudyShowsItsTabsAndTheCoursesInStudy() {
        MyStudyActivity screen = TestMineSupport.open(MyStudyActivity.class, null);
        // The first page is asked for as soon as the screen is set up, so its field can be read
        // before the reply is shown.
        assertEquals("1", request("v1/course/new_my_study").field("page"));
        // The reply is shown asynchronously, so the text is polled for rather than asserted at
        // once.
        until(() -> shows(screen, "Plant cells"));
        assertTrue(shows(screen, "学习中") && shows(screen, "已学完"));
    }

    @Test
    public void theStudyTabsFragmentShowsTheCoursesInStudy() {
        Activity host = TestMineSupport.host(MyStudyFragment.newInstance());
        // Only confirms that the fragment asked for its list; the returned request is not
        // inspected.
        request("v1/course/new_my_study");
        until(() -> shows(host, "Plant cells"));
        assertTrue(shows(host, "感兴趣的"));
    }

    @Test
    public void theAccountIsDeletedWithTheCodeSentToTheBoundNumber() {
        SignOutSureActivity screen = TestMineSupport.open(SignOutSureActivity.class, null);
        // The bound number from TestMineSupport.login, 13812345678, shows masked to its first
        // three and last four digits, 138****5678.
        assertEquals("138****5678", ((TextView) screen.findViewById(R.id.edt_phone)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_verify_code)).setText("2468");
        // With the code typed, the sure button starts the check that the next lines read back.
        tap(screen.findViewById(R.id.tv_sure));

        StubRequest check = request("v1/user/check_code");
        // The check goes out with the full stored number, not the masked text on screen.
        assertEquals("13812345678", check.field("mobile"));
        assertEquals("2468", check.field("code"));
        // Deletion is requested after the code check, and only then does the screen start
        // LoginActivity.
        request("v1/user/account_vanish");
        // peekNextStartedActivity leaves the intent queued so that getNextStartedActivity below
        // can still take it.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnreadLikeIsMarkedReadAndOpensTheLikedQuestion() {
        backend.putData("v1/message/type_msg_list", "[{\"id\":61,\"source\":2,\"source_id\":77,\"title\":\"你的回答很棒\","
                + "\"status\":0,\"create_time\":1700000000}]");
        PraiseUsActivity screen = TestMineSupport.open(PraiseUsActivity.class, null);
        assertEquals("5", request("v1/message/type_msg_list").field("type"));
        until(() -> shows(screen, "问答点赞消息"));

        RecyclerView list = screen.findViewById(R.id.rlv_my_works);
        // Tapping the unread row (status 0) first marks message 61 as read, then opens the
        // question with the source_id 77 rather than the message id.
        tap(list.getChildAt(0));
        assertEquals("61", request("v1/message/read_msg").field("id"));
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check instead of passing silently.
        assertEquals(77, next.getIntExtra("id", -1));
    }

    @Test
    public void anotherUsersCollectionsAreListedForThatUser() {
        backend.putData("v1/user/collect_list", "{\"list\":[{\"id\":41,\"type\":2,\"title\":\"细胞生物学\",\"price\":\"0\","
                + "\"total_section\":3,\"total_time\":40}],\"count\":{\"video\":0,\"course\":1,\"data\":0,\"note\":0,\"answer\":0}}");
        Bundle extras = new Bundle();
        extras.putBoolean("isOther", true);
        extras.putString("userId", "31");
        // With isOther true and userId "31", the screen lists that user's collections. Its request
        // carries user_id 31, and the right-hand title is hidden.
        MyCollectionActivity screen = TestMineSupport.open(MyCollectionActivity.class, extras);
        StubRequest list = request("v1/user/collect_list");
        assertEquals("31", list.field("user_id"));
        assertEquals("3", list.field("type"));
        until(() -> shows(screen, "细胞生物学"));
        assertTrue(shows(screen, "他的收藏"));
        assertEquals(View.GONE, screen.findViewById(R.id.right_title).getVisibility());
    }

    @Test
    public void chosenInterestsAreSavedTogether() {
        backend.putData("v1/course/interest_cate_list", "[{\"id\":4,\"name\":\"生物\"},{\"id\":5,\"name\":\"化学\"},{\"id\":6,\"name\":\"物理\"}]");
        // The stored label 4 starts out chosen, so only the other two options are tapped.
        backend.putData("v1/user/interest_label", "[\"4\"]");
        ChooseLikeActivity screen = TestMineSupport.open(ChooseLikeActivity.class, null);
        until(() -> shows(screen, "物理"));
        // row() climbs from the label to its list row so that the tap lands on the whole item, as
        // a user's would.
        tap(TestMineSupport.row(TestMineSupport.findText(screen.getWindow().getDecorView(), "化学")));
        tap(TestMineSupport.row(TestMineSupport.findText(screen.getWindow().getDecorView(), "物理")));
        tap(screen.findViewById(R.id.tv_sure_login));

        // 4 was already chosen and 5 and 6 were tapped, so all three ids are saved in one request,
        // joined by commas.
        assertEquals("4,5,6", request("v1/user/edit_interest_label").field("id"));
        // The screen finishes only after the save reply arrives, so the test waits for it before
        // reading the result code.
        until(screen::isFinishing);
        assertEquals(1003, shadowOf(screen).getResultCode());
    }
}
