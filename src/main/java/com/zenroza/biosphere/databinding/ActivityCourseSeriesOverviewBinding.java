/*
 * Holds typed references to the views of the activity_course_series_overview layout, so callers
 * reach them without looking them up again. Both inflate overloads inflate that layout and pass
 * its root to bind. bind searches the tree for each required id in a fixed order. It either builds
 * an instance with every reference filled or throws, naming the first id it could not find. The
 * instance keeps nothing but these final references, and getRoot hands back the top LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityCourseSeriesOverviewBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed through getRoot as a LinearLayout. For that reason
   * bind requires the layout's root to be a LinearLayout and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found for the matching id. The field types are
   * fixed, so if a view's class changes in the layout, its type here must change too, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as CircleImageView, so the view with id iv_avatar must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCourseCollect;

  @NonNull
  public final ImageView ivCourseDiscountType;

  @NonNull
  public final ImageView ivCourseThumb;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCourseRecommend;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RLinearLayout llTeacherInfo;

  @NonNull
  public final RLinearLayout llTitleArea;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RTextView rtvSign;

  @NonNull
  public final RecyclerView rvCourseRecommend;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvInterested;

  @NonNull
  public final TextView tvLabelCourse;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSectionNum;

  @NonNull
  public final TextView tvSeriesCourseTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWriteComment;

  /**
   * Private, so instances come only from bind, which has found every argument and checked it for
   * null before this runs.
   */
  private ActivityCourseSeriesOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCourseCollect, @NonNull ImageView ivCourseDiscountType,
      @NonNull ImageView ivCourseThumb, @NonNull ImageView ivShare, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCourseRecommend, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llParent, @NonNull RLinearLayout llTeacherInfo,
      @NonNull RLinearLayout llTitleArea, @NonNull LinearLayout llWriteComment,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull RTextView rtvSign, @NonNull RecyclerView rvCourseRecommend,
      @NonNull RecyclerView rvImages, @NonNull ConstraintLayout titleBar, @NonNull TextView tvCollect,
      @NonNull TextView tvCourseNum, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvInterested, @NonNull TextView tvLabelCourse,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvRemark,
      @NonNull TextView tvSectionNum, @NonNull TextView tvSeriesCourseTitle,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName,
      @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.ivCourseCollect = ivCourseCollect;
    this.ivCourseDiscountType = ivCourseDiscountType;
    this.ivCourseThumb = ivCourseThumb;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llCourseRecommend = llCourseRecommend;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.llTeacherInfo = llTeacherInfo;
    this.llTitleArea = llTitleArea;
    this.llWriteComment = llWriteComment;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.rtvSign = rtvSign;
    this.rvCourseRecommend = rvCourseRecommend;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvInterested = tvInterested;
    this.tvLabelCourse = tvLabelCourse;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSectionNum = tvSectionNum;
    this.tvSeriesCourseTitle = tvSeriesCourseTitle;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.tvWriteComment = tvWriteComment;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast of the root that bind
   * performs.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no container to
   * resolve against.
   */
  @NonNull
  public static ActivityCourseSeriesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called directly, and a
   * null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityCourseSeriesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params for the root, and
    // the addView below does the attaching once inflation is done.
    View root = inflater.inflate(R.layout.activity_course_series_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. It throws NullPointerException if a required
   * id is absent, and ClassCastException if the root is not a LinearLayout or a found view has a
   * different type.
   */
  @NonNull
  public static ActivityCourseSeriesOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Success returns from inside the block and never reaches the throw below it, so the code
    // after the block runs only on a missing view.
    missingId: {
      // Lookups run in this fixed order, and that order decides which id is reported when several
      // are missing.
      id = R.id.img_back;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id, which triggers the break.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_course_collect;
      ImageView ivCourseCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCollect == null) {
        break missingId;
      }

      id = R.id.iv_course_discount_type;
      ImageView ivCourseDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDiscountType == null) {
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

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_course_recommend;
      LinearLayout llCourseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRecommend == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of searched for. A root that is not a
      // LinearLayout fails here with ClassCastException before any later id is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_teacher_info;
      RLinearLayout llTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      id = R.id.ll_title_area;
      RLinearLayout llTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleArea == null) {
        break missingId;
      }

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rtv_sign;
      RTextView rtvSign = ViewBindings.findChildViewById(rootView, id);
      if (rtvSign == null) {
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
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_interested;
      TextView tvInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvInterested == null) {
        break missingId;
      }

      id = R.id.tv_label_course;
      TextView tvLabelCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourse == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_section_num;
      TextView tvSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNum == null) {
        break missingId;
      }

      id = R.id.tv_series_course_title;
      TextView tvSeriesCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesCourseTitle == null) {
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

      id = R.id.tv_write_comment;
      TextView tvWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The root is cast again for the private
      // rootView field, which ends up as the same object as llParent.
      return new ActivityCourseSeriesOverviewBinding((LinearLayout) rootView, imgBack, ivAvatar,
          ivCourseCollect, ivCourseDiscountType, ivCourseThumb, ivShare, llCollect,
          llCourseRecommend, llLoading, llParent, llTeacherInfo, llTitleArea, llWriteComment,
          nestedScrollView, recyclerview, rtvSign, rvCourseRecommend, rvImages, titleBar, tvCollect,
          tvCourseNum, tvCourseTitle, tvInterested, tvLabelCourse, tvOldPrice, tvPrice, tvRemark,
          tvSectionNum, tvSeriesCourseTitle, tvUserLabel, tvUserName, tvWriteComment);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. For example, if iv_avatar and tv_price are both
    // absent, the message names iv_avatar, because its lookup comes earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
