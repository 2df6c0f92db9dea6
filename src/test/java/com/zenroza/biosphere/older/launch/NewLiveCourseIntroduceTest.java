/*
 * Checks the newer introduction step. After text is typed, picture picking is allowed, the
 * add-image button opens the picker and one picture is chosen. Next must upload that picture to
 * the stubbed upload endpoint, then start the timetable with the id from the upload reply, with
 * lectureNum carried on in base.
 */
package com.zenroza.biosphere.older.launch;

import static com.zenroza.biosphere.older.launch.LaunchTestSupport.request;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.NewLiveCourseIntroduceActivity;
import com.zenroza.biosphere.view.course.activity.NewLiveTimeTableActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Newer live course creation, introduction step: a picked picture is uploaded and its id goes on to the timetable. */
@RunWith(RobolectricTestRunner.class)
public class NewLiveCourseIntroduceTest {

    /**
     * Kept so the test can queue the upload reply.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LaunchTestSupport.backend();
        LaunchTestSupport.login();
    }

    @After
    public void tearDown() {
        LaunchTestSupport.logout();
    }

    @Test
    public void aPickedPictureIsUploadedAndPassedOn() throws Exception {
        // The upload reply lists one stored picture with id 61, which is the id the screen must
        // pass on.
        backend.putData("v1/upload/more_upload_img", "[{\"id\":61}]");
        Bundle extras = new Bundle();
        extras.putBoolean("isCreat", true);
        // lectureNum 6 is only carried along, and the test checks that it arrives unchanged inside
        // base.
        extras.putInt("lectureNum", 6);
        NewLiveCourseIntroduceActivity activity = LaunchTestSupport.open(NewLiveCourseIntroduceActivity.class, extras);
        ((EditText) activity.findViewById(R.id.edt_input)).setText("讲细胞");

        // The order is needed: picking is allowed, the picker is opened by the add button, and a
        // picture is chosen before next is tapped.
        LaunchTestSupport.allowPicker();
        LaunchTestSupport.tap(activity, R.id.tv_add_image);
        LaunchTestSupport.pickPicture(activity);
        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        // Exactly one file goes up, the one picture that was picked.
        assertEquals(1, request("v1/upload/more_upload_img").files().size());
        // The timetable starts only after the upload reply is handled, so the test waits for an
        // intent before taking it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLiveTimeTableActivity.class.getName(), next.getComponent().getClassName());
        // The id from the reply, 61, arrives as the string "61".
        assertEquals("61", next.getStringExtra("introduceImage"));
        assertEquals(6, next.getBundleExtra("base").getInt("lectureNum"));
    }
}
