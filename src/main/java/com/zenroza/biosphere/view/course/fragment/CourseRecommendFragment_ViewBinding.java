/*
 * Gets a CourseRecommendFragment's loading layout, single list and refresh layout from the root
 * view. Calling unbind nulls those three fields, so the fragment no longer holds the released
 * views.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CourseRecommendFragment_ViewBinding implements Unbinder {
  private CourseRecommendFragment target;

  public CourseRecommendFragment_ViewBinding(CourseRecommendFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    // Uses the rv_item id, the same id the find and free fragments use for their item list, but
    // stores the view in a field named recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a second call be detected.
    this.target = null;

    target.llLoading = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
