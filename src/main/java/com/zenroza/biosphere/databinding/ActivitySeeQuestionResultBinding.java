/*
 * Binds the activity_see_question_result layout: a LinearLayout root that doubles as llParent, two
 * list views, three text views and an included title bar. bind looks each view up in a fixed order
 * and wraps the title bar's view in its own CommonTitleBarBinding, so callers reach that bar's
 * children through titleBar. inflate always ends in bind, and any missing id aborts construction
 * with an exception.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

public final class ActivitySeeQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, because bind assigns rootView to it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rlvAnswer;

  @NonNull
  public final CustomRecyclerView rlvImage;

  /**
   * Holds a nested binding for the included title bar, not the bar's view. Its children are
   * reached through this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCorrectWrong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReallyAnswer;

  private ActivitySeeQuestionResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rlvAnswer,
      @NonNull CustomRecyclerView rlvImage, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvCorrectWrong, @NonNull TextView tvName, @NonNull TextView tvReallyAnswer) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rlvAnswer = rlvAnswer;
    this.rlvImage = rlvImage;
    this.titleBar = titleBar;
    this.tvCorrectWrong = tvCorrectWrong;
    this.tvName = tvName;
    this.tvReallyAnswer = tvReallyAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root, then attaches only on request.
    View root = inflater.inflate(R.layout.activity_see_question_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeQuestionResultBinding bind(@NonNull View rootView) {
    // The root plays the ll_parent role, so it is cast instead of looked up. A non-LinearLayout
    // root fails here with ClassCastException before any id is checked.
    LinearLayout llParent = (LinearLayout) rootView;

    int id;
    // id is set before each lookup so that a break leaves it naming the first missing view. For
    // example, if rlv_image is absent, the second check breaks with id equal to R.id.rlv_image.
    missingId: {
      id = R.id.rlv_answer;
      RecyclerView rlvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlvAnswer == null) {
        break missingId;
      }

      id = R.id.rlv_image;
      CustomRecyclerView rlvImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a plain View. Only after the null check is it handed to
      // CommonTitleBarBinding.bind, which builds the nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the three text-view lookups, so if one of those is then missing, this nested
      // binding is dropped along with the failed call.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_correct_wrong;
      TextView tvCorrectWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectWrong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_really_answer;
      TextView tvReallyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvReallyAnswer == null) {
        break missingId;
      }

      return new ActivitySeeQuestionResultBinding((LinearLayout) rootView, llParent, rlvAnswer,
          rlvImage, binding_titleBar, tvCorrectWrong, tvName, tvReallyAnswer);
    }
    // Names the missing view by resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
