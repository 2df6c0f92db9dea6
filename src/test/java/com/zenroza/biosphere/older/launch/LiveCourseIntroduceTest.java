/*
 * Checks the introduction step of creating a live course. Pressing next with the text box empty
 * must start nothing. Once text is typed, the timetable must open with that text, an empty
 * image-id string and the first step's values inside "base".
 */
package com.zenroza.biosphere.older.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.LiveCourseIntroduceActivity;
import com.zenroza.biosphere.view.course.activity.LiveTimeTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live course creation, introduction step: the text goes on with the first step's values to the timetable. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseIntroduceTest {

    @Before
    public void setUp() {
        // Only the stub and a stored user are needed, since no reply is queued for this step.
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
        extras.putBoolean("isCreat", true);
        extras.putString("cateId", "7");
        extras.putString("title", "细胞的结构");
        extras.putString("money", "9.9");
        LiveCourseIntroduceActivity activity = LaunchTestSupport.open(LiveCourseIntroduceActivity.class, extras);

        // Nothing has been typed yet, so this tap must not move on.
        LaunchTestSupport.tap(activity, R.id.tv_to_next);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ((EditText) activity.findViewById(R.id.edt_input)).setText("讲细胞");
        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveTimeTableActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("讲细胞", next.getStringExtra("introduceInput"));
        // No picture was added, so the image ids go on as an empty string rather than null.
        assertEquals("", next.getStringExtra("introduceImage"));
        // The title given by the first step rides along inside base.
        assertEquals("细胞的结构", next.getBundleExtra("base").getString("title"));
    }
}
