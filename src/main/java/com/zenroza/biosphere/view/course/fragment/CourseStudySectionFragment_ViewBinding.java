/*
 * Resolves a CourseStudySectionFragment's list and loading layout from its root view and stores
 * them on the fragment. Calling unbind sets both back to null and throws if it is called again.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CourseStudySectionFragment_ViewBinding implements Unbinder {
  private CourseStudySectionFragment target;

  public CourseStudySectionFragment_ViewBinding(CourseStudySectionFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw with "field 'recyclerView'" in its
    // message, which identifies the field that failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CourseStudySectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llLoading = null;
  }
}
