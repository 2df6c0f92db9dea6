/*
 * Gives the group discount course page typed access to 27 view fields, built from the
 * activity_course_group_discount layout. inflate produces the tree, and bind resolves 26 of those
 * views by id in the same order as the fields. bind aborts at the first absent id with an
 * exception that names it, so a returned instance never holds a null view. The remaining field,
 * llParent, is the root itself and needs no lookup. Unlike the comment and contact screens, the
 * title bar here is a plain RelativeLayout rather than a nested binding.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityCourseGroupDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseThumb;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCourseRecommend;

  /**
   * Declared as RLinearLayout, so the layout element with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout llDiscount;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Same object as rootView; bind casts the root rather than searching, so this field and getRoot
   * always agree.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RLinearLayout llTeacherInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RTextView rtvBuy;

  /**
   * Typed as a plain TextView, so any TextView subclass in the layout satisfies the lookup for
   * this id.
   */
  @NonNull
  public final TextView rtvDiscountRule;

  /**
   * One of three RecyclerView fields, each matched only by its own id, so swapping those ids in
   * the layout would swap which list a caller fills.
   */
  @NonNull
  public final RecyclerView rvCourseRecommend;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Holds the title bar view itself with no nested binding, so this field exposes no typed
   * children of its own.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvInterestNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectCountNum;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and called only from bind with all 28 views resolved. The argument order must match
   * the one used there, because several adjacent parameters share a type and a mix-up would still
   * compile.
   */
  private ActivityCourseGroupDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivBack, @NonNull ImageView ivCourseThumb,
      @NonNull ImageView ivShare, @NonNull LinearLayout llCourseRecommend,
      @NonNull RLinearLayout llDiscount, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llParent, @NonNull RLinearLayout llTeacherInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlDetail, @NonNull RTextView rtvBuy, @NonNull TextView rtvDiscountRule,
      @NonNull RecyclerView rvCourseRecommend, @NonNull RecyclerView rvImages,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice, @NonNull TextView tvInterestNum,
      @NonNull TextView tvLabel, @NonNull TextView tvPrice, @NonNull TextView tvSelectCountNum,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivBack = ivBack;
    this.ivCourseThumb = ivCourseThumb;
    this.ivShare = ivShare;
    this.llCourseRecommend = llCourseRecommend;
    this.llDiscount = llDiscount;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.llTeacherInfo = llTeacherInfo;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.rlDetail = rlDetail;
    this.rtvBuy = rtvBuy;
    this.rtvDiscountRule = rtvDiscountRule;
    this.rvCourseRecommend = rvCourseRecommend;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInterestNum = tvInterestNum;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvSelectCountNum = tvSelectCountNum;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseGroupDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseGroupDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_course_group_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseGroupDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that failed and skips every later lookup, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_thumb;
      ImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_course_recommend;
      LinearLayout llCourseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRecommend == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      RLinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      // The comment screen uses the same ll_loading id, but each lookup searches only the tree
      // under this rootView.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root fills llParent with no lookup. The cast throws ClassCastException if the layout's
      // top element is not a LinearLayout, and the same cast is repeated for rootView in the
      // return below.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_teacher_info;
      RLinearLayout llTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Found by id like any other child; the lookup searches the whole tree under the root, so
      // how deeply the view is nested in the layout does not matter.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rtv_buy;
      RTextView rtvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuy == null) {
        break missingId;
      }

      id = R.id.rtv_discount_rule;
      TextView rtvDiscountRule = ViewBindings.findChildViewById(rootView, id);
      if (rtvDiscountRule == null) {
        break missingId;
      }

      id = R.id.rv_course_recommend;
      RecyclerView rvCourseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseRecommend == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title_bar id is cast to RelativeLayout at this assignment, so the layout's element
      // with this id must be a RelativeLayout or a subclass.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView tvInterestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_count_num;
      TextView tvSelectCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountNum == null) {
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

      // The argument order mirrors the private constructor; rootView is passed both as the root
      // and, already cast, as llParent.
      return new ActivityCourseGroupDiscountBinding((LinearLayout) rootView, civHeader, ivBack,
          ivCourseThumb, ivShare, llCourseRecommend, llDiscount, llLoading, llParent, llTeacherInfo,
          nestedScrollView, recyclerview, rlDetail, rtvBuy, rtvDiscountRule, rvCourseRecommend,
          rvImages, titleBar, tvCourseDesc, tvCourseTitle, tvDiscount, tvDiscountPrice,
          tvInterestNum, tvLabel, tvPrice, tvSelectCountNum, tvUserLabel, tvUserName);
    }
    // For example, if only tv_user_name is missing, all earlier lookups succeed, id equals
    // R.id.tv_user_name and the message ends in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
