/*
 * Hosts SearchTeacherFragment in a SearchActivity and feeds it one teacher from the stubbed
 * search_teacher answer. It checks the request's keyword and the row shown, then that tapping the
 * row starts PersonHomeActivity for that teacher. No login happens here, so the search runs
 * without a stored user.
 */
package com.zenroza.biosphere.older.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.AreaTestSupport;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.biosphere.view.search.activity.SearchActivity;
import com.zenroza.biosphere.view.search.fragment.SearchTeacherFragment;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older teacher search: the teachers found for the key, and a tap opens the teacher's page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTeacherTest extends AreaTestSupport {

    @Test
    public void listsTheTeachersFoundAndOpensOne() {
        BackendStub backend = backend();
        // The counts arrive as strings. fans_num "10" is shown as 10粉丝, and label is shown as it
        // stands.
        backend.putData("v1/system/search_teacher", "{\"data\":[{\"id\":\"6\",\"user_nickname\":\"王老师\",\"fans_num\":\"10\","
                + "\"video_num\":\"2\",\"answer_num\":\"3\",\"course_num\":\"4\",\"auth_status\":3,\"label\":\"生物教师\"}]}");
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchTeacherFragment fragment = SearchTeacherFragment.newInstance("王");
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        until(() -> findText(root, "王老师") != null);
        assertEquals("王", backend.lastRequest("v1/system/search_teacher").field("keyword"));
        assertNotNull(findText(root, "10粉丝"));
        assertNotNull(findText(root, "生物教师"));

        RecyclerView list = root.findViewById(R.id.rlv_my_works);
        // findViewByPosition only returns a row once the list is laid out, which the wait for 王老师
        // has already made sure of.
        tap(list.getLayoutManager().findViewByPosition(0));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), next.getComponent().getClassName());
        // The teacher's id goes on as the string "6", the same form PersonHomeTest opens the
        // profile with.
        assertEquals("6", next.getStringExtra("userId"));
    }
}
