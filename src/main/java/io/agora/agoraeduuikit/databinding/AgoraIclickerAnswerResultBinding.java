/*
 * Binds the answer-result layout and exposes four text views found by ID, plus the LinearLayout
 * root under a second name, studentAnswerResultLayout. inflate inflates the layout unattached and
 * passes the view to bind. bind looks up the four text views in field order and then builds the
 * immutable binding through the private constructor. The first absent view stops construction with
 * a NullPointerException that names its ID.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView correctAnswers;

  @NonNull
  public final TextView myAnswers;

  @NonNull
  public final TextView numberOfRespondents;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up.
   */
  @NonNull
  public final LinearLayout studentAnswerResultLayout;

  private AgoraIclickerAnswerResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accuracy, @NonNull TextView correctAnswers, @NonNull TextView myAnswers,
      @NonNull TextView numberOfRespondents, @NonNull LinearLayout studentAnswerResultLayout) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.correctAnswers = correctAnswers;
    this.myAnswers = myAnswers;
    this.numberOfRespondents = numberOfRespondents;
    this.studentAnswerResultLayout = studentAnswerResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_iclicker_answer_result, parent, false);
    // A true attachToParent needs a non-null parent. The view is added only after inflating, so
    // root is the layout's top view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerAnswerResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order. If accuracy and my_answers are both absent, checking stops at
    // accuracy, id holds R.id.accuracy, and the message names only that view.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.correct_answers;
      TextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.my_answers;
      TextView myAnswers = ViewBindings.findChildViewById(rootView, id);
      if (myAnswers == null) {
        break missingId;
      }

      id = R.id.number_of_respondents;
      TextView numberOfRespondents = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRespondents == null) {
        break missingId;
      }

      // No lookup is needed because this is the root, so it cannot be absent. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout studentAnswerResultLayout = (LinearLayout) rootView;

      return new AgoraIclickerAnswerResultBinding((LinearLayout) rootView, accuracy,
          correctAnswers, myAnswers, numberOfRespondents, studentAnswerResultLayout);
    }
    // Only reached through a break, so id is always the ID of the first absent view.
    // getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
