/*
 * Opens the newer timetable step for a new course and checks that its list starts with two rows.
 * Tapping the add button must then append a third row, titled as the second lecture.
 */
package com.zenroza.biosphere.older.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.NewLiveTimeTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Newer live course creation, timetable step: it starts with the trial and one lesson, and a lesson row is added. */
@RunWith(RobolectricTestRunner.class)
public class NewLiveTimeTableTest {

    @Before
    public void setUp() {
        LaunchTestSupport.backend();
        LaunchTestSupport.login();
    }

    @After
    public void tearDown() {
        LaunchTestSupport.logout();
    }

    @Test
    public void aLessonRowIsAdded() {
        Bundle base = new Bundle();
        // Only isCreat is given in base, and no saved lessons are passed.
        base.putBoolean("isCreat", true);
        Bundle extras = new Bundle();
        extras.putBundle("base", base);
        NewLiveTimeTableActivity activity = LaunchTestSupport.open(NewLiveTimeTableActivity.class, extras);
        RecyclerView rows = activity.findViewById(R.id.rlv_class);
        // Before any tap, the adapter holds two items.
        assertEquals(2, rows.getAdapter().getItemCount());

        LaunchTestSupport.tap(activity, R.id.llyt_add);

        // The adapter count rises by exactly one for a single tap.
        assertEquals(3, rows.getAdapter().getItemCount());
        // The main looper is run once more so the new row is laid out before its text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LaunchTestSupport.findText(rows, "【第2讲】"));
    }
}
