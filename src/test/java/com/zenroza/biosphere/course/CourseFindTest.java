/*
 * Drives the course tab of the main activity against a backend stub and checks the course_new_list
 * requests sent by its find page. The cate_id starts at 0 for all courses and then follows
 * whichever category chip is tapped. The stub supplies categories and one course whose "合计40分钟"
 * text, from total_time 40, shows the list has drawn. The recommend page shares the list path, so
 * requests are told apart by their type field.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.fragment.CourseFindFragment;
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
 * By category: the course tab's find page lists all courses, then a category's courses
 * when its chip is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseFindTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        backend.putData("v1/circle/circles_list", "[{\"id\":7,\"name\":\"Botany\"},{\"id\":8,\"name\":\"Zoology\"}]");
        backend.putData("v1/course/course_new_list", "[{\"id\":41,\"type\":2,\"title\":\"Plant cells\",\"user_name\":\"Ann\","
                + "\"user_id\":5,\"total_section\":2,\"total_time\":40,\"price\":\"19.90\",\"apply_info\":[12,\"人\"]}]");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    /** The find page's list request (type 1); the recommend page asks the same path with type 2. */
    private StubRequest findListRequest() {
        // A one-slot array lets the wait lambda store the request it finds.
        StubRequest[] found = new StubRequest[1];
        CourseTestSupport.until(() -> {
            // Keeps the last type-1 request seen. After clearRequests, that is the one sent by the
            // latest tap.
            for (StubRequest r : backend.requests("v1/course/course_new_list")) {
                if ("1".equals(r.field("type"))) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void findPageListsCoursesByCategory() {
        // Index 1 opens the main activity on the course tab. Its page fragment is looked up by the
        // tag "f1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();
        View coursePage = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        ((TabLayout) coursePage.findViewById(R.id.tab_layout)).getTabAt(0).select();

        request("v1/circle/circles_list");
        StubRequest all = findListRequest();
        assertEquals("1", all.field("type"));
        assertEquals("0", all.field("cate_id"));
        awaitText(root, "合计40分钟");

        // Clearing the recorded requests means the next type-1 request found can only come from
        // the chip tap.
        backend.clearRequests();
        tap(awaitText(root, "Botany"));
        StubRequest botany = findListRequest();
        assertEquals("1", botany.field("type"));
        // Botany's category id, 7, is sent as cate_id.
        assertEquals("7", botany.field("cate_id"));
    }

    /** With no categories from the server, the find page still shows All and Follow and its courses. */
    @Test
    public void findPageWithoutCategoriesKeepsAllAndFollow() {
        // An empty category list leaves only the fixed chips on the page.
        backend.putData("v1/circle/circles_list", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();
        Fragment coursePage = main.getSupportFragmentManager().findFragmentByTag("f1");
        ((TabLayout) coursePage.requireView().findViewById(R.id.tab_layout)).getTabAt(0).select();

        request("v1/circle/circles_list");
        StubRequest all = findListRequest();
        assertEquals("0", all.field("cate_id"));
        awaitText(root, "合计40分钟");

        View types = null;
        // The chips sit in the find page's own view, held by a CourseFindFragment among the course
        // page's child fragments, so rv_type is looked up there.
        for (Fragment page : coursePage.getChildFragmentManager().getFragments()) {
            if (page instanceof CourseFindFragment) {
                types = page.requireView().findViewById(R.id.rv_type);
            }
        }
        awaitText(types, "全部");
        backend.clearRequests();
        tap(awaitText(types, "关注"));
        // The Follow chip sends cate_id 1, while All sends 0.
        assertEquals("1", findListRequest().field("cate_id"));
    }
}
