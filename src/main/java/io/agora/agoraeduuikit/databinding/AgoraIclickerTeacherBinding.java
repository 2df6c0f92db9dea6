/*
 * Binds the teacher-side answer layout, a FrameLayout root that is also exposed as teacherLayout.
 * Besides the root it holds fourteen child references: eight text views, two image views, a grid
 * view, a recycler view and two linear layouts. inflate inflates the layout unattached and passes
 * it to bind. bind resolves each child by ID in field order and constructs the immutable binding
 * only after all fourteen lookups succeed. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from accuracyTextView: bind finds them under separate IDs, accuracy and
   * accuracy_TextView, so the layout must contain both. The same holds for the correctAnswers and
   * respondents pairs.
   */
  @NonNull
  public final AppCompatTextView accuracy;

  @NonNull
  public final AppCompatTextView accuracyTextView;

  @NonNull
  public final AppCompatTextView actionAnswer;

  @NonNull
  public final LinearLayout answeringLayout;

  @NonNull
  public final AppCompatTextView correctAnswers;

  @NonNull
  public final AppCompatTextView correctAnswersTextView;

  @NonNull
  public final AppCompatImageView plusImg;

  @NonNull
  public final GridView presetAnswersGridview;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final AppCompatTextView respondents;

  @NonNull
  public final AppCompatTextView respondentsTextView;

  @NonNull
  public final AppCompatTextView startAnswer;

  @NonNull
  public final RecyclerView studentResultsRecyclerView;

  @NonNull
  public final AppCompatImageView surplusImg;

  /**
   * Same object as rootView: bind assigns the root rather than looking it up, so this field can
   * never be absent.
   */
  @NonNull
  public final FrameLayout teacherLayout;

  /**
   * Takes the views in the same order bind finds them. The arguments are positional and eight
   * share the type AppCompatTextView, so swapping two of them would still compile but would bind
   * the wrong views to the fields.
   */
  private AgoraIclickerTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView accuracy, @NonNull AppCompatTextView accuracyTextView,
      @NonNull AppCompatTextView actionAnswer, @NonNull LinearLayout answeringLayout,
      @NonNull AppCompatTextView correctAnswers,
      @NonNull AppCompatTextView correctAnswersTextView, @NonNull AppCompatImageView plusImg,
      @NonNull GridView presetAnswersGridview, @NonNull LinearLayout presetLayout,
      @NonNull AppCompatTextView respondents, @NonNull AppCompatTextView respondentsTextView,
      @NonNull AppCompatTextView startAnswer, @NonNull RecyclerView studentResultsRecyclerView,
      @NonNull AppCompatImageView surplusImg, @NonNull FrameLayout teacherLayout) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.accuracyTextView = accuracyTextView;
    this.actionAnswer = actionAnswer;
    this.answeringLayout = answeringLayout;
    this.correctAnswers = correctAnswers;
    this.correctAnswersTextView = correctAnswersTextView;
    this.plusImg = plusImg;
    this.presetAnswersGridview = presetAnswersGridview;
    this.presetLayout = presetLayout;
    this.respondents = respondents;
    this.respondentsTextView = respondentsTextView;
    this.startAnswer = startAnswer;
    this.studentResultsRecyclerView = studentResultsRecyclerView;
    this.surplusImg = surplusImg;
    this.teacherLayout = teacherLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own FrameLayout. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.agora_iclicker_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first failure. If start_answer and surplus_Img
    // are both absent, id is left at R.id.start_answer, and surplus_Img is never checked.
    missingId: {
      id = R.id.accuracy;
      AppCompatTextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.accuracy_TextView;
      AppCompatTextView accuracyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTextView == null) {
        break missingId;
      }

      id = R.id.action_answer;
      AppCompatTextView actionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (actionAnswer == null) {
        break missingId;
      }

      // The IDs keep the exact mixed case used in the layout, such as answering_Layout and
      // preset_Layout. R field names are case-sensitive, so renaming an ID in the layout requires
      // the same change here.
      id = R.id.answering_Layout;
      LinearLayout answeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (answeringLayout == null) {
        break missingId;
      }

      id = R.id.correct_answers;
      AppCompatTextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.correct_answers_TextView;
      AppCompatTextView correctAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersTextView == null) {
        break missingId;
      }

      id = R.id.plus_Img;
      AppCompatImageView plusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusImg == null) {
        break missingId;
      }

      id = R.id.preset_answers_gridview;
      GridView presetAnswersGridview = ViewBindings.findChildViewById(rootView, id);
      if (presetAnswersGridview == null) {
        break missingId;
      }

      id = R.id.preset_Layout;
      LinearLayout presetLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetLayout == null) {
        break missingId;
      }

      id = R.id.respondents;
      AppCompatTextView respondents = ViewBindings.findChildViewById(rootView, id);
      if (respondents == null) {
        break missingId;
      }

      id = R.id.respondents_TextView;
      AppCompatTextView respondentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (respondentsTextView == null) {
        break missingId;
      }

      id = R.id.start_answer;
      AppCompatTextView startAnswer = ViewBindings.findChildViewById(rootView, id);
      if (startAnswer == null) {
        break missingId;
      }

      id = R.id.student_results_RecyclerView;
      RecyclerView studentResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.surplus_Img;
      AppCompatImageView surplusImg = ViewBindings.findChildViewById(rootView, id);
      if (surplusImg == null) {
        break missingId;
      }

      // The root fills teacherLayout without a lookup. This cast throws ClassCastException if the
      // root is not a FrameLayout, and it is reached only after all fourteen lookups succeed.
      FrameLayout teacherLayout = (FrameLayout) rootView;

      return new AgoraIclickerTeacherBinding((FrameLayout) rootView, accuracy, accuracyTextView,
          actionAnswer, answeringLayout, correctAnswers, correctAnswersTextView, plusImg,
          presetAnswersGridview, presetLayout, respondents, respondentsTextView, startAnswer,
          studentResultsRecyclerView, surplusImg, teacherLayout);
    }
    // Only reached by a break, so id names the first absent view. getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
