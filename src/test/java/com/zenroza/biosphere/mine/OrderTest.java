package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.nextIntent;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.shows;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.OrderActivity;
import com.zenroza.biosphere.view.mine.activity.OrderDetailActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders and their status tabs; an order's detail; cancel an unpaid order, delete a cancelled one. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Taken from MineTestSupport.backend() again in every setUp.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
        MineTestSupport.login();
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    /**
     * update_time is the current epoch time in seconds (milliseconds divided by 1000). The cancel
     * test uses status 1 with isCancel 1 for an unpaid order and 0/0 for the cancelled state.
     */
    private void order(int status, int isCancel) {
        backend.putData("v1/system/order_info", "{\"order\":\"NO-2026\",\"id\":\"77\",\"course_id\":3,"
                + "\"course_title\":\"细胞生物学\",\"pay_type\":2,\"pay_way\":2,\"type\":1,\"status\":" + status + ","
                + "\"price\":\"19.90\",\"create_time\":1700000000,\"update_time\":" + (System.currentTimeMillis() / 1000)
                + ",\"user_name\":\"王老师\",\"head_img\":\"\",\"join_id\":0,\"is_cancel\":" + isCancel + "}");
    }

    /**
     * orderId goes in as the String "77", matching the id in the canned answer. The method waits
     * until the course title shows, meaning the answer has been bound, so a test never taps an
     * empty screen.
     */
    private static OrderDetailActivity openDetail() {
        Bundle extras = new Bundle();
        extras.putString("orderId", "77");
        OrderDetailActivity activity = MineTestSupport.open(OrderDetailActivity.class, extras);
        until(() -> shows(activity, "细胞生物学"));
        return activity;
    }

    @Test
    public void theListShowsMyOrdersAndARowOpensItsDetail() throws Exception {
        backend.putData("v1/system/my_order_list", "{\"page\":1,\"pageSize\":15,\"count\":1,\"list\":[{\"id\":\"77\","
                + "\"course_id\":3,\"course_title\":\"细胞生物学\",\"type\":1,\"status\":2,\"price\":\"19.90\","
                + "\"pay_type\":2,\"create_time\":1700000000,\"user_name\":\"王老师\",\"head_img\":\"\",\"join_id\":0}]}");
        OrderActivity activity = MineTestSupport.open(OrderActivity.class, null);
        StubRequest list = request("v1/system/my_order_list");
        // With no extras, the first list request asks for status "0" and page "1".
        assertEquals("0", list.field("status"));
        assertEquals("1", list.field("page"));
        RecyclerView rows = activity.findViewById(R.id.order_recyclerview);
        // Waits for exactly one row whose title is bound; a child count of one alone could be seen
        // before the row is filled.
        until(() -> rows.getChildCount() == 1
                && ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().contains("细胞生物学"));
        // The list answer gives status 2, and the row must show the label for that status.
        assertEquals("已完成", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        MineTestSupport.tap(rows.getChildAt(0));

        // Tapping a row starts the detail screen with the order id as a String extra.
        Intent detail = nextIntent();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("77", detail.getStringExtra("orderId"));
    }

    @Test
    public void aStatusTabAsksForItsOrders() throws Exception {
        OrderActivity activity = MineTestSupport.open(OrderActivity.class, null);
        // Takes the opening list request, then clears the record so the next read is the request
        // caused by the tab tap.
        request("v1/system/my_order_list");
        backend.clearRequests();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_layout);

        // Tab 1 asks for status "1" where the first tab asked for "0", and paging starts again at
        // 1.
        MineTestSupport.tap(tabs.getTabAt(1).view);

        StubRequest list = request("v1/system/my_order_list");
        assertEquals("1", list.field("status"));
        assertEquals("1", list.field("page"));
    }

    @Test
    public void anUnpaidOrderIsCancelledAfterConfirming() throws Exception {
        order(1, 1);
        OrderDetailActivity activity = openDetail();
        // The detail screen sends its orderId extra as order_id.
        assertEquals("77", request("v1/system/order_info").field("order_id"));
        assertTrue(shows(activity, "NO-2026"));
        // The price is shown with a currency sign in front of the "19.90" string from the answer.
        assertTrue(shows(activity, "￥19.90"));
        assertTrue(shows(activity, "支付宝"));

        MineTestSupport.tap(activity.findViewById(R.id.rtv_cancel_order));
        // The confirmation is a separate window, so its sure button is found across windows and
        // not in the activity.
        View sure = MineTestSupport.inWindows(R.id.tv_sure);
        assertTrue(sure != null && sure.isShown());
        // Switches the stored answer to the cancelled state before confirming, so the reload after
        // cancel_order shows the cancelled label.
        order(0, 0);
        MineTestSupport.tap(sure);

        assertEquals("77", request("v1/system/cancel_order").field("order_id"));
        until(() -> shows(activity, "已取消"));
    }

    @Test
    public void aCancelledOrderIsDeletedAndTheScreenCloses() throws Exception {
        order(0, 0);
        OrderDetailActivity activity = openDetail();

        MineTestSupport.tap(activity.findViewById(R.id.rtv_del_order));
        View sure = MineTestSupport.inWindows(R.id.tv_sure);
        assertTrue(sure != null && sure.isShown());
        MineTestSupport.tap(sure);

        assertEquals("77", request("v1/system/del_order").field("order_id"));
        // Deleting finishes the detail screen, possibly after the answer arrives, so the test
        // waits for isFinishing.
        until(activity::isFinishing);
    }
}
