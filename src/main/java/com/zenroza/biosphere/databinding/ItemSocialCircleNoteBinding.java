/*
 * Binds the note list item layout to typed fields: author avatar and name, a qualification icon, a
 * corner-clipped note image, emoji-capable title and remark text, and share, comment and collect
 * counts. inflate inflates the note layout and calls bind on its root, and bind can also wrap a
 * root inflated elsewhere. bind checks twelve child ids one after another and stops at the first
 * one that is absent. In that case it throws a NullPointerException naming the id, so a layout
 * edit that drops or renames a view fails here rather than later. A successful bind returns an
 * object whose fields never change.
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

public final class ItemSocialCircleNoteBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivCollectAskChoose;

  @NonNull
  public final CornerImageView ivNoteImage;

  @NonNull
  public final ImageView ivQualification;

  /**
   * Set to the root itself by bind, so it and getRoot() are one view.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final LinearLayout llNoteRemark;

  @NonNull
  public final TextView tvNoteCollectNum;

  @NonNull
  public final TextView tvNoteCommentNum;

  /**
   * Typed as EmojiTextView: if the view under tv_note_remark were a plain TextView, the assignment
   * in bind would throw ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvNoteRemark;

  @NonNull
  public final TextView tvNoteShareNum;

  @NonNull
  public final EmojiTextView tvNoteTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemSocialCircleNoteBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivCollectAskChoose,
      @NonNull CornerImageView ivNoteImage, @NonNull ImageView ivQualification,
      @NonNull RLinearLayout llItem, @NonNull LinearLayout llNoteRemark,
      @NonNull TextView tvNoteCollectNum, @NonNull TextView tvNoteCommentNum,
      @NonNull EmojiTextView tvNoteRemark, @NonNull TextView tvNoteShareNum,
      @NonNull EmojiTextView tvNoteTitle, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivCollectAskChoose = ivCollectAskChoose;
    this.ivNoteImage = ivNoteImage;
    this.ivQualification = ivQualification;
    this.llItem = llItem;
    this.llNoteRemark = llNoteRemark;
    this.tvNoteCollectNum = tvNoteCollectNum;
    this.tvNoteCommentNum = tvNoteCommentNum;
    this.tvNoteRemark = tvNoteRemark;
    this.tvNoteShareNum = tvNoteShareNum;
    this.tvNoteTitle = tvNoteTitle;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Returns the root as RLinearLayout rather than View, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ItemSocialCircleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCircleNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_circle_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCircleNoteBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The id is written before every lookup, so after a break it names the view that failed; with
    // both iv_note_image and tv_note_title absent, the message names iv_note_image, since it is
    // looked up first.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_collect_ask_choose;
      ImageView ivCollectAskChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectAskChoose == null) {
        break missingId;
      }

      id = R.id.iv_note_image;
      // findChildViewById is generic, so the view is cast to the declared type on assignment, and
      // a view of another type under this id throws ClassCastException.
      CornerImageView ivNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteImage == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      // The root stands in for llItem; the cast fails with ClassCastException if the root is not
      // an RLinearLayout.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.ll_note_remark;
      LinearLayout llNoteRemark = ViewBindings.findChildViewById(rootView, id);
      if (llNoteRemark == null) {
        break missingId;
      }

      id = R.id.tv_note_collect_num;
      TextView tvNoteCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_note_comment_num;
      TextView tvNoteCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_note_remark;
      EmojiTextView tvNoteRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteRemark == null) {
        break missingId;
      }

      id = R.id.tv_note_share_num;
      TextView tvNoteShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteShareNum == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      EmojiTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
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

      return new ItemSocialCircleNoteBinding((RLinearLayout) rootView, civUserHeader,
          ivCollectAskChoose, ivNoteImage, ivQualification, llItem, llNoteRemark, tvNoteCollectNum,
          tvNoteCommentNum, tvNoteRemark, tvNoteShareNum, tvNoteTitle, tvUserLabel, tvUserName);
    }
    // Resolves the failing numeric id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
