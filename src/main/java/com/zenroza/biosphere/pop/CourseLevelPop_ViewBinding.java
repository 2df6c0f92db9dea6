/*
 * Connects CourseLevelPop to its layout. It stores the course list view in the popup's field and
 * attaches debounced click listeners to the reset and confirm views, both of which call
 * onViewClicked. Those two views have no fields in the popup and are kept here only so unbind can
 * detach their listeners. unbind clears everything and throws if run twice.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class CourseLevelPop_ViewBinding implements Unbinder {
  private CourseLevelPop target;

  private View setView;
  private View sureView;

  @UiThread
  public CourseLevelPop_ViewBinding(final CourseLevelPop target, View source) {
    this.target = target;

    target.rlvCourse = Utils.findRequiredViewAsType(source, R.id.rlv_course, "field 'rlvCourse'", RecyclerView.class);
    // The description names only the method, since no field holds this view; it appears in the
    // error if the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLevelPop target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCourse = null;

    setView.setOnClickListener(null);
    setView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
