/*
 * Drives the introduction step of editing a saved class course under Robolectric. The screen is
 * opened with the extras the first step would send, and its text box is checked against the saved
 * course JSON. The text is then changed, and the intent that the next button starts is checked: it
 * must carry the new text, the saved image ids, and the first step's own values bundled under
 * "base".
 */
package com.zenroza.biosphere.older.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.ClassCourseIntroduceActivity;
import com.zenroza.biosphere.view.course.activity.ClassTimeTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Class course editing, introduction step: the saved introduction is shown and passed on with the first step's values to the timetable. */
@RunWith(RobolectricTestRunner.class)
public class ClassCourseIntroduceTest {

    @Before
    public void setUp() {
        // The backend stub is made ready before the user is stored as logged in, and tearDown logs
        // out so the stored user does not carry into the next test.
        LaunchTestSupport.backend();
        LaunchTestSupport.login();
    }

    @After
    public void tearDown() {
        LaunchTestSupport.logout();
    }

    @Test
    public void theIntroductionGoesOnToTheTimetable() {
        Bundle extras = new Bundle();
        extras.putBoolean("isCreat", false);
        // The screen takes the saved text from short_detail and the image ids from content, as the
        // assertions below show; id is the course being edited.
        extras.putString("information", "{\"id\":41,\"short_detail\":\"讲细胞\",\"content\":\"51,52\"}");
        extras.putString("title", "细胞课");
        extras.putString("invitationId", "5,6");
        ClassCourseIntroduceActivity activity = LaunchTestSupport.open(ClassCourseIntroduceActivity.class, extras);
        EditText input = activity.findViewById(R.id.edt_input);
        assertEquals("讲细胞", input.getText().toString());
        // The counter shows the current length over a limit of 2000, so the three characters of
        // the saved text give "3/2000".
        assertEquals("3/2000", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());

        // The edited text, not the saved one, is what must reach the next step.
        input.setText("讲细胞膜");
        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassTimeTableActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("讲细胞膜", next.getStringExtra("introduceInput"));
        assertEquals("51,52", next.getStringExtra("introduceImage"));
        // The caller's extras travel on inside a "base" bundle, so the invitation ids reach the
        // timetable unchanged.
        assertEquals("5,6", next.getBundleExtra("base").getString("invitationId"));
    }
}
