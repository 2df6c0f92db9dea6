/*
 * Binds the activity_next_question layout under a LinearLayout root: a CustomRecyclerView, a
 * RecyclerView, an included title bar and three TextViews. inflate creates the tree, and bind
 * resolves the ids in a fixed order, wrapping the title bar view in CommonTitleBarBinding. The
 * binding is built only once all six are present; the first absent id aborts bind with a
 * NullPointerException naming it.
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

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

public final class ActivityNextQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView clvImage;

  /**
   * A plain RecyclerView, unlike clvImage, so methods specific to CustomRecyclerView are not
   * reachable through this field without a cast.
   */
  @NonNull
  public final RecyclerView rlvQuestion;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  private ActivityNextQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView clvImage, @NonNull RecyclerView rlvQuestion,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvNext, @NonNull TextView tvNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clvImage = clvImage;
    this.rlvQuestion = rlvQuestion;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params and receives the root through addView only when attachToParent
   * is true; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityNextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_next_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clv_image;
      CustomRecyclerView clvImage = rootView.findViewById(id);
      if (clvImage == null) {
        break missingId;
      }

      id = R.id.rlv_question;
      RecyclerView rlvQuestion = rootView.findViewById(id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_next, tv_no and tv_title are checked, so the nested bind is called even
      // when one of those later turns out absent and bind throws.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all six ids resolve, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new ActivityNextQuestionBinding((LinearLayout) rootView, clvImage, rlvQuestion,
          binding_titleBar, tvNext, tvNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
