/*
 * Binds CurrencyCashOutActivity's view fields to its layout and sends taps on four views to the
 * single onViewClicked method. The right title text, the confirm button and the ll_wechat and
 * ll_alipay rows each get a debouncing listener, and the constructor keeps each of these four
 * views in its own field. unbind nulls the activity's fields and then uses those kept references
 * to detach every listener, so no view's click handler still points at the activity.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CurrencyCashOutActivity_ViewBinding implements Unbinder {
    private CurrencyCashOutActivity target;

    /**
     * Reference to the confirm button, held so unbind can detach its listener.
     */
    private View view7f0900fd;
    /**
     * Reference to the right title view, held for the same reason.
     */
    private View view7f0904fd;
    private View view7f090351;
    private View view7f090313;

    @UiThread
    public CurrencyCashOutActivity_ViewBinding(CurrencyCashOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurrencyCashOutActivity_ViewBinding(final CurrencyCashOutActivity target, View source) {
        this.target = target;

        View view;
        // This view is bound both as a field and as a click source, so the untyped view is fetched
        // first and then cast.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        view7f0904fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The money, count, input, discount and warning views are bound for display or input only
        // and get no listeners.
        target.tvCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_money, "field 'tvCashOutMoney'", TextView.class);
        target.tvCashOutNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_num, "field 'tvCashOutNum'", TextView.class);
        target.edtInputCurrency = Utils.findRequiredViewAsType(source, R.id.edt_input_currency, "field 'edtInputCurrency'", EditText.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        // The two radio buttons are only bound as fields and are not wired to any method here.
        // Clicks are wired on ll_wechat and ll_alipay further down.
        target.rbtAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
        target.rbtWechat = Utils.findRequiredViewAsType(source, R.id.rbt_wechat, "field 'rbtWechat'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.btn_sure_pay, "field 'btnSurePay' and method 'onViewClicked'");
        target.btnSurePay = Utils.castView(view, R.id.btn_sure_pay, "field 'btnSurePay'", Button.class);
        view7f0900fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        // This row has no field on the activity. view7f090351 is the binding's only reference to
        // it, and unbind needs that reference to remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
        view7f090351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Uses the same pattern for the Alipay row, whose only reference is view7f090313.
        view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
        view7f090313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrencyCashOutActivity target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitle = null;
        target.tvCashOutMoney = null;
        target.tvCashOutNum = null;
        target.edtInputCurrency = null;
        target.tvDiscountMoney = null;
        target.rbtAlipay = null;
        target.rbtWechat = null;
        target.btnSurePay = null;
        target.llLoading = null;
        target.tvWarn = null;

        // All four listeners are detached, including those on the two rows that have no activity
        // field.
        view7f0904fd.setOnClickListener(null);
        view7f0904fd = null;
        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;
        view7f090351.setOnClickListener(null);
        view7f090351 = null;
        view7f090313.setOnClickListener(null);
        view7f090313 = null;
    }
}
