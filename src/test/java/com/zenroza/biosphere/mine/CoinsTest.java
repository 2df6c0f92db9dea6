/*
 * Exercises the coin screens against a scripted backend, with a logged-in user whose my_money
 * answer gives a balance of 120. PayActivity loads preset prices and lets the user pick a preset
 * or a custom amount and a pay method. It then creates a recharge order and passes the order id to
 * the Alipay or WeChat pay request. An Alipay result posted on the screen's handler triggers a
 * balance reload. MyCurrencyActivity shows the balance and history and passes the balance to
 * WithdrawActivity, which shows the bound account and submits a withdrawal.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.findText;
import static com.zenroza.biosphere.mine.MineTestSupport.nextIntent;
import static com.zenroza.biosphere.mine.MineTestSupport.nextStarted;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.shows;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.MyCurrencyActivity;
import com.zenroza.biosphere.view.mine.activity.PayActivity;
import com.zenroza.biosphere.view.mine.activity.WithdrawActivity;
import com.zenroza.biosphere.view.mine.activity.WithdrawApplyResultActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** Top up coins; the balance and its history; withdraw. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
        MineTestSupport.login();
        // Every test starts from this balance; money is the field the screens show, as the 120
        // assertions later confirm.
        backend.putData("v1/user/my_money", "{\"id\":1,\"money\":\"120\",\"virtual_money\":\"100\",\"virtual_money_no\":\"20\"}");
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    @Test
    public void aTopUpByAlipayOrdersThePresetAndShowsTheNewBalanceOncePaid() throws Exception {
        backend.putData("v1/deal/price_list", "[{\"id\":1,\"money_num\":\"60.00\",\"money_price\":\"6.00\"},"
                + "{\"id\":2,\"money_num\":\"300.00\",\"money_price\":\"30.00\"}]");
        PayActivity activity = MineTestSupport.open(PayActivity.class, null);
        RecyclerView presets = activity.findViewById(R.id.rlv_currency_recharge);
        // Two presets give three rows: the presets plus one extra row, which the custom-amount
        // test uses as the custom entry. money_num 300.00 is expected to show as 300.
        until(() -> presets.getChildCount() == 3 && findText(presets, "300") != null);
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());

        // Row 1 is the second preset, 300.00 coins for 30.00, which the recharge assertions check.
        MineTestSupport.tap(presets.getChildAt(1));
        MineTestSupport.tap(activity.findViewById(R.id.ll_alipay));
        // Scripted before the pay tap because that tap sends the recharge request; the quoted
        // string is the order id passed on to ali_pay.
        backend.putData("v1/deal/recharge", "\"R-9\"");
        MineTestSupport.tap(activity.findViewById(R.id.btn_sure_pay));

        StubRequest recharge = request("v1/deal/recharge");
        assertEquals("30.00", recharge.field("price"));
        assertEquals("300.00", recharge.field("price_num"));
        // Alipay orders go out with type 2, while the WeChat test below expects type 1.
        assertEquals("2", recharge.field("type"));
        assertEquals("R-9", request("v1/alipay/ali_pay").field("order"));

        // Alipay answers on the screen's handler; this is its answer for a paid order.
        backend.clearRequests();
        // Requests are cleared first, so the my_money request awaited below is the reload after
        // payment and not the one made when the screen opened. The new answer raises the balance
        // to 420.
        backend.putData("v1/user/my_money", "{\"id\":1,\"money\":\"420\",\"virtual_money\":\"400\",\"virtual_money_no\":\"20\"}");
        // mHandler is read by reflection because the Alipay result reaches the screen only through
        // that handler.
        Handler handler = ReflectionHelpers.getField(activity, "mHandler");
        handler.sendMessage(Message.obtain(handler, 1, Collections.singletonMap("resultStatus", "9000")));
        request("v1/user/my_money");
        until(() -> "420".contentEquals(((TextView) activity.findViewById(R.id.tv_money)).getText()));
    }

    @Test
    public void choosingWechatPaysTheTopUpByWechat() throws Exception {
        backend.putData("v1/deal/price_list", "[{\"id\":1,\"money_num\":\"60.00\",\"money_price\":\"6.00\"}]");
        PayActivity activity = MineTestSupport.open(PayActivity.class, null);
        RecyclerView presets = activity.findViewById(R.id.rlv_currency_recharge);
        // One preset plus the extra row gives two children.
        until(() -> presets.getChildCount() == 2);

        MineTestSupport.tap(presets.getChildAt(0));
        MineTestSupport.tap(activity.findViewById(R.id.ll_wechat));
        backend.putData("v1/deal/recharge", "\"R-10\"");
        MineTestSupport.tap(activity.findViewById(R.id.btn_sure_pay));

        assertEquals("1", request("v1/deal/recharge").field("type"));
        assertEquals("R-10", request("v1/wxpay/wx_pay").field("order"));
        // The recharge is followed only by the WeChat pay request; no Alipay request is sent.
        assertTrue(MineTestSupport.noRequest("v1/alipay/ali_pay"));
    }

    @Test
    public void aCustomAmountChosenAfterAPresetOrdersNoPresetCoins() throws Exception {
        backend.putData("v1/deal/price_list", "[{\"id\":1,\"money_num\":\"60.00\",\"money_price\":\"6.00\"}]");
        PayActivity activity = MineTestSupport.open(PayActivity.class, null);
        RecyclerView presets = activity.findViewById(R.id.rlv_currency_recharge);
        until(() -> presets.getChildCount() == 2);

        MineTestSupport.tap(presets.getChildAt(0));
        // Row 1 is the extra row after the single preset. Tapping its custom area after picking a
        // preset must drop the preset, which is why price_num is expected to be empty.
        MineTestSupport.tap(presets.getChildAt(1).findViewById(R.id.llyt_custom));
        ((EditText) activity.findViewById(R.id.edt_money)).setText("50");
        backend.putData("v1/deal/recharge", "\"R-11\"");
        MineTestSupport.tap(activity.findViewById(R.id.btn_sure_pay));

        StubRequest recharge = request("v1/deal/recharge");
        assertEquals("50", recharge.field("price"));
        // price is the typed 50, and the empty price_num shows that no preset coin count is
        // ordered.
        assertEquals("", recharge.field("price_num"));
    }

    @Test
    public void aPresetWithAWholeAmountIsShown() throws Exception {
        // A preset given as a whole number, without decimals, must still render, with 60 shown as
        // is.
        backend.putData("v1/deal/price_list", "[{\"id\":1,\"money_num\":\"60\",\"money_price\":\"6\"}]");
        PayActivity activity = MineTestSupport.open(PayActivity.class, null);
        RecyclerView presets = activity.findViewById(R.id.rlv_currency_recharge);
        until(() -> presets.getChildCount() == 2 && findText(presets, "60") != null);
    }

    @Test
    public void anEmptyAmountOrdersNothing() throws Exception {
        PayActivity activity = MineTestSupport.open(PayActivity.class, null);
        // Waits until the price list has been requested, so the pay tap comes after loading.
        request("v1/deal/price_list");
        MineTestSupport.tap(activity.findViewById(R.id.btn_sure_pay));
        // With no preset or amount chosen, the screen only shows this toast and sends no recharge.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        assertTrue(MineTestSupport.noRequest("v1/deal/recharge"));
    }

    @Test
    public void theWalletShowsBalanceAndHistoryAndOpensWithdrawal() throws Exception {
        // Sets user type 2 before the wallet opens; this test expects the withdraw entry to work
        // under that type.
        UserUtil.setUserType(RuntimeEnvironment.getApplication(), 2);
        backend.putData("v1/deal/money_list", "[{\"id\":1,\"title\":\"充值\",\"price\":\"300\",\"type\":1,\"source\":4,"
                + "\"create_time\":1700000000}]");
        MyCurrencyActivity activity = MineTestSupport.open(MyCurrencyActivity.class, null);
        RecyclerView history = activity.findViewById(R.id.rlv_my_currency);
        // A history entry of type 1 with price 300 is expected to show with a plus sign, as +300.
        until(() -> history.getChildCount() == 1 && findText(history, "+300") != null);
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_my_currency_num)).getText().toString());

        MineTestSupport.tap(activity.findViewById(R.id.tv_currency_cash_out));
        Intent withdraw = nextIntent();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The wallet passes the balance it shows to the withdraw screen under the extra key
        // myCurrey.
        assertEquals("120", withdraw.getStringExtra("myCurrey"));
    }

    @Test
    public void aWithdrawalGoesToTheBoundAlipayAccount() throws Exception {
        backend.putData("v1/deal/withdraw_info", "{\"id\":3,\"type\":2,\"name\":\"张三\",\"account\":\"zs@example.com\"}");
        // Scripted as well, so the withdraw screen's banned_info request gets a status of 0.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        WithdrawActivity activity = MineTestSupport.open(WithdrawActivity.class, null);
        until(() -> shows(activity, "已绑定账户：张三"));
        EditText amount = activity.findViewById(R.id.edt_input_currency);
        amount.setText("50");
        // Typing 50 updates the discount field to 50.00 at once, with no backend call in between.
        assertEquals("50.00", ((TextView) activity.findViewById(R.id.tv_discount_money)).getText().toString());

        MineTestSupport.tap(activity.findViewById(R.id.btn_sure_pay));

        StubRequest withdraw = request("v1/deal/add_withdraw");
        assertEquals("50", withdraw.field("price"));
        // The withdrawal type 2 matches the type of the bound account scripted in withdraw_info.
        assertEquals("2", withdraw.field("type"));
        until(activity::isFinishing);
        // On success the screen finishes and starts WithdrawApplyResultActivity.
        assertTrue(WithdrawApplyResultActivity.class.getName().equals(nextStarted()));
    }
}
