/*
 * Builds the course order screen for course 41 and checks that paying with WeChat first creates
 * the order and then asks for a payment with that order's id. The test then plays WeChat's answer
 * by building the app's WXPayEntryActivity with a PayResp in its extras. A successful answer must
 * bring up the paid popup, whose button finishes the order screen and opens the study list. A
 * cancelled answer must finish it and open the unpaid order's detail. The order screen's
 * controller is kept in a field so tearDown can destroy it before the next test.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitWindowText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.course.activity.CourseOrderActivity;
import com.zenroza.biosphere.view.mine.activity.OrderDetailActivity;
import com.zenroza.biosphere.wxapi.WXPayEntryActivity;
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
 * Buying a course creates its order and asks for a WeChat payment; WeChat's answer,
 * through WXPayEntryActivity and RxBus, shows the paid popup, which leads to my study list; a
 * cancelled payment opens the unpaid order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderTest {

    private BackendStub backend;
    /**
     * Kept so tearDown can destroy this test's order screen.
     */
    private ActivityController<CourseOrderActivity> controller;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        backend.putData("v1/course/course_order_info", "{\"id\":41,\"type\":2,\"title\":\"Plant cells\","
                + "\"user_name\":\"Ann\",\"price\":\"19.90\",\"total_section\":2}");
        // The order path answers with a bare JSON string. That id, "ord-3", must then appear as
        // course_pay's order_id and, on cancel, as the orderId extra.
        backend.putData("v1/course/new_course_order", "\"ord-3\"");
        // appid wx1 and prepayid pp-1 match what wechatAnswers puts in its answer.
        backend.putData("v1/wxpay/course_pay", "{\"appid\":\"wx1\",\"prepayid\":\"pp-1\"}");
    }

    @After
    public void tearDown() {
        // The screen leaves RxBus when destroyed; a later test's payment answer must not reach it.
        controller.destroy();
        // The controller is destroyed before the stub stops, so the screen is gone before anything
        // else is torn down.
        BackendStub.stop();
    }

    private CourseOrderActivity orderAndPayWithWechat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseOrderActivity.class)
                .putExtra("courseId", 41).putExtra("from", 1);
        controller = Robolectric.buildActivity(CourseOrderActivity.class, intent).setup();
        CourseOrderActivity activity = controller.get();
        assertEquals("41", request("v1/course/course_order_info").field("id"));
        TextView sure = activity.findViewById(R.id.rtv_sure);
        // The pay button's label includes the price only after the order info has loaded, so
        // waiting for it also waits for the load.
        until(() -> "立即支付 ￥19.90".contentEquals(sure.getText()));

        // WeChat is chosen as the payment method before the pay button is tapped.
        tap(activity.findViewById(R.id.ll_wechat));
        tap(sure);
        StubRequest order = request("v1/course/new_course_order");
        assertEquals("41", order.field("id"));
        assertEquals("19.90", order.field("price"));
        // No discount is used, so the full 19.90 goes into the order request.
        assertEquals("0", order.field("is_discount"));
        assertEquals("ord-3", request("v1/wxpay/course_pay").field("order_id"));
        return activity;
    }

    /**
     * WeChat hands its payment answer to the app's WXPayEntryActivity, signed the way the WeChat
     * SDK checks (the payment stand-in itself answers nothing, so the test gives the answer).
     */
    private static void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "pp-1";
        Bundle extras = new Bundle();
        // The response is written into a Bundle, which becomes the entry activity's extras.
        resp.toBundle(extras);
        // Content and SDK version are kept in locals because each goes into two extras below, and
        // the two uses must match.
        String content = "weixin://sendresp?appid=wx1";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // Only create() runs: the entry activity must handle the answer and finish within it, or
        // the assertion fails.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void paidOrderShowsThePopupThatLeadsToStudy() throws Exception {
        CourseOrderActivity activity = orderAndPayWithWechat();
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        // The popup's text includes the paid amount; its confirm icon is found through the text's
        // parent view.
        View content = awaitWindowText("您已成功支付19.90元,立即去学习");
        tap(((View) content.getParent()).findViewById(R.id.iv_sure));
        until(activity::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyDocsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelledPaymentOpensTheUnpaidOrder() throws Exception {
        CourseOrderActivity activity = orderAndPayWithWechat();
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // On a cancelled payment the order screen finishes and opens OrderDetailActivity for the
        // same order id.
        until(activity::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ord-3", next.getStringExtra("orderId"));
    }
}
