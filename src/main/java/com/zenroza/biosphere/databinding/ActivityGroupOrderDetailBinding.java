/*
 * Turns the activity_group_order_detail layout into one object with a typed, non-null field for
 * each required view, so callers need no findViewById lookups. A caller either inflates the layout
 * with one of the two inflate methods or wraps an existing view with bind; both paths end in bind.
 * bind looks up each view by resource ID in a fixed order and stops at the first one that is
 * missing. If every view is found, it calls the private constructor, which stores them all.
 * Otherwise it throws with the resource name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * Objects are immutable once built: the only constructor is private and only bind calls it, so
 * every instance has passed the full missing-view check.
 */
public final class ActivityGroupOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to
   * LinearLayout, so a layout whose top view is another type fails there with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civDataUserImage;

  @NonNull
  public final CircleImageView civTeacherImage;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final RImageView ivCourseThumb;

  @NonNull
  public final RImageView ivDocsThumb;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTipsGroup;

  @NonNull
  public final ImageView ivTipsNextShare;

  @NonNull
  public final ImageView ivTipsNextToGroup;

  @NonNull
  public final ImageView ivTipsShareLink;

  @NonNull
  public final ImageView ivTipsStartGroup;

  @NonNull
  public final RLinearLayout llGroupContent;

  /**
   * Typed as the LoadingLayout widget from the ezy.ui.layout package. Declaring it as a plain View
   * would change the type callers see for this field.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llTipsFinish;

  @NonNull
  public final LinearLayout llTipsShare;

  @NonNull
  public final RelativeLayout rlFiles;

  @NonNull
  public final RelativeLayout rlGroupContent;

  @NonNull
  public final RelativeLayout rlRecommendTitle;

  @NonNull
  public final RelativeLayout rlShortDetail;

  @NonNull
  public final RLinearLayout rlTimeTable;

  @NonNull
  public final RelativeLayout rlTimeTableTitle;

  @NonNull
  public final RLinearLayout rllCourseLabel;

  @NonNull
  public final RLinearLayout rllCourseShortInfo;

  @NonNull
  public final RLinearLayout rllDataShortInfo;

  @NonNull
  public final RLinearLayout rllRecommend;

  @NonNull
  public final RTextView rtvInviteUsers;

  @NonNull
  public final RTextView rtvSee;

  /**
   * Only the view reference is stored here. This class sets no adapter or layout manager on any of
   * the RecyclerView fields, so code that uses the binding must do that before the lists show
   * anything.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTimeTable;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Holds a nested binding for the included title bar, not a View. Its child views are reached
   * through this object, for example titleBar followed by that binding's own fields.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvCourseTeacherName;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDataUserName;

  @NonNull
  public final TextView tvDataUserNum;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDiscountRemain;

  @NonNull
  public final TextView tvFilesTitle;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSignUsers;

  @NonNull
  public final TextView tvTimeTableTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsStartGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order must match the argument order in the single call from bind exactly.
   * Several neighbouring parameters share a type, such as the run of TextViews, so swapping two
   * arguments would still compile but wire the wrong views to the fields.
   */
  private ActivityGroupOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civDataUserImage, @NonNull CircleImageView civTeacherImage,
      @NonNull CircleImageView civUserAvatar, @NonNull RImageView ivCourseThumb,
      @NonNull RImageView ivDocsThumb, @NonNull ImageView ivTips, @NonNull ImageView ivTipsGroup,
      @NonNull ImageView ivTipsNextShare, @NonNull ImageView ivTipsNextToGroup,
      @NonNull ImageView ivTipsShareLink, @NonNull ImageView ivTipsStartGroup,
      @NonNull RLinearLayout llGroupContent, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llTipsFinish, @NonNull LinearLayout llTipsShare,
      @NonNull RelativeLayout rlFiles, @NonNull RelativeLayout rlGroupContent,
      @NonNull RelativeLayout rlRecommendTitle, @NonNull RelativeLayout rlShortDetail,
      @NonNull RLinearLayout rlTimeTable, @NonNull RelativeLayout rlTimeTableTitle,
      @NonNull RLinearLayout rllCourseLabel, @NonNull RLinearLayout rllCourseShortInfo,
      @NonNull RLinearLayout rllDataShortInfo, @NonNull RLinearLayout rllRecommend,
      @NonNull RTextView rtvInviteUsers, @NonNull RTextView rtvSee, @NonNull RecyclerView rvFiles,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvTimeTable, @NonNull RecyclerView rvUsers,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvCourseLabel,
      @NonNull TextView tvCourseTeacherName, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDataTitle, @NonNull TextView tvDataUserName,
      @NonNull TextView tvDataUserNum, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvDiscountRemain, @NonNull TextView tvFilesTitle,
      @NonNull TextView tvInviteFriends, @NonNull TextView tvRemark, @NonNull TextView tvSignUsers,
      @NonNull TextView tvTimeTableTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTipsStartGroup, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civDataUserImage = civDataUserImage;
    this.civTeacherImage = civTeacherImage;
    this.civUserAvatar = civUserAvatar;
    this.ivCourseThumb = ivCourseThumb;
    this.ivDocsThumb = ivDocsThumb;
    this.ivTips = ivTips;
    this.ivTipsGroup = ivTipsGroup;
    this.ivTipsNextShare = ivTipsNextShare;
    this.ivTipsNextToGroup = ivTipsNextToGroup;
    this.ivTipsShareLink = ivTipsShareLink;
    this.ivTipsStartGroup = ivTipsStartGroup;
    this.llGroupContent = llGroupContent;
    this.llLoading = llLoading;
    this.llTipsFinish = llTipsFinish;
    this.llTipsShare = llTipsShare;
    this.rlFiles = rlFiles;
    this.rlGroupContent = rlGroupContent;
    this.rlRecommendTitle = rlRecommendTitle;
    this.rlShortDetail = rlShortDetail;
    this.rlTimeTable = rlTimeTable;
    this.rlTimeTableTitle = rlTimeTableTitle;
    this.rllCourseLabel = rllCourseLabel;
    this.rllCourseShortInfo = rllCourseShortInfo;
    this.rllDataShortInfo = rllDataShortInfo;
    this.rllRecommend = rllRecommend;
    this.rtvInviteUsers = rtvInviteUsers;
    this.rtvSee = rtvSee;
    this.rvFiles = rvFiles;
    this.rvImage = rvImage;
    this.rvRecommend = rvRecommend;
    this.rvTimeTable = rvTimeTable;
    this.rvUsers = rvUsers;
    this.titleBar = titleBar;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCourseTeacherName = tvCourseTeacherName;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDataTitle = tvDataTitle;
    this.tvDataUserName = tvDataUserName;
    this.tvDataUserNum = tvDataUserNum;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDiscountRemain = tvDiscountRemain;
    this.tvFilesTitle = tvFilesTitle;
    this.tvInviteFriends = tvInviteFriends;
    this.tvRemark = tvRemark;
    this.tvSignUsers = tvSignUsers;
    this.tvTimeTableTitle = tvTimeTableTitle;
    this.tvTips = tvTips;
    this.tvTipsStartGroup = tvTipsStartGroup;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * A covariant override: ViewBinding declares getRoot as returning View, and this narrows the
   * return type to LinearLayout. Callers can then use LinearLayout methods without a cast, usually
   * by passing the result to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Because the parent is null, the
   * inflater creates no parent-specific layout params for the root. The caller receives a detached
   * view that it must attach itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. Otherwise
   * parent.addView dereferences null and throws a NullPointerException before any binding is
   * created. With a non-null parent and attachToParent false, the parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when the caller asked to attach.
    // With true, LayoutInflater.inflate returns the parent rather than the inflated layout. That
    // parent would then reach bind, which would search the wrong hierarchy and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_group_order_detail, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's own top view whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one code path, so an inflated layout goes through the same
    // missing-view check as an existing view passed straight to bind.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view if any required ID is absent.
   * Lookups run in the order written, so when two views are missing only the earlier one is
   * reported. For example, if tv_remark and tv_title are both absent, the message names tv_remark.
   */
  @NonNull
  public static ActivityGroupOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. At that point it
    // holds the ID of the lookup that just failed.
    int id;
    // A labeled block used as a forward jump. Each "break missingId" skips the rest of the lookups
    // and the constructor call and lands on the error code after the block. The String local
    // declared after the block is a separate name from this label, because Java keeps labels and
    // variables in different namespaces.
    missingId: {
      // The ID is stored in id before each lookup, and that ordering is what the error message
      // depends on. If the assignment came after the null check, a break would report the previous
      // view's ID instead.
      id = R.id.civ_data_user_image;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view has this ID, which is the case the following check turns into a break. The result is
      // assigned straight to the declared type, so a view with the right ID but an incompatible
      // class would fail with a ClassCastException, not with the missing-view error.
      CircleImageView civDataUserImage = ViewBindings.findChildViewById(rootView, id);
      if (civDataUserImage == null) {
        break missingId;
      }

      id = R.id.civ_teacher_image;
      CircleImageView civTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (civTeacherImage == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_course_thumb;
      RImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.iv_docs_thumb;
      RImageView ivDocsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivDocsThumb == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_tips_group;
      ImageView ivTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsGroup == null) {
        break missingId;
      }

      id = R.id.iv_tips_next_share;
      ImageView ivTipsNextShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsNextShare == null) {
        break missingId;
      }

      id = R.id.iv_tips_next_to_group;
      ImageView ivTipsNextToGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsNextToGroup == null) {
        break missingId;
      }

      id = R.id.iv_tips_share_link;
      ImageView ivTipsShareLink = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsShareLink == null) {
        break missingId;
      }

      id = R.id.iv_tips_start_group;
      ImageView ivTipsStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsStartGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_content;
      RLinearLayout llGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (llGroupContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_tips_finish;
      LinearLayout llTipsFinish = ViewBindings.findChildViewById(rootView, id);
      if (llTipsFinish == null) {
        break missingId;
      }

      id = R.id.ll_tips_share;
      LinearLayout llTipsShare = ViewBindings.findChildViewById(rootView, id);
      if (llTipsShare == null) {
        break missingId;
      }

      id = R.id.rl_files;
      RelativeLayout rlFiles = ViewBindings.findChildViewById(rootView, id);
      if (rlFiles == null) {
        break missingId;
      }

      id = R.id.rl_group_content;
      RelativeLayout rlGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupContent == null) {
        break missingId;
      }

      id = R.id.rl_recommend_title;
      RelativeLayout rlRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendTitle == null) {
        break missingId;
      }

      id = R.id.rl_short_detail;
      RelativeLayout rlShortDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlShortDetail == null) {
        break missingId;
      }

      id = R.id.rl_time_table;
      RLinearLayout rlTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTable == null) {
        break missingId;
      }

      id = R.id.rl_time_table_title;
      RelativeLayout rlTimeTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTableTitle == null) {
        break missingId;
      }

      id = R.id.rll_course_label;
      RLinearLayout rllCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (rllCourseLabel == null) {
        break missingId;
      }

      id = R.id.rll_course_short_info;
      RLinearLayout rllCourseShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllCourseShortInfo == null) {
        break missingId;
      }

      id = R.id.rll_data_short_info;
      RLinearLayout rllDataShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllDataShortInfo == null) {
        break missingId;
      }

      id = R.id.rll_recommend;
      RLinearLayout rllRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rllRecommend == null) {
        break missingId;
      }

      id = R.id.rtv_invite_users;
      RTextView rtvInviteUsers = ViewBindings.findChildViewById(rootView, id);
      if (rtvInviteUsers == null) {
        break missingId;
      }

      id = R.id.rtv_see;
      RTextView rtvSee = ViewBindings.findChildViewById(rootView, id);
      if (rtvSee == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_time_table;
      RecyclerView rvTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeTable == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // The title bar is looked up as a plain View because the layout includes it as a separate
      // layout. Its own typed fields come from the nested binding created below.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. Any
      // stricter checks on the title bar's own children happen inside that nested call, not in
      // this method.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_course_label;
      TextView tvCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher_name;
      TextView tvCourseTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_user_name;
      TextView tvDataUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUserName == null) {
        break missingId;
      }

      id = R.id.tv_data_user_num;
      TextView tvDataUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUserNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_remain;
      TextView tvDiscountRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRemain == null) {
        break missingId;
      }

      id = R.id.tv_files_title;
      TextView tvFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign_users;
      TextView tvSignUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUsers == null) {
        break missingId;
      }

      id = R.id.tv_time_table_title;
      TextView tvTimeTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_start_group;
      TextView tvTipsStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsStartGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means no break was taken.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every local passed here is known to be non-null at this point. Each one was checked just
      // after its lookup, and any null would already have jumped past this return.
      return new ActivityGroupOrderDetailBinding((LinearLayout) rootView, civDataUserImage,
          civTeacherImage, civUserAvatar, ivCourseThumb, ivDocsThumb, ivTips, ivTipsGroup,
          ivTipsNextShare, ivTipsNextToGroup, ivTipsShareLink, ivTipsStartGroup, llGroupContent,
          llLoading, llTipsFinish, llTipsShare, rlFiles, rlGroupContent, rlRecommendTitle,
          rlShortDetail, rlTimeTable, rlTimeTableTitle, rllCourseLabel, rllCourseShortInfo,
          rllDataShortInfo, rllRecommend, rtvInviteUsers, rtvSee, rvFiles, rvImage, rvRecommend,
          rvTimeTable, rvUsers, binding_titleBar, tvCourseLabel, tvCourseTeacherName,
          tvCourseTitle, tvDataTitle, tvDataUserName, tvDataUserNum, tvDetailTitle,
          tvDiscountRemain, tvFilesTitle, tvInviteFriends, tvRemark, tvSignUsers, tvTimeTableTitle,
          tvTips, tvTipsStartGroup, tvTitle, tvUserName);
    }
    // getResourceName turns the numeric ID into text in the form package:id/entry, for example
    // ending in id/tv_remark. A message like that points to the missing view in the layout
    // directly, which a bare integer would not.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown deliberately for a missing view, matching the @NonNull
    // contract of the fields. A layout that is missing a required ID therefore fails here, during
    // binding, and not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
