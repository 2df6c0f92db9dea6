/*
 * Connects MyCurrencyActivity's fields to the views of its layout, found by id under a root view.
 * Four views get a click listener: the right title, the all-currency row, recharge and cash-out.
 * All four call the same onViewClicked, which must tell them apart by view id. The remaining views
 * are only looked up and stored. unbind clears every field, detaches the four listeners and can
 * run only once.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class MyCurrencyActivity_ViewBinding implements Unbinder {
  private MyCurrencyActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after it nulls the fields.
   */
  private View rightTitleView;

  private View llytCurrencyAllView;

  private View tvCurrencyRechargeView;

  private View tvCurrencyCashOutView;

  @UiThread
  public MyCurrencyActivity_ViewBinding(MyCurrencyActivity target) {
    // The decor view is the search root, so the layout has to be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCurrencyActivity_ViewBinding(final MyCurrencyActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, cast for the field, stored for unbind
    // and given its listener, in that order; a missing id or wrong type fails here with an
    // exception.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The listener captures target directly, so clicks still reach the activity even though
    // this.target is cleared only in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same routing as the right title: every click lands in onViewClicked, so a new clickable view
    // only needs a new case there.
    view = Utils.findRequiredView(source, R.id.llyt_currency_all, "field 'llytCurrencyAll' and method 'onViewClicked'");
    target.llytCurrencyAll = Utils.castView(view, R.id.llyt_currency_all, "field 'llytCurrencyAll'", LinearLayout.class);
    llytCurrencyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currency_recharge, "field 'tvCurrencyRecharge' and method 'onViewClicked'");
    target.tvCurrencyRecharge = Utils.castView(view, R.id.tv_currency_recharge, "field 'tvCurrencyRecharge'", TextView.class);
    tvCurrencyRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currency_cash_out, "field 'tvCurrencyCashOut' and method 'onViewClicked'");
    target.tvCurrencyCashOut = Utils.castView(view, R.id.tv_currency_cash_out, "field 'tvCurrencyCashOut'", TextView.class);
    tvCurrencyCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling need only a typed lookup; no reference to them is kept here.
    target.rlvMyCurrency = Utils.findRequiredViewAsType(source, R.id.rlv_my_currency, "field 'rlvMyCurrency'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    // viewLine and statusBarView are stored as plain View, so no type check is made for them.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.tvMyCurrencyNum = Utils.findRequiredViewAsType(source, R.id.tv_my_currency_num, "field 'tvMyCurrencyNum'", TextView.class);
    // The field and the id differ in name here; the field reads the view with id tv_currency_no.
    target.tvMyCurrencyNo = Utils.findRequiredViewAsType(source, R.id.tv_currency_no, "field 'tvMyCurrencyNo'", TextView.class);
    target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCurrencyActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.llytCurrencyAll = null;
    target.tvCurrencyRecharge = null;
    target.tvCurrencyCashOut = null;
    target.rlvMyCurrency = null;
    target.imgBack = null;
    target.centerTitle = null;
    target.llytTitle = null;
    target.viewLine = null;
    target.statusBarView = null;
    target.llLoading = null;
    target.tvMyCurrencyNum = null;
    target.tvMyCurrencyNo = null;
    target.srlList = null;

    // Listeners are removed so the views stop holding the captured activity; the saved references
    // are then dropped.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    llytCurrencyAllView.setOnClickListener(null);
    llytCurrencyAllView = null;
    tvCurrencyRechargeView.setOnClickListener(null);
    tvCurrencyRechargeView = null;
    tvCurrencyCashOutView.setOnClickListener(null);
    tvCurrencyCashOutView = null;
  }
}
