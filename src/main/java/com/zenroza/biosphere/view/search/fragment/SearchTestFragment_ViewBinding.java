/*
 * Binds SearchTestFragment's views, including two category rows that also act as click targets.
 * Both rows send their clicks to the fragment's onViewClicked. The binder keeps each clickable row
 * in its own field so unbind can detach the listener as well as null the fragment's fields.
 * Construction runs on the UI thread against the inflated layout. After unbind, neither row holds
 * a listener, and the listeners were the only place that referenced the fragment. A second unbind
 * throws.
 */
package com.zenroza.biosphere.view.search.fragment;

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

public class SearchTestFragment_ViewBinding implements Unbinder {
  private SearchTestFragment target;

  /**
   * Held only so unbind can remove the click listener later. The fragment's own llFatherCate field
   * is set to null before that point.
   */
  private View fatherCateClickView;

  private View sonCateClickView;

  @UiThread
  public SearchTestFragment_ViewBinding(final SearchTestFragment target, View source) {
    this.target = target;

    View view;
    target.rvTestItem = Utils.findRequiredViewAsType(source, R.id.rv_test_item, "field 'rvTestItem'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    // The row is found as a plain View and then cast in a separate step, because the same view is
    // needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_f_cate, "field 'llFatherCate' and method 'onViewClicked'");
    target.llFatherCate = Utils.castView(view, R.id.ll_f_cate, "field 'llFatherCate'", LinearLayout.class);
    fatherCateClickView = view;
    // The debouncing listener drops further clicks until the main thread has moved on past the
    // first one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both rows call the same method with the clicked view, so onViewClicked has to tell the
        // father and son rows apart by that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_s_cate, "field 'llSonCate' and method 'onViewClicked'");
    target.llSonCate = Utils.castView(view, R.id.ll_s_cate, "field 'llSonCate'", LinearLayout.class);
    sonCateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These labels and icons are bound as fields only, and no listener is attached to them.
    target.tvFatherCate = Utils.findRequiredViewAsType(source, R.id.tv_f_cate, "field 'tvFatherCate'", TextView.class);
    target.ivFatherCate = Utils.findRequiredViewAsType(source, R.id.iv_f_cate, "field 'ivFatherCate'", ImageView.class);
    target.tvSonCate = Utils.findRequiredViewAsType(source, R.id.tv_s_cate, "field 'tvSonCate'", TextView.class);
    target.ivSonCate = Utils.findRequiredViewAsType(source, R.id.iv_s_cate, "field 'ivSonCate'", ImageView.class);
    target.tvAllTest = Utils.findRequiredViewAsType(source, R.id.tv_all_test, "field 'tvAllTest'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind throws at the check above before it can reach
    // the listener views, which are already null by then.
    this.target = null;

    target.rvTestItem = null;
    target.llLoading = null;
    target.llFatherCate = null;
    target.llSonCate = null;
    target.tvFatherCate = null;
    target.ivFatherCate = null;
    target.tvSonCate = null;
    target.ivSonCate = null;
    target.tvAllTest = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class's reference to the fragment, which would
    // otherwise stay reachable from the row views.
    fatherCateClickView.setOnClickListener(null);
    fatherCateClickView = null;
    sonCateClickView.setOnClickListener(null);
    sonCateClickView = null;
  }
}
