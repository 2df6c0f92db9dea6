/*
 * Holds typed references into the item_grade layout: a ConstraintLayout root with ivGrade, the
 * nested ConstraintLayout llytTopic, the ProgressBar pbGrad, the BLTextView tvNoGrade and tvTitle.
 * Both inflate overloads pass the new view to bind, which resolves all five children or throws
 * naming the first one absent, so a returned binding has no null fields.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ConstraintLayout llytTopic;

  @NonNull
  public final ProgressBar pbGrad;

  @NonNull
  public final BLTextView tvNoGrade;

  @NonNull
  public final TextView tvTitle;

  private ItemGradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrade,
      @NonNull ConstraintLayout llytTopic, @NonNull ProgressBar pbGrad,
      @NonNull BLTextView tvNoGrade, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.llytTopic = llytTopic;
    this.pbGrad = pbGrad;
    this.tvNoGrade = tvNoGrade;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; addView below then requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared exception path while
    // id keeps the value of the step that failed.
    missingId: {
      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      // llytTopic is a ConstraintLayout nested under the root and is found by id like the other
      // children, unlike the root itself.
      id = R.id.llyt_topic;
      ConstraintLayout llytTopic = ViewBindings.findChildViewById(rootView, id);
      if (llytTopic == null) {
        break missingId;
      }

      id = R.id.pb_grad;
      ProgressBar pbGrad = ViewBindings.findChildViewById(rootView, id);
      if (pbGrad == null) {
        break missingId;
      }

      // Example: if ivGrade, llytTopic and pbGrad are found but this returns null, id is
      // R.id.tv_no_grade at the break and tv_title is never looked up.
      id = R.id.tv_no_grade;
      BLTextView tvNoGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a root of another type throws
      // ClassCastException.
      return new ItemGradeBinding((ConstraintLayout) rootView, ivGrade, llytTopic, pbGrad,
          tvNoGrade, tvTitle);
    }
    // Reached only through a break, so id is never left at an unassigned value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
