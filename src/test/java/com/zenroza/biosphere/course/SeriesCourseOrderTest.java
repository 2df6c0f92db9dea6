/*
 * Checks the series order price. The order info reply prices the series at 39.00 and lists one
 * owned course worth 10.00 under discount. The screen's pay button must show 29.00. Tapping it
 * must create an order at that price naming course 41, then request the Alipay course payment with
 * the returned order id. The controller is kept in a field so tearDown can destroy the activity
 * before stopping the backend.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOrderActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Series: a series order takes off the price of the series' courses the user already
 * owns, and the order is created at the reduced price with those courses named.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesCourseOrderTest {

    private ActivityController<SeriesCourseOrderActivity> controller;

    @Before
    public void setUp() {
        BackendStub backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // Worked numbers: price 39.00 minus the apply_course_list price 10.00 gives 29.00, the
        // amount both the button and the order must carry. old_price 59.00 is not the base of the
        // reduction.
        backend.putData("v1/course/course_order_info", "{\"id\":42,\"title\":\"Ecology series\",\"price\":\"39.00\","
                + "\"old_price\":\"59.00\",\"total_section\":2,\"total_course_section\":3,"
                + "\"discount\":{\"count\":1,\"apply_course_list\":[{\"course_id\":41,\"price\":\"10.00\",\"title\":\"Plant cells\"}]}}");
        // The order endpoint replies with a bare JSON string, the new order id that payment must
        // use.
        backend.putData("v1/course/new_course_order", "\"ord-9\"");
    }

    @After
    public void tearDown() {
        controller.destroy();
        BackendStub.stop();
    }

    @Test
    public void ownedCoursesAreTakenOffTheSeriesPrice() {
        // orderId is empty, and the info request must be keyed by the courseId extra, sent as id
        // 42.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesCourseOrderActivity.class)
                .putExtra("courseId", 42).putExtra("orderId", "");
        controller = Robolectric.buildActivity(SeriesCourseOrderActivity.class, intent).setup();
        SeriesCourseOrderActivity activity = controller.get();
        assertEquals("42", request("v1/course/course_order_info").field("id"));
        TextView sure = activity.findViewById(R.id.rtv_sure);
        // The pay label is set only after the info reply is applied, so the test waits for the
        // reduced amount instead of reading the label once.
        until(() -> "立即支付 ￥29.00".contentEquals(sure.getText()));

        tap(sure);
        StubRequest order = request("v1/course/new_course_order");
        assertEquals("42", order.field("id"));
        assertEquals("29.00", order.field("price"));
        // The order must flag the discount and name the deducted course 41.
        assertEquals("1", order.field("is_discount"));
        assertEquals("41", order.field("discount_course_id"));
        // Payment follows order creation and uses ord-9 from the order reply.
        assertEquals("ord-9", request("v1/alipay/course_pay").field("order_id"));
    }
}
