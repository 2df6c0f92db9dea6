/*
 * Binds the views of the layout_dialog_comment_list layout to typed final fields. inflate builds
 * the view tree, then bind looks up each of nineteen child views by id. Only a complete set
 * reaches the private constructor. A layout missing any of these ids makes bind throw with that
 * id's resource name, so callers never receive a binding with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * Its field set differs from the answer-detail binding: it has ivLike, tvPraiseNum, tvReply and
 * ngivNoteComment and lacks the gift, tip, follow and all-like views. Code shared between the two
 * classes cannot assume the same fields.
 */
public final class LayoutDialogCommentListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivFilterType;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llFilterType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridImageView ngivNoteComment;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * Declared as ExpandLayout despite its tv_ prefix, so callers use ExpandLayout's methods on it,
   * not TextView's.
   */
  @NonNull
  public final ExpandLayout tvReply;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, which passes views already checked for null, in
   * field declaration order.
   */
  private LayoutDialogCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull CircleImageView civUserHeader,
      @NonNull ImageView imgBack, @NonNull ImageView ivFilterType, @NonNull ImageView ivLike,
      @NonNull LinearLayout llDiscuss, @NonNull LinearLayout llFilterType,
      @NonNull NestedScrollView nestedScrollView, @NonNull NineGridImageView ngivNoteComment,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvFilterType,
      @NonNull TextView tvPraiseNum, @NonNull ExpandLayout tvReply,
      @NonNull TextView tvSaySomething, @NonNull TextView tvTime, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.civUserHeader = civUserHeader;
    this.imgBack = imgBack;
    this.ivFilterType = ivFilterType;
    this.ivLike = ivLike;
    this.llDiscuss = llDiscuss;
    this.llFilterType = llFilterType;
    this.nestedScrollView = nestedScrollView;
    this.ngivNoteComment = ngivNoteComment;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvFilterType = tvFilterType;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReply = tvReply;
    this.tvSaySomething = tvSaySomething;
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
  public static LayoutDialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that inflate returns
    // the layout's own root for bind instead of the parent.
    View root = inflater.inflate(R.layout.layout_dialog_comment_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one missing. Example: if tv_praise_num
   * is absent, center_title through tv_filter_type are found, id holds R.id.tv_praise_num, and
   * tv_reply onward is never looked up. A view of the wrong class under a valid id throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static LayoutDialogCommentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view that failed when a break occurs.
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_filter_type;
      ImageView ivFilterType = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterType == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_discuss;
      LinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.ll_filter_type;
      LinearLayout llFilterType = ViewBindings.findChildViewById(rootView, id);
      if (llFilterType == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ngiv_note_comment;
      NineGridImageView ngivNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivNoteComment == null) {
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

      id = R.id.tv_all_comment_num;
      TextView tvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      ExpandLayout tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_say_something;
      TextView tvSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (tvSaySomething == null) {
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

      // Reached only after all nineteen lookups succeed; the LinearLayout cast throws if the root
      // is another view type.
      return new LayoutDialogCommentListBinding((LinearLayout) rootView, centerTitle, civUserHeader,
          imgBack, ivFilterType, ivLike, llDiscuss, llFilterType, nestedScrollView, ngivNoteComment,
          recyclerview, refreshLayout, tvAllCommentNum, tvFilterType, tvPraiseNum, tvReply,
          tvSaySomething, tvTime, tvUserLabel, tvUserName);
    }
    // Converts the numeric id to its package:type/entry name, so the message shows a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so no partly bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
