/*
 * Inflates or wraps the item_question_answer layout and binds fourteen views, mixing platform
 * widgets with CircleImageView, NineGridImageView, EmojiTextView and ExpandLayout. Inflation goes
 * through bind, which resolves the children one id at a time. bind hands them to the private
 * constructor only if every one is found. One field, llQuestionAnswer, is not looked up at all but
 * is the root itself, so it and getRoot() return the same LinearLayout.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCollectionImage;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final LinearLayout llAllComment;

  /**
   * Refers to the root view, not a child, so changes made through this field, such as visibility,
   * apply to the whole inflated item.
   */
  @NonNull
  public final LinearLayout llQuestionAnswer;

  @NonNull
  public final NineGridImageView ngivAnswer;

  @NonNull
  public final EmojiTextView replyContent;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvCollectName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Declared as ExpandLayout, so the view under R.id.tv_reply must be an ExpandLayout or a
   * subclass. A view of another class under that id fails with ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final ExpandLayout tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLabel;

  private ItemQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCollectionImage, @NonNull ImageView ivGift,
      @NonNull ImageView ivLikeStatus, @NonNull LinearLayout llAllComment,
      @NonNull LinearLayout llQuestionAnswer, @NonNull NineGridImageView ngivAnswer,
      @NonNull EmojiTextView replyContent, @NonNull TextView tvAllCommentNum,
      @NonNull TextView tvCollectName, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum,
      @NonNull ExpandLayout tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserLabel) {
    this.rootView = rootView;
    this.civCollectionImage = civCollectionImage;
    this.ivGift = ivGift;
    this.ivLikeStatus = ivLikeStatus;
    this.llAllComment = llAllComment;
    this.llQuestionAnswer = llQuestionAnswer;
    this.ngivAnswer = ngivAnswer;
    this.replyContent = replyContent;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvCollectName = tvCollectName;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserLabel = tvUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding are separate steps, so bind can also be called directly on a view
    // inflated elsewhere.
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so calling with attachToParent true and a null
      // parent fails at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_collection_image;
      CircleImageView civCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (civCollectionImage == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.ll_all_comment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
        break missingId;
      }

      // The root doubles as this field, so no id is recorded and no null check is needed. If
      // ngiv_answer is missing next, id has moved on from ll_all_comment to ngiv_answer, so the
      // message still names the right view.
      LinearLayout llQuestionAnswer = (LinearLayout) rootView;

      id = R.id.ngiv_answer;
      NineGridImageView ngivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ngivAnswer == null) {
        break missingId;
      }

      id = R.id.reply_content;
      EmojiTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.tv_all_comment_num;
      TextView tvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_name;
      TextView tvCollectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      ExpandLayout tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      // The same root is cast once more for rootView. A root that is not a LinearLayout has
      // already failed at the earlier cast for llQuestionAnswer, after the first four lookups.
      return new ItemQuestionAnswerBinding((LinearLayout) rootView, civCollectionImage, ivGift,
          ivLikeStatus, llAllComment, llQuestionAnswer, ngivAnswer, replyContent, tvAllCommentNum,
          tvCollectName, tvCommentNum, tvLikeNum, tvReply, tvTime, tvUserLabel);
    }
    // Resolves the int id to its full resource name so the error shows which view the layout
    // lacks. For example, a missing tv_time gives a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
