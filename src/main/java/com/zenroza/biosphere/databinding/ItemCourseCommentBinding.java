/*
 * Holds typed references to the views of the item_course_comment layout: eleven children found by
 * id, plus the LinearLayout root, which is exposed both as the root and as llCourseComment.
 * Callers get an instance in one of two ways: an inflate overload inflates the layout and passes
 * the new root to bind, or the caller passes an existing root straight to bind. bind resolves the
 * children one by one in a fixed order. It either builds the binding or throws with the first id
 * it could not find, so every public field is non-null once an instance exists.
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

import per.wsj.library.AndRatingBar;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * references never change after construction.
 */
public final class ItemCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final LinearLayout llAllComment;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout llCourseComment;

  @NonNull
  public final NineGridImageView ngivComment;

  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final EmojiTextView replyContent;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ExpandLayout tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores views that bind has already found and checked for null; it does no checks of its own,
   * which is why only bind may call it.
   */
  private ItemCourseCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUserHead,
      @NonNull ImageView ivLikeStatus, @NonNull LinearLayout llAllComment,
      @NonNull LinearLayout llCourseComment, @NonNull NineGridImageView ngivComment,
      @NonNull AndRatingBar rating, @NonNull EmojiTextView replyContent,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvLikeNum, @NonNull ExpandLayout tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHead = civUserHead;
    this.ivLikeStatus = ivLikeStatus;
    this.llAllComment = llAllComment;
    this.llCourseComment = llCourseComment;
    this.ngivComment = ngivComment;
    this.rating = rating;
    this.replyContent = replyContent;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container and
   * comes back detached.
   */
  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; a non-null parent still lets
    // the inflater build layout params for the root, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.item_course_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several views are missing, only the first in lookup order is reported. Example: if
   * iv_like_status is absent, civ_user_head is found, id is then set to R.id.iv_like_status, the
   * null result breaks out of the block, and the message names iv_like_status.
   */
  @NonNull
  public static ItemCourseCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A break skips the return and falls through to the error after the block; the only normal
    // exit is the return inside it.
    missingId: {
      id = R.id.civ_user_head;
      CircleImageView civUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civUserHead == null) {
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

      // The root itself serves as llCourseComment; this cast and the one in the return throw
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout llCourseComment = (LinearLayout) rootView;

      id = R.id.ngiv_comment;
      NineGridImageView ngivComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivComment == null) {
        break missingId;
      }

      id = R.id.rating;
      AndRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemCourseCommentBinding((LinearLayout) rootView, civUserHead, ivLikeStatus,
          llAllComment, llCourseComment, ngivComment, rating, replyContent, tvAllCommentNum,
          tvLikeNum, tvReply, tvTime, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
