/*
 * Gives code typed access to every view in the layout_dialog_discuss_detail layout, so callers do
 * not have to look views up by id themselves. A caller either inflates a new view tree with
 * inflate or wraps an existing one with bind, and inflate also ends in bind. bind finds each
 * required child by id in a fixed order and passes the results to the private constructor, which
 * stores them in public final fields. The binding is only ever built when every lookup succeeds.
 * If any view is absent, bind throws a NullPointerException that names that view's id, so a caller
 * never gets a half-filled binding.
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
 * Holds the root LinearLayout and one field per looked-up child. Since each field is final and set
 * once, a binding always reflects the view tree it was built from.
 */
public final class LayoutDialogDiscussDetailBinding implements ViewBinding {
  /**
   * The top-level LinearLayout. getRoot returns it, and bind uses the same object it was given as
   * its search root.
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
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridImageView ngivCourseDiscuss;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvFromSection;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * This field is an ExpandLayout, not a TextView, so TextView methods cannot be called on it
   * directly.
   */
  @NonNull
  public final ExpandLayout tvReply;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private LayoutDialogDiscussDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull CircleImageView civUserHeader,
      @NonNull ImageView imgBack, @NonNull ImageView ivLike, @NonNull ImageView ivTeacher,
      @NonNull LinearLayout llDiscuss, @NonNull LinearLayout llLike,
      @NonNull NestedScrollView nestedScrollView, @NonNull NineGridImageView ngivCourseDiscuss,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvFromSection,
      @NonNull TextView tvPraiseNum, @NonNull ExpandLayout tvReply,
      @NonNull TextView tvSaySomething, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.civUserHeader = civUserHeader;
    this.imgBack = imgBack;
    this.ivLike = ivLike;
    this.ivTeacher = ivTeacher;
    this.llDiscuss = llDiscuss;
    this.llLike = llLike;
    this.nestedScrollView = nestedScrollView;
    this.ngivCourseDiscuss = ngivCourseDiscuss;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvFromSection = tvFromSection;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReply = tvReply;
    this.tvSaySomething = tvSaySomething;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the exact view passed to bind. A host screen or dialog uses this object as its
   * content, and the child fields all live inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The new tree therefore has no parent-derived layout params and
   * is not added anywhere; the caller has to place it.
   */
  @NonNull
  public static LayoutDialogDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view; the one attach happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.layout_dialog_discuss_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any required id fails here,
    // at inflation time, rather than later when a field is used.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example by a dialog. Each id is searched only
   * among rootView's descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static LayoutDialogDiscussDetailBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.ll_discuss;
      LinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ngiv_course_discuss;
      NineGridImageView ngivCourseDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ngivCourseDiscuss == null) {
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

      id = R.id.tv_from_section;
      TextView tvFromSection = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSection == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A root that is not a LinearLayout
      // raises ClassCastException here, not the missing-view error.
      return new LayoutDialogDiscussDetailBinding((LinearLayout) rootView, centerTitle,
          civUserHeader, imgBack, ivLike, ivTeacher, llDiscuss, llLike, nestedScrollView,
          ngivCourseDiscuss, recyclerview, refreshLayout, tvAllCommentNum, tvFromSection,
          tvPraiseNum, tvReply, tvSaySomething, tvTime, tvUserName);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // center_title, civ_user_header and img_back are found but iv_like is not, id still holds
    // R.id.iv_like, so the message ends in id/iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
