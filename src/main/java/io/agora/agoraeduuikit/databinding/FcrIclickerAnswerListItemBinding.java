/*
 * Binds the fcr_iclicker_answer_list_item layout, whose ConstraintLayout root holds three
 * AppCompatTextViews and one plain View. Each inflate variant ends in bind, which looks up
 * answers_gridView, name, time and view in that order. It returns a holder only when all four
 * exist, and reports the first missing one by resource name.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrIclickerAnswerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answersGridView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Typed only as View, so whatever element carries this id is accepted without a narrower cast.
   */
  @NonNull
  public final View view;

  private FcrIclickerAnswerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answersGridView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time, @NonNull View view) {
    this.rootView = rootView;
    this.answersGridView = answersGridView;
    this.name = name;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrIclickerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrIclickerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, it is used here only for the root's layout params; the flag below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.fcr_iclicker_answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrIclickerAnswerListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.answers_gridView;
      AppCompatTextView answersGridView = ViewBindings.findChildViewById(rootView, id);
      if (answersGridView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // If only time were missing, the first two lookups would succeed and the exception would
      // read "Missing required view with ID: " followed by the resource name of R.id.time.
      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new FcrIclickerAnswerListItemBinding((ConstraintLayout) rootView, answersGridView, name,
          time, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
