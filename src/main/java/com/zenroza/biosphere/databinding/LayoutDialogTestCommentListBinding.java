/*
 * Wraps the views of the layout_dialog_test_comment_list layout in one object with a typed field
 * per view. inflate creates the tree from the layout resource, optionally adds it to a parent, and
 * then hands it to bind; bind can also be called alone on a tree that already exists. bind looks
 * up each required child id in a fixed order, and only if all are present does it call the private
 * constructor with the results. The first absent id stops the search and is reported by resource
 * name in a NullPointerException. The header, filter row, tip row, image grid, comment list and
 * refresh container are all required.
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
 * An immutable set of view references. Two bindings built from different roots share no views.
 */
public final class LayoutDialogTestCommentListBinding implements ViewBinding {
  /**
   * The LinearLayout root. getRoot hands it out, and it is the tree that bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView imgBack;

  /**
   * ivFilterType, tvFilterType and llFilterType are three separate looked-up views. All three must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivFilterType;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llFilterType;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The image grid here is found under the ngiv_note_comment id.
   */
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
   * Declared as an ExpandLayout even though its name starts like the TextView fields.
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
   * Private, so bind is the only path to an instance. Each argument comes from a lookup that was
   * already checked for null.
   */
  private LayoutDialogTestCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull CircleImageView civUserHeader,
      @NonNull ImageView imgBack, @NonNull ImageView ivFilterType, @NonNull ImageView ivGift,
      @NonNull ImageView ivLike, @NonNull LinearLayout llDiscuss,
      @NonNull LinearLayout llFilterType, @NonNull LinearLayout llTip,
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
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.llDiscuss = llDiscuss;
    this.llFilterType = llFilterType;
    this.llTip = llTip;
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

  /**
   * The returned object is the same one given to bind, not a copy. Adding it to a parent or a
   * dialog shows every view these fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false mean the result is detached and has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutDialogTestCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTestCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attachToRoot
    // stays false, so attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_dialog_test_comment_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing any required id fails as soon as it is
    // inflated.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the needed ids. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the children of rootView.
   */
  @NonNull
  public static LayoutDialogTestCommentListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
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

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      // For example, if every view through ll_filter_type is found but ll_tip is not, the block
      // exits with id set to R.id.ll_tip, and the error names id/ll_tip.
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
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

      // The cast to LinearLayout happens only after all lookups; a root of another type fails here
      // with ClassCastException.
      return new LayoutDialogTestCommentListBinding((LinearLayout) rootView, centerTitle,
          civUserHeader, imgBack, ivFilterType, ivGift, ivLike, llDiscuss, llFilterType, llTip,
          nestedScrollView, ngivNoteComment, recyclerview, refreshLayout, tvAllCommentNum,
          tvFilterType, tvPraiseNum, tvReply, tvSaySomething, tvTime, tvUserLabel, tvUserName);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so no binding exists for a tree that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
