/*
 * Tests the pack course flow: GroupCourseDiscountActivity lists the pack's courses with the one
 * passed in as selectId already chosen. Choosing another course applies the two-course discount to
 * the shown price. Buying starts GroupCourseOrderActivity with the chosen ids joined by commas; it
 * loads the order info, creates the order and then asks for the payment sign with the returned
 * order id.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseOrderActivity;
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
 * A group-buy course lists its courses with the course the user came from selected;
 * choosing a second one applies the two-course discount and the group order is created for both.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCourseTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // Pack 50 is type 4, and its own price is 0; what is paid comes from the chosen courses.
        backend.putData("v1/course/course_new_info", "{\"id\":50,\"type\":4,\"title\":\"Biology pack\","
                + "\"user_name\":\"Ann\",\"user_id\":5,\"price\":\"0.00\"}");
        // Two courses at 100.00 each; describe_info gives a 0.8 rate once 2 courses are chosen.
        backend.putData("v1/course/class_new_setion", "{\"list\":["
                + "{\"id\":41,\"title\":\"Plant cells\",\"price\":\"100.00\",\"status\":1},"
                + "{\"id\":43,\"title\":\"Soil life\",\"price\":\"100.00\",\"status\":1}],"
                + "\"describe_info\":[{\"count\":2,\"discount\":0.8}]}");
        // Order info lists both courses at their discounted now_price 80.00.
        backend.putData("v1/course/course_order_info", "{\"id\":50,\"title\":\"Biology pack\",\"user_name\":\"Ann\","
                + "\"select_course_list\":[{\"id\":41,\"title\":\"Plant cells\",\"price\":\"100.00\",\"now_price\":\"80.00\"},"
                + "{\"id\":43,\"title\":\"Soil life\",\"price\":\"100.00\",\"now_price\":\"80.00\"}]}");
        // The created order id, which the payment request must carry.
        backend.putData("v1/course/new_course_order", "\"ord-7\"");
        backend.putData("v1/alipay/course_pay", "\"alipay-sign\"");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void choosingTwoCoursesDiscountsThemAndOrdersBoth() throws Exception {
        // selectId 41 makes Plant cells start out chosen, so the count shows one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupCourseDiscountActivity.class)
                .putExtra("courseId", 50).putExtra("selectId", 41);
        GroupCourseDiscountActivity activity = Robolectric.buildActivity(GroupCourseDiscountActivity.class, intent)
                .setup().get();
        View root = activity.getWindow().getDecorView();
        // The course list is requested with the pack's type 4.
        assertEquals("4", request("v1/course/class_new_setion").field("type"));
        awaitText(root, "Soil life");
        awaitText(root, "已选1门");

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Adapter position 1 is Soil life (43); tapping its select box makes two chosen.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_select_state));
        awaitText(root, "已选2门");
        // Two courses of 100.00 at rate 0.8 give 2 × 100 × 0.8 = 160.00.
        assertEquals("￥160.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());

        tap(activity.findViewById(R.id.rtv_buy));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupCourseOrderActivity.class.getName(), next.getComponent().getClassName());
        // Chosen ids in list order, comma-joined: 41 first, then 43.
        assertEquals("41,43", next.getStringExtra("selectedCourseId"));

        GroupCourseOrderActivity order = Robolectric.buildActivity(GroupCourseOrderActivity.class, next).setup().get();
        // The order screen sends the same ids as select_course_id.
        assertEquals("41,43", request("v1/course/course_order_info").field("select_course_id"));
        TextView sure = order.findViewById(R.id.tv_sure);
        // Waits for the total, built from the now_price values (80 + 80), before tapping.
        until(() -> sure.getText().toString().contains("160"));
        tap(sure);
        StubRequest created = request("v1/course/new_course_order");
        // Creating the order sends pack id 50 with both discounted ids; its answer ord-7 is then
        // the order_id of the payment request.
        assertEquals("50", created.field("id"));
        assertEquals("41,43", created.field("discount_course_id"));
        assertEquals("ord-7", request("v1/alipay/course_pay").field("order_id"));
    }
}
