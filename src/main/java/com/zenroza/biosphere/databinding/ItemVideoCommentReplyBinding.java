/*
 * Holds typed references to the views of the item_video_comment_reply layout: avatar, praise icon
 * and several text views, with llNoteComment taken from the root. Inflate creates the layout and
 * passes the root to bind. Bind resolves seven children by id in a fixed order and stops at the
 * first one missing with an exception naming it. An instance therefore exists only when all eight
 * view fields are non-null.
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

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemVideoCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivPraise;

  /**
   * This is the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llNoteComment;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * A plain TextView here, unlike the ExpandLayout field of the same name in the comment binding.
   */
  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, and called only from bind after every lookup has succeeded. Arguments are matched by
   * position, so the order must follow the field list.
   */
  private ItemVideoCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llNoteComment, @NonNull TextView tvLikeNum,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivPraise = ivPraise;
    this.llNoteComment = llNoteComment;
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
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. The view is added by hand, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the variable names the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      // A cast with no lookup. A root of another type throws a ClassCastException here instead of
      // reaching the missing-view path.
      LinearLayout llNoteComment = (LinearLayout) rootView;

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemVideoCommentReplyBinding((LinearLayout) rootView, civUserHeader, ivPraise,
          llNoteComment, tvLikeNum, tvReply, tvTime, tvUserLabel, tvUserName);
    }
    // For example, a layout lacking tv_user_label gets through tv_time, breaks with id equal to
    // R.id.tv_user_label, and the message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
