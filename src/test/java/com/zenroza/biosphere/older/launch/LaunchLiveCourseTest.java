/*
 * Covers creating a live course from its first step. Tapping the category field opens a list
 * loaded from the stubbed category endpoint, and the second entry is chosen. The other fields are
 * then typed, and the next button must start the introduction step carrying each value. The limits
 * go on as ints and the price as the typed string.
 */
package com.zenroza.biosphere.older.launch;

import static com.zenroza.biosphere.older.launch.LaunchTestSupport.tap;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.textInWindows;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.LaunchLiveCourseActivity;
import com.zenroza.biosphere.view.course.activity.LiveCourseIntroduceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live course creation, first step: a category is chosen from the server's list, and the form goes on to the introduction. */
@RunWith(RobolectricTestRunner.class)
public class LaunchLiveCourseTest {

    @Before
    public void setUp() {
        // Two categories are listed, and choosing the second checks that its aid, 8, is taken
        // rather than the first one's.
        LaunchTestSupport.backend().putData("v1/course/course_cate_list",
                "[{\"aid\":7,\"name\":\"生物\"},{\"aid\":8,\"name\":\"化学\"}]");
        LaunchTestSupport.login();
    }

    @After
    public void tearDown() {
        LaunchTestSupport.logout();
    }

    @Test
    public void aChosenCategoryAndTheFormGoOn() {
        Bundle extras = new Bundle();
        // isCreat true marks a new course, so no information JSON is given.
        extras.putBoolean("isCreat", true);
        LaunchLiveCourseActivity activity = LaunchTestSupport.open(LaunchLiveCourseActivity.class, extras);

        LaunchTestSupport.tap(activity, R.id.tv_choose);
        // The list appears only once the category reply is handled, hence the wait before tapping
        // an entry.
        until(() -> textInWindows("化学") != null);
        tap(textInWindows("化学"));
        // The chosen name replaces the field's text, which is what the user sees as the selection.
        assertEquals("化学", ((TextView) activity.findViewById(R.id.tv_choose)).getText().toString());
        ((EditText) activity.findViewById(R.id.edt_title)).setText("细胞的结构");
        ((EditText) activity.findViewById(R.id.et_up_limit)).setText("50");
        ((EditText) activity.findViewById(R.id.et_down_limit)).setText("5");
        ((EditText) activity.findViewById(R.id.et_time)).setText("每周六晚");
        ((EditText) activity.findViewById(R.id.edt_money)).setText("9.9");
        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveCourseIntroduceActivity.class.getName(), next.getComponent().getClassName());
        // The category goes on as the chosen entry's aid in string form, "8".
        assertEquals("8", next.getStringExtra("cateId"));
        assertEquals("细胞的结构", next.getStringExtra("title"));
        // The typed "50" and "5" arrive as the ints 50 and 5; a result of 0 would mean the extra
        // was absent.
        assertEquals(50, next.getIntExtra("max", 0));
        assertEquals(5, next.getIntExtra("min", 0));
        assertEquals("9.9", next.getStringExtra("money"));
    }
}
