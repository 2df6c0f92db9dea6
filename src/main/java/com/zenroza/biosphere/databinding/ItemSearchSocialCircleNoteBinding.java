/*
 * Maps one item_search_social_circle_note layout to a set of typed view fields. inflate builds the
 * tree under an optional parent and then calls bind, and bind is also public for trees inflated
 * elsewhere. bind checks twelve child IDs in a fixed order and builds the binding through the
 * private constructor only when all are found. Otherwise it throws a NullPointerException naming
 * the first ID that failed. The outer RLinearLayout is reachable both through getRoot and through
 * llItem.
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

public final class ItemSearchSocialCircleNoteBinding implements ViewBinding {
  /**
   * Private outer view returned by getRoot. It is the same object passed to bind.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivCollectAskChoose;

  @NonNull
  public final RImageView ivNoteImage;

  @NonNull
  public final ImageView ivQualification;

  /**
   * Not looked up by ID: bind assigns the cast root here, so this equals getRoot().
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
   * Declared as EmojiTextView, so the view with ID tv_note_remark must be that class or a
   * subclass, or bind fails with ClassCastException. tv_note_title has the same rule.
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

  private ItemSearchSocialCircleNoteBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivCollectAskChoose,
      @NonNull RImageView ivNoteImage, @NonNull ImageView ivQualification,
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
    return rootView;
  }

  @NonNull
  public static ItemSearchSocialCircleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSocialCircleNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and always false for attaching. This
    // keeps root pointing at the layout's own top view for bind. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search_social_circle_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSocialCircleNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block. For example, if both
      // ll_note_remark and tv_note_title are missing, only ll_note_remark is reported, because it
      // is checked first.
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
      RImageView ivNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteImage == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      // If the root is not an RLinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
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

      // Reached only after all twelve lookups found a view. The root and llItem arguments are the
      // same object.
      return new ItemSearchSocialCircleNoteBinding((RLinearLayout) rootView, civUserHeader,
          ivCollectAskChoose, ivNoteImage, ivQualification, llItem, llNoteRemark, tvNoteCollectNum,
          tvNoteCommentNum, tvNoteRemark, tvNoteShareNum, tvNoteTitle, tvUserLabel, tvUserName);
    }
    // id still holds the value set just before the failing lookup, so the resource name matches
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
