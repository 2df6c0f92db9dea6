/*
 * Binds layout pop_comment_detail, a LinearLayout root holding eighteen required child views.
 * Among them are a CircleImageView, a NineGridImageView, an ExpandLayout, a RecyclerView, a
 * SmartRefreshLayout, plus several ImageViews and TextViews. inflate builds the tree and bind
 * looks up every child in turn. Only when all are found does the private constructor store them in
 * final public fields. Any absent id throws a NullPointerException naming it, so the layout and
 * this class must keep the same ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

public final class PopCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  /**
   * Despite its prefix, etvReply is bound as a plain TextView; the view under etv_reply must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView etvReply;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivFilterType;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llFilterType;

  @NonNull
  public final NineGridImageView ngivComment;

  /**
   * recyclerview is looked up anywhere below the root, not only among the root's direct children,
   * so it may be nested inside another child such as refreshLayout.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * tvContent holds an ExpandLayout, not a TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final ExpandLayout tvContent;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * The eighteen views arrive in the same alphabetical order as the fields. Several TextView and
   * ImageView arguments share a type, so a swapped argument still compiles and binds the wrong
   * view.
   */
  private PopCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull TextView etvReply,
      @NonNull ImageView ivDiscuss, @NonNull ImageView ivEmoji, @NonNull ImageView ivFilterType,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llFilterType,
      @NonNull NineGridImageView ngivComment, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCommentNum,
      @NonNull ExpandLayout tvContent, @NonNull TextView tvFilterType, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.etvReply = etvReply;
    this.ivDiscuss = ivDiscuss;
    this.ivEmoji = ivEmoji;
    this.ivFilterType = ivFilterType;
    this.ivPraise = ivPraise;
    this.llFilterType = llFilterType;
    this.ngivComment = ngivComment;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFilterType = tvFilterType;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root for bind, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.pop_comment_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup and breaks on null, so the first absent view in the
    // order below ends the block. For example, if iv_emoji is missing, the block exits with id
    // equal to R.id.iv_emoji, and the fourteen lookups after it never run.
    missingId: {
      id = R.id.civ_user_header;
      // The result is cast to the declared type at this assignment. A view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.etv_reply;
      TextView etvReply = ViewBindings.findChildViewById(rootView, id);
      if (etvReply == null) {
        break missingId;
      }

      id = R.id.iv_discuss;
      ImageView ivDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_filter_type;
      ImageView ivFilterType = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterType == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_filter_type;
      LinearLayout llFilterType = ViewBindings.findChildViewById(rootView, id);
      if (llFilterType == null) {
        break missingId;
      }

      id = R.id.ngiv_comment;
      NineGridImageView ngivComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivComment == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The view under tv_content must be an ExpandLayout in the layout, by the same cast rule.
      ExpandLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // This line is reached only when all eighteen lookups returned non-null; the root must also
      // be a LinearLayout for the cast to succeed.
      return new PopCommentDetailBinding((LinearLayout) rootView, civUserHeader, etvReply,
          ivDiscuss, ivEmoji, ivFilterType, ivPraise, llFilterType, ngivComment, recyclerview,
          refreshLayout, tvCommentNum, tvContent, tvFilterType, tvLikeNum, tvTime, tvTitle,
          tvUserLabel, tvUserName);
    }
    // getResourceName turns the int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
