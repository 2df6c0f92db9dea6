/*
 * Gives typed access to the pop_live_course_answer layout: five RadioButtons and one BLTextView.
 * inflate builds the layout, optionally attaches it, then calls bind. bind resolves the six ids in
 * order and either returns a complete binding or throws on the first id absent from the tree.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class PopLiveCourseAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton tvA;

  @NonNull
  public final BLTextView tvAnswer;

  @NonNull
  public final RadioButton tvB;

  @NonNull
  public final RadioButton tvC;

  @NonNull
  public final RadioButton tvD;

  @NonNull
  public final RadioButton tvE;

  private PopLiveCourseAnswerBinding(@NonNull LinearLayout rootView, @NonNull RadioButton tvA,
      @NonNull BLTextView tvAnswer, @NonNull RadioButton tvB, @NonNull RadioButton tvC,
      @NonNull RadioButton tvD, @NonNull RadioButton tvE) {
    this.rootView = rootView;
    this.tvA = tvA;
    this.tvAnswer = tvAnswer;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvE = tvE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveCourseAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the root is
    // neither given container layout params nor added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveCourseAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_live_course_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveCourseAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run A, answer, B, C, D, E; if both tv_A and tv_E were missing, only tv_A would be
      // reported, because the block exits at the first miss.
      id = R.id.tv_A;
      RadioButton tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      // findViewById's result is cast to the declared type, so a tv_answer view that is not a
      // BLTextView fails here with ClassCastException rather than with the missing-view message.
      BLTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_B;
      RadioButton tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_C;
      RadioButton tvC = rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_D;
      RadioButton tvD = rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_E;
      RadioButton tvE = rootView.findViewById(id);
      if (tvE == null) {
        break missingId;
      }

      return new PopLiveCourseAnswerBinding((LinearLayout) rootView, tvA, tvAnswer, tvB, tvC, tvD,
          tvE);
    }
    // The message is the full resource name of the id held when the block was left, built with
    // String.concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
