/*
 * Robolectric tests of the grade screen and the promotion-rules screen on a stubbed backend. setUp
 * stores a rules text whose content carries HTML bold tags. Both screens request it by title and
 * show it as plain text, so tests look for the sentence without the tags. The grade test also
 * stubs the level table and the user's figures and checks that they appear.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenroza.biosphere.view.mine.activity.MyGradeActivity;
import com.zenroza.biosphere.view.test.activity.NewPromotionRulesActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's grade and level, and the promotion rules. */
@RunWith(RobolectricTestRunner.class)
public class GradeTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
        // Both tests request this path, so it is stubbed once for all of them.
        backend.putData("v1/system/system_info", "{\"id\":1,\"title\":\"晋级规则\",\"content\":\"答对一题得<b>1</b>分\"}");
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    @Test
    public void anotherUsersGradeShowsTheirScoreAnswersAndLevelRules() throws Exception {
        // Two levels: levelid 1 upgrades at score 100 and levelid 2 at 200.
        backend.putData("v1/system/level_list", "[{\"id\":1,\"levelid\":1,\"name\":\"童生\",\"upgrade_score\":100},"
                + "{\"id\":2,\"levelid\":2,\"name\":\"秀才\",\"upgrade_score\":200}]");
        // The viewed user has score 150, accuracy 75%, 40 answers and user_level 1.
        backend.putData("v1/user/my_class", "{\"id\":8,\"score\":\"150\",\"accuracy\":\"75%\",\"user_level\":1,\"answer_sum\":40}");
        // isOther with a string userId shows another user's grade, and the heading uses the form
        // for someone else.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGradeActivity.class)
                .putExtra("isOther", true).putExtra("userId", "8");
        Activity activity = Robolectric.buildActivity(MyGradeActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        // The rules are requested by their title.
        assertEquals("晋级规则", request("v1/system/system_info").field("title"));
        until(() -> findText(root, "150") != null);
        assertNotNull(findText(root, "Ta的等级"));
        assertNotNull(findText(root, "40"));
        assertNotNull(findText(root, "75%"));
        // The assertions expect the name of the levelid 2 entry to appear for this user_level 1,
        // score 150 user.
        assertNotNull(findText(root, "秀才"));
        // The bold tags are gone from the shown rules text.
        until(() -> findText(root, "答对一题得1分") != null);
    }

    @Test
    public void thePromotionRulesShowTheServersText() throws Exception {
        // The rules screen needs no extras and requests the same rules text.
        Activity activity = Robolectric.buildActivity(NewPromotionRulesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("晋级规则", request("v1/system/system_info").field("title"));
        until(() -> findText(root, "答对一题得1分") != null);
    }
}
