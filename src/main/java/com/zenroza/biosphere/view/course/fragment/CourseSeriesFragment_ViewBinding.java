/*
 * Fills a CourseSeriesFragment's loading layout and list from its root view and empties both
 * fields on unbind. Unbind may run only once per binding.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CourseSeriesFragment_ViewBinding implements Unbinder {
  private CourseSeriesFragment target;

  public CourseSeriesFragment_ViewBinding(CourseSeriesFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    // The list id here is recyclerView with a capital V, unlike the lowercase recyclerview id
    // looked up by the discuss and study-section bindings.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.recyclerView = null;
  }
}
