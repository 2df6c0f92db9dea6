/*
 * Walks the first step of editing a saved class course. The form is filled from the saved course
 * JSON. Tapping the invitation row loads page 1 of the teacher list from the stubbed backend into
 * a popup, where one teacher is picked and confirmed. The next button must then start the
 * introduction step with that teacher's id and the saved category, cover and sign-up limit. Popup
 * views sit outside the activity's view tree, so they are found with textInWindows.
 */
package com.zenroza.biosphere.older.launch;

import static com.zenroza.biosphere.older.launch.LaunchTestSupport.request;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.tap;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.textInWindows;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.ClassCourseIntroduceActivity;
import com.zenroza.biosphere.view.course.activity.LaunchClassCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Class course editing, first step: the saved course fills the form, a teacher is invited from the server's list, and all goes on to the introduction. */
@RunWith(RobolectricTestRunner.class)
public class LaunchClassCourseTest {

    @Before
    public void setUp() {
        // One page holding a single teacher, user_id 23, is what the invitation popup will list.
        LaunchTestSupport.backend().putData("v1/answer/invite_teacher_list",
                "{\"page\":1,\"pageSize\":20,\"list\":[{\"user_id\":23,\"user_name\":\"王老师\"}]}");
        LaunchTestSupport.login();
    }

    @After
    public void tearDown() {
        LaunchTestSupport.logout();
    }

    @Test
    public void anInvitedTeacherGoesOnWithTheSavedCourse() {
        Bundle extras = new Bundle();
        extras.putBoolean("isCreat", false);
        // cate_id and cate_name feed the category field, thumb_image the cover id, and sign_up the
        // upper limit that goes on as max.
        extras.putString("information", "{\"id\":41,\"title\":\"细胞课\",\"cate_id\":7,\"cate_name\":\"生物\","
                + "\"sign_up\":30,\"sign_down\":3,\"sign_time\":\"每周六\",\"price\":\"0\",\"thumb_image\":\"31\"}");
        LaunchClassCourseActivity activity = LaunchTestSupport.open(LaunchClassCourseActivity.class, extras);
        assertEquals("细胞课", ((EditText) activity.findViewById(R.id.edt_title)).getText().toString());
        assertEquals("生物", ((TextView) activity.findViewById(R.id.tv_choose)).getText().toString());

        LaunchTestSupport.tap(activity, R.id.llyt_invitation);
        // The first request for the list asks for page 1.
        assertEquals("1", request("v1/answer/invite_teacher_list").field("page"));
        // The popup fills only after the reply is handled, so the test waits for the name before
        // looking it up.
        until(() -> textInWindows("王老师") != null);
        View row = textInWindows("王老师");
        // Climbs from the name's TextView to the row itself, the direct child of the RecyclerView,
        // and taps that row rather than its label.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        // The pick takes effect once the popup's confirm button is tapped, and the teacher's name
        // then shows on the invitation row.
        tap(textInWindows("确定"));
        assertEquals("王老师", ((TextView) activity.findViewById(R.id.tv_preson)).getText().toString());
        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassCourseIntroduceActivity.class.getName(), next.getComponent().getClassName());
        // The invited id is the teacher's user_id, passed on as the string "23".
        assertEquals("23", next.getStringExtra("invitationId"));
        assertEquals("7", next.getStringExtra("cateId"));
        assertEquals("31", next.getStringExtra("coverImage"));
        // getIntExtra falls back to 0 when the extra is absent, so 30 shows the value came from
        // sign_up.
        assertEquals(30, next.getIntExtra("max", 0));
    }
}
