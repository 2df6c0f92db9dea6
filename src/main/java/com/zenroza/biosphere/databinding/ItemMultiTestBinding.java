/*
 * Binds the item_multi_test layout: a question index and title, two RecyclerViews, a rounded
 * answer label and a container for another answer type, all under a LinearLayout root. inflate
 * creates the tree and passes the root to bind. bind resolves all six children by id and returns
 * one binding holding them, or throws naming the first missing id. The binding attaches no
 * adapters or layout managers to either list; it only hands out references.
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

public final class ItemMultiTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherTypeAnswerArea;

  /**
   * Looked up by the id recyclerview and separate from rvImage; both lists are required for bind
   * to succeed.
   */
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

  private ItemMultiTestBinding(@NonNull LinearLayout rootView,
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
  public static ItemMultiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root itself; a true parent then
    // needs the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in field order. For instance, if only rv_image is missing, the first three
    // succeed, id is left at R.id.rv_image and the exception names it.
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

      // All six locals are non-null at this point, which is what backs the @NonNull on every
      // field.
      return new ItemMultiTestBinding((LinearLayout) rootView, llOtherTypeAnswerArea, recyclerview,
          rtvMyAnswer, rvImage, tvQuestionIndex, tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
