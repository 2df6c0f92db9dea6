/*
 * Checks the search path out of the study list. The search icon on StudyDocsActivity starts
 * SearchMyStudyActivity, whose opening request to new_my_study must carry order_type 1. A search
 * action on its edit box must then send the typed word as content with page 1. Tapping the single
 * stubbed row must start CourseStudyActivity for course 41. The same new_my_study stub answers
 * both the opening and the searched request.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.SearchMyStudyActivity;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search: the study list's search finds my courses by a word, and a found course opens
 * its study screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMyStudyTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // One row of type 1; its id 41 is what the started intent must carry at the end.
        backend.putData("v1/course/new_my_study", "{\"page\":1,\"pageSize\":15,\"count\":1,\"list\":["
                + "{\"id\":41,\"type\":1,\"title\":\"Plant cells\",\"study_status\":1,\"order_id\":\"o-41\"}]}");
        // The study screen also loads the class schedule, so it is given an empty day.
        backend.putData("v1/course/my_class_list", "{\"today_list\":[],\"week_list\":[{\"date\":\"2026-12-13\",\"is_exist\":0}]}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void searchFindsACourseAndOpensIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDocsActivity.class).putExtra("index", 0);
        StudyDocsActivity docs = Robolectric.buildActivity(StudyDocsActivity.class, intent).setup().get();
        tap(docs.findViewById(R.id.iv_search));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchMyStudyActivity.class.getName(), next.getComponent().getClassName());

        SearchMyStudyActivity search = Robolectric.buildActivity(SearchMyStudyActivity.class, next).setup().get();
        // The search screen sends its own request on opening, and that request must carry
        // order_type 1.
        assertEquals("1", request("v1/course/new_my_study").field("order_type"));
        // Clearing the recorded requests means the next new_my_study lookup can only match the
        // search, not the opening request.
        backend.clearRequests();
        EditText box = search.findViewById(R.id.edt_search);
        box.setText("cells");
        // Firing the editor action with IME_ACTION_SEARCH sends the search without a keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubRequest sent = request("v1/course/new_my_study");
        assertEquals("cells", sent.field("content"));
        assertEquals("1", sent.field("page"));

        View title = awaitText(search.getWindow().getDecorView(), "Plant cells");
        // Climbs to the ll_course_item row, as MyStudyTest's row helper does; the title must sit
        // inside such a row or the loop has no stop.
        while (title.getId() != R.id.ll_course_item) {
            title = (View) title.getParent();
        }
        tap(title);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseStudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getExtras().getInt("courseId"));
    }
}
