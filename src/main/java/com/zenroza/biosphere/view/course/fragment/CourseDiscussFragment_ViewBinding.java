/*
 * Looks up the list and loading views of a CourseDiscussFragment inside its inflated root view and
 * stores them in the fragment's fields. Calling unbind later clears them, so the constructor and
 * unbind form a one-time bind and release pair.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CourseDiscussFragment_ViewBinding implements Unbinder {
  private CourseDiscussFragment target;

  public CourseDiscussFragment_ViewBinding(CourseDiscussFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CourseDiscussFragment target = this.target;
    // A second call to unbind finds target already null and throws, rather than quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llLoading = null;
  }
}
