/*
 * Opens SeriesCourseOverviewActivity through open(), which changes only the price in the
 * course_new_info reply. It checks three outcomes around the sign button. A 0.00 price shows the
 * free label and posts new_course_order at once. A 39.00 price starts SeriesCourseOrderActivity
 * with buy_id as its orderId. A payment-success event on RxBus makes the screen request its info
 * again without leaving the unbought label. The series' courses come from class_new_setion, which
 * is requested with type 3.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.awaitWindowText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOrderActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.commoncore.utils.RxBus;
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
 * A series course's overview shows the series and its courses; a free series is ordered
 * straight away, a paid one opens the series order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesCourseTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // The series' course list; the free test waits for its second title to be shown.
        backend.putData("v1/course/class_new_setion", "[{\"id\":41,\"title\":\"Plant cells\"},"
                + "{\"id\":43,\"title\":\"Soil life\"}]");
        // A free order's reply is a bare string id.
        backend.putData("v1/course/new_course_order", "\"ord-1\"");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    /**
     * price is placed raw inside a quoted JSON value, so it must be a plain decimal string.
     * buy_status 0 holds in every test, and buy_id b-9 is what the paid path passes on.
     */
    private SeriesCourseOverviewActivity open(String price) {
        backend.putData("v1/course/course_new_info", "{\"id\":42,\"type\":3,\"title\":\"Ecology series\","
                + "\"user_name\":\"Bo\",\"user_id\":6,\"price\":\"" + price + "\",\"old_price\":\"59.00\","
                + "\"buy_status\":0,\"buy_id\":\"b-9\",\"total_section\":2}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesCourseOverviewActivity.class)
                .putExtra("courseId", 42);
        return Robolectric.buildActivity(SeriesCourseOverviewActivity.class, intent).setup().get();
    }

    @Test
    public void freeSeriesShowsItsCoursesAndIsOrderedAtOnce() throws Exception {
        SeriesCourseOverviewActivity activity = open("0.00");
        View root = activity.getWindow().getDecorView();
        awaitText(root, "Ecology series");
        // A 0.00 price must produce the limited-time-free label.
        awaitText(root, "限时免费");
        assertEquals("3", request("v1/course/class_new_setion").field("type"));
        awaitText(root, "Soil life");

        // For a free series the sign button orders at once at 0.00, then a prompt to go and study
        // appears in a window rather than under the activity's root.
        tap(activity.findViewById(R.id.rtv_sign));
        StubRequest order = request("v1/course/new_course_order");
        assertEquals("42", order.field("id"));
        assertEquals("0.00", order.field("price"));
        awaitWindowText("立即去学习");
    }

    @Test
    public void paidSeriesOpensTheSeriesOrderScreen() {
        SeriesCourseOverviewActivity activity = open("39.00");
        awaitText(activity.getWindow().getDecorView(), "￥39.00");
        tap(activity.findViewById(R.id.rtv_sign));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeriesCourseOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order screen gets buy_id as its orderId extra.
        assertEquals("b-9", next.getExtras().getString("orderId"));
    }

    @Test
    public void anotherSeriesBeingPaidLeavesThisOneUnbought() {
        SeriesCourseOverviewActivity activity = open("39.00");
        TextView sign = activity.findViewById(R.id.rtv_sign);
        // The button must read the unbought sign-up label before the event is posted.
        awaitText(sign, "立即报名");

        // The order screen's success event is posted without this series having been paid.
        RxBus.getInstance().post(SeriesCourseOrderActivity.PAY_SERIES_SUCCESS);

        // A second info request shows that the screen reacted to the event. The reply still has
        // buy_status 0, so the label must stay unbought.
        until(() -> backend.requests("v1/course/course_new_info").size() >= 2);
        assertEquals("立即报名", sign.getText().toString());
    }
}
