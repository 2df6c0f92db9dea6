/*
 * Gives typed, final access to the child views of the item_multiple_question row layout. Both
 * inflate overloads inflate that layout and send its root to bind. bind checks eleven ids in a
 * fixed order, leaving on the first one not found to throw an exception naming it, and otherwise
 * calls the private constructor. Unlike the sibling row bindings, this one exposes no field for
 * the root itself, which is reachable only through getRoot.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMultipleQuestionBinding implements ViewBinding {
  /**
   * The only reference to the root. It is cast to RLinearLayout only when the binding is built,
   * not before the lookups.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final RImageView ivQuestionImage;

  /**
   * A plain LinearLayout found by id inside the row, separate from the root container.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvBeginFirstAnswer;

  @NonNull
  public final TextView tvQuestionCollectNum;

  @NonNull
  public final TextView tvQuestionCommentNum;

  @NonNull
  public final TextView tvQuestionRemark;

  /**
   * Declared as EmojiTextView, so the view with id tv_question_title must be that class or a
   * subclass. A plain TextView there fails the cast in bind.
   */
  @NonNull
  public final EmojiTextView tvQuestionTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, so each argument has passed its null check before it arrives here.
   */
  private ItemMultipleQuestionBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull RImageView ivQuestionImage,
      @NonNull LinearLayout llComment, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvBeginFirstAnswer, @NonNull TextView tvQuestionCollectNum,
      @NonNull TextView tvQuestionCommentNum, @NonNull TextView tvQuestionRemark,
      @NonNull EmojiTextView tvQuestionTitle, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivQuestionImage = ivQuestionImage;
    this.llComment = llComment;
    this.tvAnswerNum = tvAnswerNum;
    this.tvBeginFirstAnswer = tvBeginFirstAnswer;
    this.tvQuestionCollectNum = tvQuestionCollectNum;
    this.tvQuestionCommentNum = tvQuestionCommentNum;
    this.tvQuestionRemark = tvQuestionRemark;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. That way the parent shapes the LayoutParams
    // while inflate still returns the row root that bind expects.
    View root = inflater.inflate(R.layout.item_multiple_question, parent, false);
    // Attaching requires a non-null parent; with null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Every step assigns id before its lookup, so a break leaves the id of the first absent view.
    // The code after the block relies on that to name it.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_question_image;
      RImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      // The generic lookup casts to LinearLayout. A view with this id of an unrelated class throws
      // ClassCastException and is not reported as missing.
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_begin_first_answer;
      TextView tvBeginFirstAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginFirstAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_collect_num;
      TextView tvQuestionCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_question_comment_num;
      TextView tvQuestionCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_question_remark;
      TextView tvQuestionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionRemark == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      // The cast to EmojiTextView happens here, so a title declared as an ordinary TextView fails
      // at this line even though the id exists.
      EmojiTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // With no earlier cast of the root, a root that is not an RLinearLayout is detected only
      // here, after all eleven lookups have passed.
      return new ItemMultipleQuestionBinding((RLinearLayout) rootView, civUserHeader, ivQuestionImage,
          llComment, tvAnswerNum, tvBeginFirstAnswer, tvQuestionCollectNum, tvQuestionCommentNum,
          tvQuestionRemark, tvQuestionTitle, tvUserLabel, tvUserName);
    }
    // The id left by the break is turned into its package:type/entry name for the message. A
    // missing ll_comment, for example, appears by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
