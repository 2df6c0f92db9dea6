/*
 * Holds typed references to the views of the item_my_question layout, so callers reach its button,
 * images, inner layout and three text views without looking them up again. An instance comes from
 * one of the inflate methods, which inflate the layout and pass its root to bind, or from calling
 * bind directly on a view that is already inflated. bind resolves each child by id in a fixed
 * order and either builds the binding from all seven views or throws, so every public field is set
 * once and is non-null.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class ItemMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInvitationAnswer;

  @NonNull
  public final CornerImageView ivAskImage;

  @NonNull
  public final ImageView ivQuestionChoose;

  @NonNull
  public final LinearLayout llCentent;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvWorksAskContent;

  @NonNull
  public final TextView tvWorksAskTitle;

  /**
   * Private so that bind is the only way to create an instance, which means every field has
   * already passed its null check.
   */
  private ItemMyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnInvitationAnswer, @NonNull CornerImageView ivAskImage,
      @NonNull ImageView ivQuestionChoose, @NonNull LinearLayout llCentent,
      @NonNull TextView tvAnswerNum, @NonNull TextView tvWorksAskContent,
      @NonNull TextView tvWorksAskTitle) {
    this.rootView = rootView;
    this.btnInvitationAnswer = btnInvitationAnswer;
    this.ivAskImage = ivAskImage;
    this.ivQuestionChoose = ivQuestionChoose;
    this.llCentent = llCentent;
    this.tvAnswerNum = tvAnswerNum;
    this.tvWorksAskContent = tvWorksAskContent;
    this.tvWorksAskTitle = tvWorksAskTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; the addView
    // below does the attaching, and bind runs afterwards in both cases.
    View root = inflater.inflate(R.layout.item_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that id still names the view when a lookup returns
      // null and the block is left; for example, if btn_invitation_answer is found but
      // iv_ask_image is not, id holds R.id.iv_ask_image when control reaches the message below.
      id = R.id.btn_invitation_answer;
      MaterialButton btnInvitationAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitationAnswer == null) {
        break missingId;
      }

      id = R.id.iv_ask_image;
      CornerImageView ivAskImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAskImage == null) {
        break missingId;
      }

      id = R.id.iv_question_choose;
      ImageView ivQuestionChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionChoose == null) {
        break missingId;
      }

      id = R.id.ll_centent;
      LinearLayout llCentent = ViewBindings.findChildViewById(rootView, id);
      if (llCentent == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_works_ask_content;
      TextView tvWorksAskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksAskContent == null) {
        break missingId;
      }

      id = R.id.tv_works_ask_title;
      TextView tvWorksAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksAskTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemMyQuestionBinding((LinearLayout) rootView, btnInvitationAnswer, ivAskImage,
          ivQuestionChoose, llCentent, tvAnswerNum, tvWorksAskContent, tvWorksAskTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can be read; only the first missing view in lookup order is reported, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
