/*
 * Exposes the views of one item_search_social_circle_question layout as typed fields. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind. bind looks up
 * fourteen child IDs in a fixed order, and the private constructor is called only when every
 * lookup succeeds. On the first miss, bind throws a NullPointerException that names the missing
 * ID. A binding therefore never holds a null view, and llItem and getRoot return the same outer
 * RLinearLayout.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemSearchSocialCircleQuestionBinding implements ViewBinding {
  /**
   * Private outer view exposed through getRoot. It is the same object as llItem.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final RImageView ivQuestionImage;

  /**
   * Filled from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final RLinearLayout llItem;

  /**
   * bind requires this view and llytYesAnswer both to exist in the layout, and throws if either is
   * absent.
   */
  @NonNull
  public final LinearLayout llNoAnswer;

  @NonNull
  public final LinearLayout llQuestionRemark;

  @NonNull
  public final LinearLayout llytYesAnswer;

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
   * Declared as EmojiTextView, so the view with ID tv_question_title must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvQuestionTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  private ItemSearchSocialCircleQuestionBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivQualification,
      @NonNull RImageView ivQuestionImage, @NonNull RLinearLayout llItem,
      @NonNull LinearLayout llNoAnswer, @NonNull LinearLayout llQuestionRemark,
      @NonNull LinearLayout llytYesAnswer, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvBeginFirstAnswer, @NonNull TextView tvQuestionCollectNum,
      @NonNull TextView tvQuestionCommentNum, @NonNull TextView tvQuestionRemark,
      @NonNull EmojiTextView tvQuestionTitle, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivQualification = ivQualification;
    this.ivQuestionImage = ivQuestionImage;
    this.llItem = llItem;
    this.llNoAnswer = llNoAnswer;
    this.llQuestionRemark = llQuestionRemark;
    this.llytYesAnswer = llytYesAnswer;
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
  public static ItemSearchSocialCircleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSocialCircleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that root is the layout's own top view, which bind
    // expects. The parent still supplies layout params. Attaching is done by hand, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_search_social_circle_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSocialCircleQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each step sets id first so that a break leaves it naming the failed view. For example, if
      // ll_no_answer is missing, id equals R.id.ll_no_answer when control reaches the throw.
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      // The lookup result is cast to the declared type, so a view with the right ID but the wrong
      // class throws ClassCastException instead of breaking out.
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_question_image;
      RImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      // A root that is not an RLinearLayout throws ClassCastException here, before the lookups
      // after it run.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.ll_no_answer;
      LinearLayout llNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llNoAnswer == null) {
        break missingId;
      }

      id = R.id.ll_question_remark;
      LinearLayout llQuestionRemark = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionRemark == null) {
        break missingId;
      }

      id = R.id.llyt_yes_answer;
      LinearLayout llytYesAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llytYesAnswer == null) {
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

      // Reached only after all fourteen lookups found a view. rootView is cast again for the root
      // argument, which is the same object as llItem.
      return new ItemSearchSocialCircleQuestionBinding((RLinearLayout) rootView, civUserHeader,
          ivQualification, ivQuestionImage, llItem, llNoAnswer, llQuestionRemark, llytYesAnswer,
          tvAnswerNum, tvBeginFirstAnswer, tvQuestionCollectNum, tvQuestionCommentNum,
          tvQuestionRemark, tvQuestionTitle, tvUserLabel, tvUserName);
    }
    // Reached only by a break. getResourceName turns the stored ID into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
