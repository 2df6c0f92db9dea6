/*
 * Binds the pop_study_dropdown layout, exposing its root as llytReport and two TextViews that bind
 * finds by ID. Both inflate overloads end in bind, which throws an exception naming the first
 * missing TextView.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopStudyDropdownBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than from a
   * child lookup.
   */
  public final LinearLayout llytReport;

  public final TextView share;

  public final TextView writeComment;

  private PopStudyDropdownBinding(LinearLayout rootView, LinearLayout llytReport, TextView share,
      TextView writeComment) {
    this.rootView = rootView;
    this.llytReport = llytReport;
    this.share = share;
    this.writeComment = writeComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopStudyDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopStudyDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_study_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopStudyDropdownBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast instead of by ID, so it cannot be missing and id is not set
      // here. A root that is not a LinearLayout throws ClassCastException at this line before any
      // lookup runs.
      LinearLayout llytReport = (LinearLayout) rootView;

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only after share was found, so a layout missing both TextViews reports share.
      id = R.id.write_comment;
      TextView writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      return new PopStudyDropdownBinding((LinearLayout) rootView, llytReport, share, writeComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
