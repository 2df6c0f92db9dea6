/*
 * Binds the student answer layout: a grid view for answers and a submit text view, with the
 * LinearLayout root also exposed as studentLayout. bind checks each child by ID in field order and
 * takes the root itself for studentLayout between the two lookups. It builds the immutable binding
 * only when both children are present. inflate supplies bind with a newly inflated, unattached
 * view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView answersGridView;

  @NonNull
  public final LinearLayout studentLayout;

  @NonNull
  public final AppCompatTextView submitBtn;

  private AgoraIclickerStudentBinding(@NonNull LinearLayout rootView,
      @NonNull GridView answersGridView, @NonNull LinearLayout studentLayout,
      @NonNull AppCompatTextView submitBtn) {
    this.rootView = rootView;
    this.answersGridView = answersGridView;
    this.studentLayout = studentLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view. It is added to parent afterwards only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_iclicker_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerStudentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.answers_gridView;
      GridView answersGridView = ViewBindings.findChildViewById(rootView, id);
      if (answersGridView == null) {
        break missingId;
      }

      // studentLayout needs no lookup because it is the root. If the root is not a LinearLayout,
      // this cast throws ClassCastException before submit_Btn is checked.
      LinearLayout studentLayout = (LinearLayout) rootView;

      id = R.id.submit_Btn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new AgoraIclickerStudentBinding((LinearLayout) rootView, answersGridView,
          studentLayout, submitBtn);
    }
    // For example, with answers_gridView absent, the block breaks at once, submit_Btn is never
    // checked, and the message names answers_gridView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
