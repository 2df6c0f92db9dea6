/*
 * Binds CurrencyDetailActivity's title bar, tab layout and view pager fields to its layout and
 * forwards taps on the right title text to onViewClicked. Only that one view gets a listener. It
 * is kept in view7f0904fd so unbind can detach it after nulling every field.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

public class CurrencyDetailActivity_ViewBinding implements Unbinder {
    private CurrencyDetailActivity target;

    private View view7f0904fd;

    /**
     * Searches the activity window's decor view, so the content view must already be in place.
     */
    @UiThread
    public CurrencyDetailActivity_ViewBinding(CurrencyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurrencyDetailActivity_ViewBinding(final CurrencyDetailActivity target, View source) {
        this.target = target;

        View view;
        // The tab layout and view pager are only bound here, with no listeners attached.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tlyCurrency = Utils.findRequiredViewAsType(source, R.id.tly_currency, "field 'tlyCurrency'", CommonTabLayout.class);
        target.vpCurrency = Utils.findRequiredViewAsType(source, R.id.vp_currency, "field 'vpCurrency'", ViewPager.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // Fetched untyped first because the view is needed both as a field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        view7f0904fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view_line is bound as a plain View without a cast, so any view type in the layout
        // satisfies it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrencyDetailActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRight = null;
        target.tlyCurrency = null;
        target.vpCurrency = null;
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;

        // Detaching the listener drops its reference to the activity.
        view7f0904fd.setOnClickListener(null);
        view7f0904fd = null;
    }
}
