/*
 * Binds OrderFragment's view fields from the inflated layout and routes taps on the clear icon to
 * onViewClicked. The constructor finds each view by ID and casts it to its field's type;
 * ButterKnife's Utils throws when a required view is missing or has another type. The clear icon
 * is kept in view7f090280 so that unbind can remove its listener. unbind nulls every field on the
 * target and may run only once.
 */
package com.zenroza.biosphere.view.order.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Holds the clear icon so unbind can detach the click listener set in the constructor.
   */
  private View view7f090280;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredView(source, R.id.view_status, "field 'statusView'");
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The clear icon is found once and then both assigned to ivClear and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f090280 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked on the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderCannel = Utils.findRequiredViewAsType(source, R.id.tv_order_cannel, "field 'tvOrderCannel'", TextView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
    target.tabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.tablayout_order, "field 'tabLayoutOrder'", CommonTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.llParent = null;
    target.edtSearch = null;
    target.ivClear = null;
    target.tvOrderCannel = null;
    target.llytSearch = null;
    target.tabLayoutOrder = null;
    target.vpOrder = null;

    // Detaching the listener stops the view from holding on to the fragment through the anonymous
    // listener.
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
  }
}
