/*
 * Gives typed access to the views of one item_search_social_circle_video layout. inflate builds
 * the tree, adds it to the parent only when asked, and passes it to bind. bind looks up twelve
 * child IDs in a fixed order and builds the binding through the private constructor only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID. The outer
 * RLinearLayout is returned by getRoot and also held in llItem.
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

public final class ItemSearchSocialCircleVideoBinding implements ViewBinding {
  /**
   * Private outer view returned by getRoot. It is the same object bind received.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final RImageView ivVideoImage;

  /**
   * Required by bind. A layout without ll_interaction makes bind throw before any of the views
   * after it are checked.
   */
  @NonNull
  public final LinearLayout llInteraction;

  /**
   * Assigned from the cast root in bind, so it always equals getRoot().
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final LinearLayout llVideoRemark;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoRemark;

  @NonNull
  public final EmojiTextView tvVideoTitle;

  private ItemSearchSocialCircleVideoBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivQualification,
      @NonNull RImageView ivVideoImage, @NonNull LinearLayout llInteraction,
      @NonNull RLinearLayout llItem, @NonNull LinearLayout llVideoRemark,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoRemark, @NonNull EmojiTextView tvVideoTitle) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivQualification = ivQualification;
    this.ivVideoImage = ivVideoImage;
    this.llInteraction = llInteraction;
    this.llItem = llItem;
    this.llVideoRemark = llVideoRemark;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.tvVideoRemark = tvVideoRemark;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSocialCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSocialCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that root stays the layout's own top view for bind.
    // The parent is still used for layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_search_social_circle_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSocialCircleVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it at the failed ID. For example,
      // if tv_comment_num is missing, the message names tv_comment_num, and the views after it are
      // never checked.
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

      id = R.id.iv_video_image;
      // The generic lookup result is cast to RImageView, so a view with this ID of another class
      // throws ClassCastException instead of breaking out.
      RImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RLinearLayout. This happens only after the
      // four lookups above have succeeded.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.ll_video_remark;
      LinearLayout llVideoRemark = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRemark == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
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

      id = R.id.tv_video_remark;
      TextView tvVideoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRemark == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      EmojiTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root and llItem arguments are the
      // same object.
      return new ItemSearchSocialCircleVideoBinding((RLinearLayout) rootView, civUserHeader,
          ivQualification, ivVideoImage, llInteraction, llItem, llVideoRemark, tvCollectNum,
          tvCommentNum, tvLikeNum, tvUserLabel, tvUserName, tvVideoRemark, tvVideoTitle);
    }
    // Reached only through a break. getResourceName turns the ID kept in id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
