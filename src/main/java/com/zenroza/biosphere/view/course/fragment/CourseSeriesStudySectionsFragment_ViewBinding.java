/*
 * Attaches the loading layout and list of a CourseSeriesStudySectionsFragment, found by id under
 * source, to its fields. Calling unbind reverses that once and rejects any later call.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CourseSeriesStudySectionsFragment_ViewBinding implements Unbinder {
  private CourseSeriesStudySectionsFragment target;

  public CourseSeriesStudySectionsFragment_ViewBinding(CourseSeriesStudySectionsFragment target,
      View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    // Like the series binding, this looks up recyclerView, so the fragment's layout must use that
    // exact id spelling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSeriesStudySectionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.recyclerView = null;
  }
}
