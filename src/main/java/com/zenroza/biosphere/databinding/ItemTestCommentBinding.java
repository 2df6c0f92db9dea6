/*
 * Binds the views of the item_test_comment layout to final fields for direct access. inflate
 * builds the layout and hands its root to bind. bind looks up fourteen descendants by ID, stops at
 * the first one that is absent and reports it, and builds the instance only when all are present.
 * The root is stored twice, as rootView and as llTestComment, both taken from one cast of the same
 * view.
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

public final class ItemTestCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so bind needs the view with ID civ_user_header to be of that
   * type.
   */
  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final EmojiTextView etvComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final LinearLayout llAllComment;

  /**
   * Same object as rootView. bind fills both from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llTestComment;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final NineGridImageView ngivTestComment;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ExpandLayout tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so each field is set only by bind after every lookup has succeeded, which keeps the
   * non-null annotations true.
   */
  private ItemTestCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull EmojiTextView etvComment,
      @NonNull ImageView ivGift, @NonNull ImageView ivLikeStatus,
      @NonNull LinearLayout llAllComment, @NonNull LinearLayout llTestComment,
      @NonNull LinearLayout llUserLabel, @NonNull NineGridImageView ngivTestComment,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull ExpandLayout tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.etvComment = etvComment;
    this.ivGift = ivGift;
    this.ivLikeStatus = ivLikeStatus;
    this.llAllComment = llAllComment;
    this.llTestComment = llTestComment;
    this.llUserLabel = llUserLabel;
    this.ngivTestComment = ngivTestComment;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only by the check below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_test_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCommentBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets any break leave behind the ID of the view that was
    // missing.
    missingId: {
      id = R.id.civ_user_header;
      // findChildViewById returns null when no descendant has the ID. Its generic return is cast
      // to the declared type on assignment, so a view of the wrong class throws ClassCastException
      // instead of reaching the missing-ID path.
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.etv_comment;
      EmojiTextView etvComment = ViewBindings.findChildViewById(rootView, id);
      if (etvComment == null) {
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

      // Taken from the root itself, not searched for among its children, so this field can never
      // send control to the missing-ID path. A root that is not a LinearLayout fails this cast
      // before the remaining lookups run.
      LinearLayout llTestComment = (LinearLayout) rootView;

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUserLabel == null) {
        break missingId;
      }

      id = R.id.ngiv_test_comment;
      NineGridImageView ngivTestComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivTestComment == null) {
        break missingId;
      }

      id = R.id.tv_all_comment_num;
      TextView tvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommentNum == null) {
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
      // Bound as an ExpandLayout, so the view with ID tv_reply must be that class or the
      // assignment cast fails.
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same root reference is cast again for the rootView parameter. The constructor receives
      // the root in two positions: first as rootView and again as llTestComment.
      return new ItemTestCommentBinding((LinearLayout) rootView, civUserHeader, etvComment, ivGift,
          ivLikeStatus, llAllComment, llTestComment, llUserLabel, ngivTestComment, tvAllCommentNum,
          tvCommentNum, tvLikeNum, tvReply, tvTime, tvUserLabel, tvUserName);
    }
    // Reached only through a break. id holds the ID of the first view in the sequence above that
    // was not found, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
