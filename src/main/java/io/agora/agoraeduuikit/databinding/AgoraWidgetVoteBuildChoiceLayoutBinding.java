/*
 * Binds the two views of one agora_widget_vote_build_choice_layout: an editable text and a text
 * view, held as final fields under a ConstraintLayout root. Inflating hands the root to bind,
 * which looks up choice_content and then index. bind builds the binding only if both are present.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraWidgetVoteBuildChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText choiceContent;

  @NonNull
  public final AppCompatTextView index;

  private AgoraWidgetVoteBuildChoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText choiceContent, @NonNull AppCompatTextView index) {
    this.rootView = rootView;
    this.choiceContent = choiceContent;
    this.index = index;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view joins parent through addView when
    // attachToParent is true, and bind runs in either case.
    View root = inflater.inflate(R.layout.agora_widget_vote_build_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If choice_content is found but index is not, id still equals R.id.index at the break, so the
    // error names index.
    missingId: {
      id = R.id.choice_content;
      AppCompatEditText choiceContent = ViewBindings.findChildViewById(rootView, id);
      if (choiceContent == null) {
        break missingId;
      }

      id = R.id.index;
      AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new AgoraWidgetVoteBuildChoiceLayoutBinding((ConstraintLayout) rootView, choiceContent,
          index);
    }
    // Reached only through a break. The exception message carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
