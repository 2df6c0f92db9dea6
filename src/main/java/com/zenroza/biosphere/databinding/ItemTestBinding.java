/*
 * Holds direct references to the views of the item_test layout, so callers do not have to look
 * them up again. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each required descendant by ID and builds the instance only when all of them were found. It also
 * accepts a view inflated elsewhere, but that view must be a LinearLayout or the cast before
 * construction fails.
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

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherTypeAnswerArea;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RTextView rtvMyAnswer;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherTypeAnswerArea, @NonNull RecyclerView recyclerview,
      @NonNull RTextView rtvMyAnswer, @NonNull RecyclerView rvImage,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.llOtherTypeAnswerArea = llOtherTypeAnswerArea;
    this.recyclerview = recyclerview;
    this.rtvMyAnswer = rtvMyAnswer;
    this.rvImage = rvImage;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The add is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the view
    // that was not found, and the first absent view in this order is the one reported.
    missingId: {
      id = R.id.ll_other_type_answer_area;
      LinearLayout llOtherTypeAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeAnswerArea == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rtv_my_answer;
      RTextView rtvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rtvMyAnswer == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new ItemTestBinding((LinearLayout) rootView, llOtherTypeAnswerArea, recyclerview,
          rtvMyAnswer, rvImage, tvQuestionIndex, tvQuestionTitle);
    }
    // The numeric ID is turned into its resource name for the message, so a layout lacking a view
    // fails here, when binding, with that view named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
