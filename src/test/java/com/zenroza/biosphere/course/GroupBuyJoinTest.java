/*
 * Walks the group-buy chain from course detail to group progress to course order. Detail 41 has
 * buy_status 3 and join_id 66, so its sign button shows the group-progress text and starts
 * GroupOrderDetailActivity with groupId 66. That screen loads team 66, which another user owns
 * with one place left, and offers to join it. Joining starts CourseOrderActivity with the course
 * id, isActivity 1 and the joinId. Each Intent is read from the application shadow and rebuilt
 * into the next activity.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseOrderActivity;
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Group buy: a course in a running group buy leads from its detail to the group's
 * progress, where another user's open group is joined through the course order in activity mode.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyJoinTest {

    @Before
    public void setUp() {
        BackendStub backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // buy_status 3 with join_id 66 makes the detail lead to group 66's progress rather than to
        // buying.
        backend.putData("v1/course/course_new_info", "{\"id\":41,\"type\":2,\"title\":\"Plant cells\",\"user_id\":5,"
                + "\"price\":\"19.90\",\"buy_status\":3,\"join_id\":66}");
        backend.putData("v1/course/course_explain", "[\"Watch within a year\"]");
        // Current epoch seconds, so the group's create_time is now instead of a fixed past time.
        long now = System.currentTimeMillis() / 1000;
        // num 2 with join_num 1 leaves one place; is_oneself 0 and Ann in join_people make the
        // button offer to join Ann's group; source_id 41 is the course the order opens for.
        backend.putData("v1/team/join_team_info", "{\"id\":66,\"num\":2,\"join_num\":1,\"status\":1,\"way\":1,"
                + "\"is_oneself\":0,\"source_id\":41,\"create_time\":" + now + ",\"duration\":\"24\","
                + "\"describe\":{\"title\":\"差1人\",\"status\":1,\"content\":\"参与拼团\"},"
                + "\"join_people\":[{\"user_id\":5,\"user_name\":\"Ann\"}],"
                + "\"rests_info\":{\"title\":\"Plant cells\",\"user_name\":\"Ann\",\"apply_info\":[12,\"人\"],"
                + "\"images\":\"\",\"remark\":\"\",\"section_list\":[]}}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void anOpenGroupIsJoinedThroughTheActivityOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView sign = detail.findViewById(R.id.rtv_sign);
        // Waits for the detail answer before tapping, because the sign's action depends on
        // buy_status.
        until(() -> "查看拼团进度".contentEquals(sign.getText()));
        tap(sign);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(66, next.getIntExtra("groupId", 0));

        GroupOrderDetailActivity group = Robolectric.buildActivity(GroupOrderDetailActivity.class, next).setup().get();
        // The groupId extra is sent as team_id.
        assertEquals("66", request("v1/team/join_team_info").field("team_id"));
        TextView join = group.findViewById(R.id.rtv_invite_users);
        // The join text names the group's member, Ann.
        until(() -> "参与 Ann 的拼团".contentEquals(join.getText()));
        tap(join);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getIntExtra("courseId", 0));
        // isActivity 1 with joinId 66 puts the order screen in group mode for this group.
        assertEquals(1, next.getIntExtra("isActivity", 0));
        assertEquals(66, next.getIntExtra("joinId", 0));
    }
}
