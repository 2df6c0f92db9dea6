/*
 * Holds typed references to the views of the item_video_comment layout: avatar, emoji comment
 * text, praise and discuss icons, count and time labels, a NineGridImageView and an ExpandLayout.
 * Bind looks up thirteen children by id in a fixed order and takes llNoteComment from the root
 * itself. The first lookup that returns null aborts the whole bind with an exception naming that
 * id, so a caller never gets a partly filled instance. Inflate just creates the layout and feeds
 * the resulting root into bind.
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

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final EmojiTextView etvComment;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llAllComment;

  /**
   * This is the same LinearLayout as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout llNoteComment;

  @NonNull
  public final NineGridImageView ngivNoteComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * An ExpandLayout here, while the reply item's field of the same name is a TextView. Code shared
   * between the two bindings cannot treat them as the same type.
   */
  @NonNull
  public final ExpandLayout tvReply;

  @NonNull
  public final TextView tvSeeAllComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Many arguments share the TextView type and are matched by position. Swapping two of them still
   * compiles but wires the fields to the wrong views.
   */
  private ItemVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull EmojiTextView etvComment,
      @NonNull ImageView ivDiscuss, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llAllComment, @NonNull LinearLayout llNoteComment,
      @NonNull NineGridImageView ngivNoteComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull ExpandLayout tvReply,
      @NonNull TextView tvSeeAllComment, @NonNull TextView tvTime, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.etvComment = etvComment;
    this.ivDiscuss = ivDiscuss;
    this.ivPraise = ivPraise;
    this.llAllComment = llAllComment;
    this.llNoteComment = llNoteComment;
    this.ngivNoteComment = ngivNoteComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvSeeAllComment = tvSeeAllComment;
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
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards if asked. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is what the error message reports
    // after a break.
    int id;
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.etv_comment;
      EmojiTextView etvComment = ViewBindings.findChildViewById(rootView, id);
      if (etvComment == null) {
        break missingId;
      }

      id = R.id.iv_discuss;
      ImageView ivDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_all_comment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
        break missingId;
      }

      // id is not touched here. A root that is not a LinearLayout fails with a ClassCastException
      // at this cast, not with the missing-view exception below.
      LinearLayout llNoteComment = (LinearLayout) rootView;

      id = R.id.ngiv_note_comment;
      NineGridImageView ngivNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivNoteComment == null) {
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
      // findChildViewById returns whatever type the assignment expects. A view with this id that
      // is not an ExpandLayout fails with a ClassCastException rather than being reported as
      // missing.
      ExpandLayout tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_see_all_comment;
      TextView tvSeeAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllComment == null) {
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

      // rootView is passed twice, as the root and as llNoteComment.
      return new ItemVideoCommentBinding((LinearLayout) rootView, civUserHeader, etvComment,
          ivDiscuss, ivPraise, llAllComment, llNoteComment, ngivNoteComment, tvCommentNum, tvLikeNum,
          tvReply, tvSeeAllComment, tvTime, tvUserLabel, tvUserName);
    }
    // For example, if tv_time is absent, every lookup through tv_see_all_comment succeeds, then id
    // becomes R.id.tv_time, the lookup returns null, and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
