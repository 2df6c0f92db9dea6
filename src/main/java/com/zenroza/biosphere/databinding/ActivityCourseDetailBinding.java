/*
 * Binds the views of the course detail screen to typed final fields, so screen code can reach each
 * one directly without its own findViewById calls. The layout is inflated by the inflate
 * overloads, which may attach it to a parent and then always pass its root to bind. bind looks up
 * each required id below that root in a fixed order and stops at the first one it cannot find. If
 * every lookup succeeds, bind hands all views to the private constructor; if one fails, it throws
 * a NullPointerException naming that id. Each field is set once in the constructor and never
 * reassigned.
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

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import per.wsj.library.AndRatingBar;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned by getRoot; llParent refers to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the commoncore widget package, so bind's lookup fails with a
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCourseDiscountType;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final ImageView ivDiscountCourseType;

  @NonNull
  public final ImageView ivSeeComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RLinearLayout llCourseDesc;

  @NonNull
  public final LinearLayout llCourseGroupInfo;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final RLinearLayout llCourseList;

  @NonNull
  public final LinearLayout llCourseRecommend;

  @NonNull
  public final LinearLayout llCourseTable;

  @NonNull
  public final RLinearLayout llDiscountCourseDesc;

  @NonNull
  public final RLinearLayout llExplain;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final RLinearLayout llGroupInfo;

  @NonNull
  public final LinearLayout llGroupRating;

  /**
   * Typed as LoadingLayout from the ezy.ui.layout library rather than a plain LinearLayout,
   * despite the ll prefix.
   */
  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Not looked up by id: bind sets it by casting the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RLinearLayout llRating;

  @NonNull
  public final LinearLayout llRatingArea;

  @NonNull
  public final RLinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSeeAllComment;

  @NonNull
  public final RLinearLayout llTeacherInfo;

  @NonNull
  public final RLinearLayout llTimeTable;

  @NonNull
  public final LinearLayout llTrailWatch;

  @NonNull
  public final LinearLayout llWriteComment;

  /**
   * An AndRatingBar from the per.wsj.library package, not the platform RatingBar, so only that
   * class's methods apply to it.
   */
  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RLinearLayout rlBuyDirect;

  @NonNull
  public final RLinearLayout rlBuyGroup;

  @NonNull
  public final RTextView rtvDiscountInfo;

  @NonNull
  public final RTextView rtvSeeMore;

  @NonNull
  public final RTextView rtvSign;

  @NonNull
  public final RView rvCommentBottomLine;

  @NonNull
  public final RView rvCommentTopLine;

  @NonNull
  public final RecyclerView rvCourseIntroImage;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final RecyclerView rvCourseRecommend;

  @NonNull
  public final RecyclerView rvExplain;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final RecyclerView rvTimeTable;

  /**
   * A NestedScrollView, so scrolling children such as the RecyclerView fields placed inside it can
   * take part in nested scrolling with it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCourseCommentNum;

  @NonNull
  public final TextView tvCourseGroupInfo;

  @NonNull
  public final TextView tvCourseIntroduce;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseRating;

  @NonNull
  public final TextView tvCourseSection;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDirectBuyPrice;

  @NonNull
  public final TextView tvDiscountCourseName;

  @NonNull
  public final TextView tvDiscountCourseSection;

  /**
   * Typed as RView rather than TextView despite the tv prefix, so TextView methods such as setText
   * are not available on it.
   */
  @NonNull
  public final RView tvDiscountDot;

  @NonNull
  public final TextView tvDiscountInterestNum;

  @NonNull
  public final TextView tvDiscountOldPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountSignTime;

  @NonNull
  public final TextView tvDiscountTotalTime;

  /**
   * Like tvDiscountDot, an RView rather than a TextView, whatever the prefix suggests.
   */
  @NonNull
  public final RView tvDot;

  @NonNull
  public final TextView tvGroupBuyNum;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvInterestNum;

  @NonNull
  public final TextView tvLabelApplyTips;

  @NonNull
  public final TextView tvLabelCourse;

  @NonNull
  public final TextView tvLabelDiscuss;

  @NonNull
  public final TextView tvLabelRecommend;

  @NonNull
  public final TextView tvLabelTimeTable;

  @NonNull
  public final TextView tvNewCoursePrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvWriteComment;

  /**
   * Called only from bind, after every lookup has returned a non-null view of the declared type.
   * It assigns each argument to the field of the same name without any checks, so argument order
   * must match the call at the end of bind exactly; two arguments of the same type swapped there
   * would compile and silently cross-wire fields.
   */
  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView imgBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCourseDiscountType,
      @NonNull ImageView ivCourseImage, @NonNull ImageView ivCourseType,
      @NonNull ImageView ivDiscountCourseType, @NonNull ImageView ivSeeComment,
      @NonNull ImageView ivShare, @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull RLinearLayout llCourseDesc, @NonNull LinearLayout llCourseGroupInfo,
      @NonNull LinearLayout llCourseInfo, @NonNull RLinearLayout llCourseList,
      @NonNull LinearLayout llCourseRecommend, @NonNull LinearLayout llCourseTable,
      @NonNull RLinearLayout llDiscountCourseDesc, @NonNull RLinearLayout llExplain,
      @NonNull LinearLayout llGroupBuy, @NonNull RLinearLayout llGroupInfo,
      @NonNull LinearLayout llGroupRating, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llParent, @NonNull RLinearLayout llRating,
      @NonNull LinearLayout llRatingArea, @NonNull RLinearLayout llRecommend,
      @NonNull LinearLayout llSeeAllComment, @NonNull RLinearLayout llTeacherInfo,
      @NonNull RLinearLayout llTimeTable, @NonNull LinearLayout llTrailWatch,
      @NonNull LinearLayout llWriteComment, @NonNull AndRatingBar rating,
      @NonNull RecyclerView recyclerview, @NonNull RLinearLayout rlBuyDirect,
      @NonNull RLinearLayout rlBuyGroup, @NonNull RTextView rtvDiscountInfo,
      @NonNull RTextView rtvSeeMore, @NonNull RTextView rtvSign, @NonNull RView rvCommentBottomLine,
      @NonNull RView rvCommentTopLine, @NonNull RecyclerView rvCourseIntroImage,
      @NonNull RecyclerView rvCourseList, @NonNull RecyclerView rvCourseRecommend,
      @NonNull RecyclerView rvExplain, @NonNull RecyclerView rvGroupList,
      @NonNull RecyclerView rvTimeTable, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout titleBar, @NonNull TextView tvCollect,
      @NonNull TextView tvCourseCommentNum, @NonNull TextView tvCourseGroupInfo,
      @NonNull TextView tvCourseIntroduce, @NonNull TextView tvCourseName,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseRating,
      @NonNull TextView tvCourseSection, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDirectBuyPrice, @NonNull TextView tvDiscountCourseName,
      @NonNull TextView tvDiscountCourseSection, @NonNull RView tvDiscountDot,
      @NonNull TextView tvDiscountInterestNum, @NonNull TextView tvDiscountOldPrice,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountSignTime,
      @NonNull TextView tvDiscountTotalTime, @NonNull RView tvDot,
      @NonNull TextView tvGroupBuyNum, @NonNull TextView tvGroupBuyPrice,
      @NonNull TextView tvInterestNum, @NonNull TextView tvLabelApplyTips,
      @NonNull TextView tvLabelCourse, @NonNull TextView tvLabelDiscuss,
      @NonNull TextView tvLabelRecommend, @NonNull TextView tvLabelTimeTable,
      @NonNull TextView tvNewCoursePrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSignTime, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTotalTime, @NonNull TextView tvUserLabel,
      @NonNull TextView tvWriteComment) {
    // Stores the root; the llParent argument is the same reference, so rootView and llParent stay
    // identical.
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.imgBack = imgBack;
    this.ivCollect = ivCollect;
    this.ivCourseDiscountType = ivCourseDiscountType;
    this.ivCourseImage = ivCourseImage;
    this.ivCourseType = ivCourseType;
    this.ivDiscountCourseType = ivDiscountCourseType;
    this.ivSeeComment = ivSeeComment;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCourseDesc = llCourseDesc;
    this.llCourseGroupInfo = llCourseGroupInfo;
    this.llCourseInfo = llCourseInfo;
    this.llCourseList = llCourseList;
    this.llCourseRecommend = llCourseRecommend;
    this.llCourseTable = llCourseTable;
    this.llDiscountCourseDesc = llDiscountCourseDesc;
    this.llExplain = llExplain;
    this.llGroupBuy = llGroupBuy;
    this.llGroupInfo = llGroupInfo;
    this.llGroupRating = llGroupRating;
    this.llLoading = llLoading;
    // Same object as rootView, because bind passes the cast root for both arguments.
    this.llParent = llParent;
    this.llRating = llRating;
    this.llRatingArea = llRatingArea;
    this.llRecommend = llRecommend;
    this.llSeeAllComment = llSeeAllComment;
    this.llTeacherInfo = llTeacherInfo;
    this.llTimeTable = llTimeTable;
    this.llTrailWatch = llTrailWatch;
    this.llWriteComment = llWriteComment;
    this.rating = rating;
    this.recyclerview = recyclerview;
    this.rlBuyDirect = rlBuyDirect;
    this.rlBuyGroup = rlBuyGroup;
    this.rtvDiscountInfo = rtvDiscountInfo;
    this.rtvSeeMore = rtvSeeMore;
    this.rtvSign = rtvSign;
    this.rvCommentBottomLine = rvCommentBottomLine;
    this.rvCommentTopLine = rvCommentTopLine;
    this.rvCourseIntroImage = rvCourseIntroImage;
    this.rvCourseList = rvCourseList;
    this.rvCourseRecommend = rvCourseRecommend;
    this.rvExplain = rvExplain;
    this.rvGroupList = rvGroupList;
    this.rvTimeTable = rvTimeTable;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvCourseCommentNum = tvCourseCommentNum;
    this.tvCourseGroupInfo = tvCourseGroupInfo;
    this.tvCourseIntroduce = tvCourseIntroduce;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseRating = tvCourseRating;
    this.tvCourseSection = tvCourseSection;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDirectBuyPrice = tvDirectBuyPrice;
    this.tvDiscountCourseName = tvDiscountCourseName;
    this.tvDiscountCourseSection = tvDiscountCourseSection;
    this.tvDiscountDot = tvDiscountDot;
    this.tvDiscountInterestNum = tvDiscountInterestNum;
    this.tvDiscountOldPrice = tvDiscountOldPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountSignTime = tvDiscountSignTime;
    this.tvDiscountTotalTime = tvDiscountTotalTime;
    this.tvDot = tvDot;
    this.tvGroupBuyNum = tvGroupBuyNum;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvInterestNum = tvInterestNum;
    this.tvLabelApplyTips = tvLabelApplyTips;
    this.tvLabelCourse = tvLabelCourse;
    this.tvLabelDiscuss = tvLabelDiscuss;
    this.tvLabelRecommend = tvLabelRecommend;
    this.tvLabelTimeTable = tvLabelTimeTable;
    this.tvNewCoursePrice = tvNewCoursePrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSignTime = tvSignTime;
    this.tvTeacherName = tvTeacherName;
    this.tvTotalTime = tvTotalTime;
    this.tvUserLabel = tvUserLabel;
    this.tvWriteComment = tvWriteComment;
  }

  /**
   * Returns the root LinearLayout given to bind. For an instance made by inflate, this is the
   * freshly inflated layout, which an activity can pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * build layout params for the root from the XML layout attributes, so those attributes take
   * effect only once the view is added somewhere that supplies params.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When attachToParent is false, parent may be null or non-null; a non-null
   * parent is used only to generate the root's layout params.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when the caller asks to attach. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind needs the inflated root
    // itself. The parent is still passed, so the root gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // Attachment is done by hand here so that root remains the inflated layout whichever way the
    // flag is set.
    if (attachToParent) {
      // The view is added to parent before bind runs its lookups.
      parent.addView(root);
    }
    // Delegates to bind, so inflating a layout that lacks a required id fails the same way binding
    // an existing view does.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains every required id below
   * it. Lookups run in the order of the field names, and the first absent id ends the search. For
   * example, if only R.id.iv_share were missing, the lookups from civ_user_header through
   * iv_see_comment would succeed, the check after iv_share would break out of the block, and the
   * exception would name iv_share. A view of the wrong class under a correct id causes a
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and the message can name it.
    int id;
    // Labelled block: each failed lookup jumps past the return at the end of the block to the
    // exception code below. The block ends normally only through that return.
    missingId: {
      id = R.id.civ_user_header;
      // ViewBindings.findChildViewById searches the descendants of rootView and not rootView
      // itself, returning null when none has the id. The result type is inferred from the
      // variable, so the cast is unchecked until the assignment.
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent from the tree; breaking here leaves id set to
      // R.id.civ_user_header.
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_course_discount_type;
      ImageView ivCourseDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDiscountType == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_course_type;
      ImageView ivCourseType = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseType == null) {
        break missingId;
      }

      id = R.id.iv_discount_course_type;
      ImageView ivDiscountCourseType = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCourseType == null) {
        break missingId;
      }

      id = R.id.iv_see_comment;
      ImageView ivSeeComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeComment == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_course_desc;
      RLinearLayout llCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDesc == null) {
        break missingId;
      }

      id = R.id.ll_course_group_info;
      LinearLayout llCourseGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseGroupInfo == null) {
        break missingId;
      }

      id = R.id.ll_course_info;
      LinearLayout llCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseInfo == null) {
        break missingId;
      }

      id = R.id.ll_course_list;
      RLinearLayout llCourseList = ViewBindings.findChildViewById(rootView, id);
      if (llCourseList == null) {
        break missingId;
      }

      id = R.id.ll_course_recommend;
      LinearLayout llCourseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRecommend == null) {
        break missingId;
      }

      id = R.id.ll_course_table;
      LinearLayout llCourseTable = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTable == null) {
        break missingId;
      }

      id = R.id.ll_discount_course_desc;
      RLinearLayout llDiscountCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCourseDesc == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      RLinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_group_buy;
      LinearLayout llGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.ll_group_info;
      RLinearLayout llGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGroupInfo == null) {
        break missingId;
      }

      id = R.id.ll_group_rating;
      LinearLayout llGroupRating = ViewBindings.findChildViewById(rootView, id);
      if (llGroupRating == null) {
        break missingId;
      }

      // The loading container is looked up like any other child; its LoadingLayout type is
      // enforced only by the cast at this assignment.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and would not find the root by its own id. There is no null check, since rootView
      // is non-null by contract; a root that is not a LinearLayout throws a ClassCastException
      // here, before any of the lookups that follow.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_rating;
      RLinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.ll_rating_area;
      LinearLayout llRatingArea = ViewBindings.findChildViewById(rootView, id);
      if (llRatingArea == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      RLinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_see_all_comment;
      LinearLayout llSeeAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAllComment == null) {
        break missingId;
      }

      id = R.id.ll_teacher_info;
      RLinearLayout llTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      id = R.id.ll_time_table;
      RLinearLayout llTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTable == null) {
        break missingId;
      }

      id = R.id.ll_trail_watch;
      LinearLayout llTrailWatch = ViewBindings.findChildViewById(rootView, id);
      if (llTrailWatch == null) {
        break missingId;
      }

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.rating;
      // The view under R.id.rating must be an AndRatingBar; a platform RatingBar under this id
      // would fail the cast.
      AndRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Distinct from the other RecyclerView lookups only by its id; each one resolves to its own
      // view, so adapters set on one do not affect the others.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_buy_direct;
      RLinearLayout rlBuyDirect = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyDirect == null) {
        break missingId;
      }

      id = R.id.rl_buy_group;
      RLinearLayout rlBuyGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyGroup == null) {
        break missingId;
      }

      id = R.id.rtv_discount_info;
      RTextView rtvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rtvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.rtv_see_more;
      RTextView rtvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (rtvSeeMore == null) {
        break missingId;
      }

      id = R.id.rtv_sign;
      RTextView rtvSign = ViewBindings.findChildViewById(rootView, id);
      if (rtvSign == null) {
        break missingId;
      }

      id = R.id.rv_comment_bottom_line;
      RView rvCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentBottomLine == null) {
        break missingId;
      }

      id = R.id.rv_comment_top_line;
      RView rvCommentTopLine = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentTopLine == null) {
        break missingId;
      }

      id = R.id.rv_course_intro_image;
      RecyclerView rvCourseIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseIntroImage == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.rv_course_recommend;
      RecyclerView rvCourseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseRecommend == null) {
        break missingId;
      }

      id = R.id.rv_explain;
      RecyclerView rvExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvExplain == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.rv_time_table;
      RecyclerView rvTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeTable == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll container is found by id like any other child, so it can sit at any depth below
      // the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Must be a Material Components TabLayout; the lookup checks only the id, and the class is
      // checked by the cast.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is a ConstraintLayout; the back and share image views found earlier are
      // searched from the root, not from inside this bar.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_course_comment_num;
      TextView tvCourseCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_course_group_info;
      TextView tvCourseGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGroupInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_introduce;
      TextView tvCourseIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_rating;
      TextView tvCourseRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRating == null) {
        break missingId;
      }

      id = R.id.tv_course_section;
      TextView tvCourseSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSection == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_direct_buy_price;
      TextView tvDirectBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_course_name;
      TextView tvDiscountCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCourseName == null) {
        break missingId;
      }

      id = R.id.tv_discount_course_section;
      TextView tvDiscountCourseSection = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCourseSection == null) {
        break missingId;
      }

      id = R.id.tv_discount_dot;
      // The lookup assigns to RView, so the view with id tv_discount_dot must be an RView even
      // though its name suggests a text view.
      RView tvDiscountDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDot == null) {
        break missingId;
      }

      id = R.id.tv_discount_interest_num;
      TextView tvDiscountInterestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInterestNum == null) {
        break missingId;
      }

      id = R.id.tv_discount_old_price;
      TextView tvDiscountOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_sign_time;
      TextView tvDiscountSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSignTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_total_time;
      TextView tvDiscountTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      // As with tv_discount_dot, this id must resolve to an RView for the cast to succeed.
      RView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_num;
      TextView tvGroupBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price;
      TextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView tvInterestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestNum == null) {
        break missingId;
      }

      id = R.id.tv_label_apply_tips;
      TextView tvLabelApplyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelApplyTips == null) {
        break missingId;
      }

      id = R.id.tv_label_course;
      TextView tvLabelCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourse == null) {
        break missingId;
      }

      id = R.id.tv_label_discuss;
      TextView tvLabelDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_label_recommend;
      TextView tvLabelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRecommend == null) {
        break missingId;
      }

      id = R.id.tv_label_time_table;
      TextView tvLabelTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeTable == null) {
        break missingId;
      }

      id = R.id.tv_new_course_price;
      TextView tvNewCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_write_comment;
      // Last required lookup; reaching the return below means every id in the list was found and
      // had the expected class.
      TextView tvWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as llParent. All other arguments
      // follow the constructor's parameter order, which matches the field-name order used for the
      // lookups.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, civUserHeader, imgBack,
          ivCollect, ivCourseDiscountType, ivCourseImage, ivCourseType, ivDiscountCourseType,
          ivSeeComment, ivShare, llCollect, llComment, llCourseDesc, llCourseGroupInfo, llCourseInfo,
          llCourseList, llCourseRecommend, llCourseTable, llDiscountCourseDesc, llExplain,
          llGroupBuy, llGroupInfo, llGroupRating, llLoading, llParent, llRating, llRatingArea,
          llRecommend, llSeeAllComment, llTeacherInfo, llTimeTable, llTrailWatch, llWriteComment,
          rating, recyclerview, rlBuyDirect, rlBuyGroup, rtvDiscountInfo, rtvSeeMore, rtvSign,
          rvCommentBottomLine, rvCommentTopLine, rvCourseIntroImage, rvCourseList, rvCourseRecommend,
          rvExplain, rvGroupList, rvTimeTable, scrollView, tabLayout, titleBar, tvCollect,
          tvCourseCommentNum, tvCourseGroupInfo, tvCourseIntroduce, tvCourseName, tvCoursePrice,
          tvCourseRating, tvCourseSection, tvCourseTitle, tvDirectBuyPrice, tvDiscountCourseName,
          tvDiscountCourseSection, tvDiscountDot, tvDiscountInterestNum, tvDiscountOldPrice,
          tvDiscountPrice, tvDiscountSignTime, tvDiscountTotalTime, tvDot, tvGroupBuyNum,
          tvGroupBuyPrice, tvInterestNum, tvLabelApplyTips, tvLabelCourse, tvLabelDiscuss,
          tvLabelRecommend, tvLabelTimeTable, tvNewCoursePrice, tvPriceUnit, tvSignTime,
          tvTeacherName, tvTotalTime, tvUserLabel, tvWriteComment);
    }
    // Only reached through a break. id still holds the failed id, and getResourceName turns it
    // into a string of the form package:id/entry, for example ending in id/iv_share. If the id
    // cannot be resolved in these resources, getResourceName itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by the resource name, so the failing id appears in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
