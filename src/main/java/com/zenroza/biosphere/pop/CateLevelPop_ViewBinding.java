/*
 * Binds CateLevelPop's views. It assigns the RecyclerView field rvCate and routes clicks on the
 * set and confirm views to onViewClicked; unbind reverses each of these steps.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class CateLevelPop_ViewBinding implements Unbinder {
  private CateLevelPop target;

  private View tvSetView;

  private View tvSureView;

  public CateLevelPop_ViewBinding(CateLevelPop target, View source) {
    this.target = target;

    View view;
    // Typed lookup that fails if R.id.rv_type is missing or is not a RecyclerView. It writes
    // straight into the popup's rvCate field, so that field must not be private.
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvCate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, because it is still needed
    // afterwards to null rvCate. A second unbind call throws.
    CateLevelPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCate = null;

    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
