/*
 * Opens the profile page of user 6, with the stub backend serving that page, the level list and
 * the grade. The test then taps the other-grade entry and follows the started intent into
 * MyGradeActivity. It checks that the grade request names the profile's user rather than the
 * logged-in one, and that the served score reaches the grade screen.
 */
package com.zenroza.biosphere.joins;

import static com.zenroza.biosphere.joins.JoinsTestSupport.findText;
import static com.zenroza.biosphere.joins.JoinsTestSupport.request;
import static com.zenroza.biosphere.joins.JoinsTestSupport.tap;
import static com.zenroza.biosphere.joins.JoinsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.MyGradeActivity;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another user's grade, opened from their profile page with its extras, asks for that user's grade.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherUsersGradeTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = JoinsTestSupport.backend();
        JoinsTestSupport.login();
        JoinsTestSupport.clickGuardOpen();
    }

    @After
    public void tearDown() {
        JoinsTestSupport.logout();
    }

    @Test
    public void theGradeFromAProfilePageIsThatUsersGrade() {
        // The nickname in this answer is what the wait below looks for, so the page counts as
        // loaded once the nickname is on screen.
        backend.putData("v1/user/home_page", "{\"id\":6,\"user_nickname\":\"小赵\",\"head_img\":\"\",\"is_me\":0,"
                + "\"is_follow\":0,\"auth_status\":0,\"auth_arr\":{\"is_select_my_level\":1}}");
        backend.putData("v1/system/level_list", "[{\"id\":1,\"levelid\":1,\"name\":\"童生\",\"upgrade_score\":100}]");
        // A score of 150 is what the grade screen must finally show.
        backend.putData("v1/user/my_class", "{\"id\":6,\"score\":\"150\",\"accuracy\":\"75%\",\"user_level\":1,\"answer_sum\":40}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("userId", "6").putExtra("lastType", PersonHomeActivity.TYPE_HOME);
        PersonHomeActivity home = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        // The home page answer must be applied before the tap, or the entry may not yet reflect
        // this user.
        until(() -> findText(home.getWindow().getDecorView(), "小赵") != null);

        tap(home.findViewById(R.id.llyt_other_grade));

        // Robolectric does not launch started activities, so the test builds MyGradeActivity
        // itself from the captured intent, which carries the profile page's extras.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyGradeActivity.class.getName(), next.getComponent().getClassName());
        MyGradeActivity grade = Robolectric.buildActivity(MyGradeActivity.class, next).setup().get();
        // The expected user_id, 6, comes from the intent extras, not from JoinsTestSupport.MY_ID
        // (12), which belongs to the logged-in user.
        assertEquals("6", request("v1/user/my_class").field("user_id"));
        until(() -> findText(grade.getWindow().getDecorView(), "150") != null);
    }
}
