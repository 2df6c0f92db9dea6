/*
 * Wires the fragment's annotated fields to views found in the inflated layout, and routes clicks
 * on the four category headers to `onViewClicked`. The constructor performs each lookup and
 * assignment; `unbind` reverses this by nulling every field and detaching the header listeners.
 * The binding holds the fragment and the four header views between these two calls.
 */
package com.zenroza.biosphere.view.mine.fragment;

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

/**
 * Keeps the four clickable header views so `unbind` can remove their listeners after the
 * fragment's fields are cleared.
 */
public class MyWrongFragment_ViewBinding implements Unbinder {
  private MyWrongFragment target;

  private View viewLlytOne;

  private View viewLlytTwo;

  private View viewLlytThree;

  private View viewLlytFour;

  /**
   * Each required lookup throws with the quoted field description if the id is absent from
   * `source` or the view has a different type. The first such failure stops binding, so later
   * fields stay unassigned.
   */
  @UiThread
  public MyWrongFragment_ViewBinding(final MyWrongFragment target, View source) {
    this.target = target;

    View view;
    target.rlvCurrency = Utils.findRequiredViewAsType(source, R.id.rlv_currency, "field 'rlvCurrency'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    // Fetched once as a plain View so the same reference is cast into the field and kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.llyt_one, "field 'llytOne' and method 'onViewClicked'");
    target.llytOne = Utils.castView(view, R.id.llyt_one, "field 'llytOne'", LinearLayout.class);
    viewLlytOne = view;
    // Butter Knife's debouncing listener drops repeat clicks arriving in quick succession, so one
    // tap triggers one category request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyt_two, "field 'llytTwo' and method 'onViewClicked'");
    target.llytTwo = Utils.castView(view, R.id.llyt_two, "field 'llytTwo'", LinearLayout.class);
    viewLlytTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyt_three, "field 'llytThree' and method 'onViewClicked'");
    target.llytThree = Utils.castView(view, R.id.llyt_three, "field 'llytThree'", LinearLayout.class);
    viewLlytThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyt_four, "field 'llytFour' and method 'onViewClicked'");
    target.llytFour = Utils.castView(view, R.id.llyt_four, "field 'llytFour'", LinearLayout.class);
    viewLlytFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.slList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'slList'", SmartRefreshLayout.class);
  }

  /**
   * `target` is cleared first, so a second `unbind` call throws instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyWrongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds the destroyed view hierarchy.
    target.rlvCurrency = null;
    target.llLoading = null;
    target.llParent = null;
    target.tvOne = null;
    target.ivOne = null;
    target.llytOne = null;
    target.tvTwo = null;
    target.ivTwo = null;
    target.llytTwo = null;
    target.tvThree = null;
    target.ivThree = null;
    target.llytThree = null;
    target.tvFour = null;
    target.ivFour = null;
    target.llytFour = null;
    target.slList = null;

    // Removing the listeners drops the header views' references to the fragment through the click
    // callbacks.
    viewLlytOne.setOnClickListener(null);
    viewLlytOne = null;
    viewLlytTwo.setOnClickListener(null);
    viewLlytTwo = null;
    viewLlytThree.setOnClickListener(null);
    viewLlytThree = null;
    viewLlytFour.setOnClickListener(null);
    viewLlytFour = null;
  }
}
