/*
 * Drives the document purchase screen against the stubbed backend, covering both the paid path and
 * the too-few-coins path. Each test logs a user in first and logs out afterwards. open() seeds the
 * order-info answer with a chosen balance before the activity is built, so the pay button's text
 * and behaviour follow from that balance. The buy test also seeds the order and payment answers so
 * the two calls can chain, with the order id from the first call coming back as the id of the
 * second.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.requested;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitPopupText;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.docs.activity.DocsOrderActivity;
import com.zenroza.biosphere.view.mine.activity.PayActivity;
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
 * Buy a document with knowledge coins; with too few coins the button leads to the top-up
 * screen and no order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class DocsOrderTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    /**
     * The balance goes into my_price as given while the price stays 5.00, so "20.00" covers the
     * cost and "1.00" does not; the answer must be seeded before setup() because the activity asks
     * for it while starting.
     */
    private DocsOrderActivity open(String myCoins) {
        backend.putData("v1/data/data_order_info", "{\"id\":60,\"title\":\"细胞生物学期末复习\",\"user_id\":5,"
                + "\"user_name\":\"小林\",\"price\":\"5.00\",\"file_num\":1,\"my_price\":\"" + myCoins + "\","
                + "\"file_info\":[{\"id\":70,\"name\":\"复习.pdf\",\"size\":5,\"type\":\"pdf\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocsOrderActivity.class)
                .putExtra("id", 60).putExtra("is_activity", 0);
        DocsOrderActivity activity = Robolectric.buildActivity(DocsOrderActivity.class, intent).setup().get();
        waitText(activity.getWindow().getDecorView(), "细胞生物学期末复习");
        // Confirms the screen asked for the same document id it was given in the intent extra.
        assertEquals("60", request("v1/data/data_order_info").field("id"));
        return activity;
    }

    @Test
    public void buysTheDocumentWithCoins() {
        // The order call answers with a JSON string, which the payment call below must send back
        // as its id.
        backend.putData("v1/data/data_order", "\"D20261213\"");
        backend.putData("v1/deal/data_order", "0");
        DocsOrderActivity activity = open("20.00");
        View pay = activity.findViewById(R.id.rtv_to_pay);
        waitText(pay, "立即支付 5.00圈币");

        tap(pay);

        // Order creation carries the document id and the displayed price, both as form strings.
        StubRequest order = request("v1/data/data_order");
        assertEquals("60", order.field("id"));
        assertEquals("5.00", order.field("price"));
        assertEquals("D20261213", request("v1/deal/data_order").field("id"));
        waitPopupText("您已成功支付5.00圈币，立即去学习");
    }

    @Test
    public void tooFewCoinsLeadToTopUp() {
        DocsOrderActivity activity = open("1.00");
        View pay = activity.findViewById(R.id.rtv_to_pay);
        waitText(pay, "余额不足，去充值");

        tap(pay);

        // Tapping with too low a balance only starts the top-up screen, captured here rather than
        // launched.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        // requested runs the looper for about 300 ms first, so an order request sent late would
        // still be caught.
        assertFalse(requested("v1/data/data_order"));
    }
}
