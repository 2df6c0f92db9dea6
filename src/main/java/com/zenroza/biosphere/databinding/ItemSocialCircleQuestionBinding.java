/*
 * Gives typed access to the views of the question list item: author header and label, a
 * qualification icon, a question image, an emoji-capable title, a remark area and answer-related
 * containers. inflate builds that layout and passes the root to bind, and bind can also take a
 * root inflated elsewhere. bind looks up fourteen child ids in declaration order, treats the root
 * as llItem, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds both llNoAnswer and
 * llytYesAnswer but sets neither one's visibility, so callers decide which one shows.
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

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemSocialCircleQuestionBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final CornerImageView ivQuestionImage;

  /**
   * Assigned from the root in bind rather than found by id, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RLinearLayout llItem;

  /**
   * Only located here; nothing in this class chooses whether it or llytYesAnswer is visible.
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

  @NonNull
  public final EmojiTextView tvQuestionTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private: bind is the only path to an instance, and it passes only views it has checked for
   * null.
   */
  private ItemSocialCircleQuestionBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivQualification,
      @NonNull CornerImageView ivQuestionImage, @NonNull RLinearLayout llItem,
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
    // Returns the root typed as RLinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ItemSocialCircleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCircleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params, because attachToRoot is false;
    // attaching is done by addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_social_circle_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCircleQuestionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found; a
    // layout missing ll_no_answer and tv_answer_num reports ll_no_answer, which is checked first.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_question_image;
      // The generic lookup casts to CornerImageView on assignment, so a different view class under
      // this id throws ClassCastException instead of returning null.
      CornerImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      // The root doubles as llItem; the cast throws ClassCastException if the root is not an
      // RLinearLayout.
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
      // The result is cast to EmojiTextView, so a plain TextView under tv_question_title would
      // throw ClassCastException here.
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

      return new ItemSocialCircleQuestionBinding((RLinearLayout) rootView, civUserHeader,
          ivQualification, ivQuestionImage, llItem, llNoAnswer, llQuestionRemark, llytYesAnswer,
          tvAnswerNum, tvBeginFirstAnswer, tvQuestionCollectNum, tvQuestionCommentNum,
          tvQuestionRemark, tvQuestionTitle, tvUserLabel, tvUserName);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a layout-specific exception, is what callers see when a required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
