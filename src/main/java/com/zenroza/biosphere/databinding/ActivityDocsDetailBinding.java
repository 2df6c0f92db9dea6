/*
 * Binds the activity_docs_detail layout to typed view references. The inflate overloads build the
 * view tree from the layout resource, optionally add it to a parent, and hand the root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing an error that names that id. When every lookup succeeds, bind passes all the
 * views to the private constructor. The resulting object holds only final fields, so callers read
 * views from it after inflation and never reassign them.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances come
 * only from bind, because the constructor is private, and that is how every field is known to be
 * non-null.
 */
public final class ActivityDocsDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found for the matching resource id, such as
   * centerTitle for R.id.center_title, and is assigned once in the constructor.
   */
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RImageView ivCircleThumb;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final RLinearLayout llCircleInfo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Not a looked-up child: bind assigns the root itself here, so llParent and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserQualify;

  @NonNull
  public final RTextView mbDownloadAll;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridImageView ngivDocs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RLinearLayout rlBuyDirect;

  @NonNull
  public final RLinearLayout rlBuyGroup;

  @NonNull
  public final RLinearLayout rlDiscountBuy;

  @NonNull
  public final RTextView rtvChange;

  @NonNull
  public final RTextView rtvDiscountInfo;

  @NonNull
  public final RTextView rtvJoinCircle;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvCircleInfoName;

  @NonNull
  public final TextView tvCircleInfoRemark;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final RTextView tvDataCateName;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDirectBuyPrice;

  @NonNull
  public final TextView tvDiscountBuy;

  @NonNull
  public final TextView tvDocsName;

  @NonNull
  public final TextView tvDocsTime;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvGroupBuyNum;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final BLTextView tvTopFollow;

  @NonNull
  public final TextView tvTopUserName;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View because bind asks for no narrower type for view_comment, so callers that
   * need a subtype must cast.
   */
  @NonNull
  public final View viewComment;

  /**
   * Takes one argument per field, in the same order bind passes them. The parameters are
   * positional and many share the TextView type, so reordering either list swaps views silently
   * without a compile error.
   */
  private ActivityDocsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle,
      @NonNull CircleImageView civUserAvatar, @NonNull ImageView imgBack,
      @NonNull RImageView ivCircleThumb, @NonNull ImageView ivQualification,
      @NonNull ImageView ivRight, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llBottomContainer, @NonNull RLinearLayout llCircleInfo,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llGroupBuy,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTopInfo,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserQualify,
      @NonNull RTextView mbDownloadAll, @NonNull NestedScrollView nestedScrollView,
      @NonNull NineGridImageView ngivDocs, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull RLinearLayout rlBuyDirect,
      @NonNull RLinearLayout rlBuyGroup, @NonNull RLinearLayout rlDiscountBuy,
      @NonNull RTextView rtvChange, @NonNull RTextView rtvDiscountInfo,
      @NonNull RTextView rtvJoinCircle, @NonNull RecyclerView rvCommentList,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvApplyInfo,
      @NonNull TextView tvCircleInfoName, @NonNull TextView tvCircleInfoRemark,
      @NonNull TextView tvCircleName, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommentNum, @NonNull RTextView tvDataCateName,
      @NonNull TextView tvDefault, @NonNull TextView tvDirectBuyPrice,
      @NonNull TextView tvDiscountBuy, @NonNull TextView tvDocsName,
      @NonNull TextView tvDocsTime, @NonNull BLTextView tvFollow, @NonNull TextView tvGroupBuyNum,
      @NonNull TextView tvGroupBuyPrice, @NonNull TextView tvNew, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvRemark, @NonNull BLTextView tvTopFollow,
      @NonNull TextView tvTopUserName, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName,
      @NonNull View viewComment) {
    // Only stores references; no view is inspected or changed here, so construction has no effect
    // on the layout.
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.civUserAvatar = civUserAvatar;
    this.imgBack = imgBack;
    this.ivCircleThumb = ivCircleThumb;
    this.ivQualification = ivQualification;
    this.ivRight = ivRight;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottomContainer = llBottomContainer;
    this.llCircleInfo = llCircleInfo;
    this.llComment = llComment;
    this.llGroupBuy = llGroupBuy;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.llRecommend = llRecommend;
    this.llTopInfo = llTopInfo;
    this.llUserInfo = llUserInfo;
    this.llUserQualify = llUserQualify;
    this.mbDownloadAll = mbDownloadAll;
    this.nestedScrollView = nestedScrollView;
    this.ngivDocs = ngivDocs;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlBuyDirect = rlBuyDirect;
    this.rlBuyGroup = rlBuyGroup;
    this.rlDiscountBuy = rlDiscountBuy;
    this.rtvChange = rtvChange;
    this.rtvDiscountInfo = rtvDiscountInfo;
    this.rtvJoinCircle = rtvJoinCircle;
    this.rvCommentList = rvCommentList;
    this.rvFiles = rvFiles;
    this.rvRecommend = rvRecommend;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvApplyInfo = tvApplyInfo;
    this.tvCircleInfoName = tvCircleInfoName;
    this.tvCircleInfoRemark = tvCircleInfoRemark;
    this.tvCircleName = tvCircleName;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvDataCateName = tvDataCateName;
    this.tvDefault = tvDefault;
    this.tvDirectBuyPrice = tvDirectBuyPrice;
    this.tvDiscountBuy = tvDiscountBuy;
    this.tvDocsName = tvDocsName;
    this.tvDocsTime = tvDocsTime;
    this.tvFollow = tvFollow;
    this.tvGroupBuyNum = tvGroupBuyNum;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvNew = tvNew;
    this.tvOldPrice = tvOldPrice;
    this.tvPraiseNum = tvPraiseNum;
    this.tvRemark = tvRemark;
    this.tvTopFollow = tvTopFollow;
    this.tvTopUserName = tvTopUserName;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.viewComment = viewComment;
  }

  /**
   * Returns the stored root, the same object the binding was created from in bind and also held in
   * llParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout_ attributes that need a parent's
   * LayoutParams are not applied, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityDocsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; attachToParent decides whether the new root is
   * added to parent before binding.
   */
  @NonNull
  public static ActivityDocsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies LayoutParams for that root, and bind needs the
    // layout root itself to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_docs_detail, parent, false);
    // Adding the view by hand after inflation keeps the returned root the same whether or not it
    // is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true and an id is missing, the
    // exception is thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds any already-inflated tree whose root is a LinearLayout containing every required id. It
   * returns a binding only when all lookups succeed; otherwise it throws NullPointerException
   * naming the first missing id.
   */
  @NonNull
  public static ActivityDocsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error code after the block. The end of the block is never reached normally, because its last
    // statement returns.
    missingId: {
      id = R.id.center_title;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. The result is assigned to the declared type, so a view of a
      // different class under this id fails with ClassCastException rather than producing null.
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, and only the first failure is reported.
      // For example, if both tv_new and tv_remark are absent, the error names tv_new and says
      // nothing about tv_remark.
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_circle_thumb;
      RImageView ivCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleThumb == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_circle_info;
      RLinearLayout llCircleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCircleInfo == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_group_buy;
      LinearLayout llGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root is taken as llParent without a lookup, because the search covers only children.
      // This cast does not update id, so a ClassCastException here carries no resource name.
      LinearLayout llParent = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a failure from here on names ll_recommend or a
      // later view, never ll_loading.
      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_qualify;
      LinearLayout llUserQualify = ViewBindings.findChildViewById(rootView, id);
      if (llUserQualify == null) {
        break missingId;
      }

      // mb_download_all is bound as an RTextView. Changing its type in the layout requires
      // changing this declaration, the field and the constructor parameter together.
      id = R.id.mb_download_all;
      RTextView mbDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (mbDownloadAll == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ngiv_docs;
      NineGridImageView ngivDocs = ViewBindings.findChildViewById(rootView, id);
      if (ngivDocs == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      id = R.id.rl_discount_buy;
      RLinearLayout rlDiscountBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountBuy == null) {
        break missingId;
      }

      id = R.id.rtv_change;
      RTextView rtvChange = ViewBindings.findChildViewById(rootView, id);
      if (rtvChange == null) {
        break missingId;
      }

      id = R.id.rtv_discount_info;
      RTextView rtvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rtvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.rtv_join_circle;
      RTextView rtvJoinCircle = ViewBindings.findChildViewById(rootView, id);
      if (rtvJoinCircle == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_all_comment_num;
      TextView tvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_apply_info;
      TextView tvApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_circle_info_name;
      TextView tvCircleInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleInfoName == null) {
        break missingId;
      }

      id = R.id.tv_circle_info_remark;
      TextView tvCircleInfoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleInfoRemark == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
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

      id = R.id.tv_data_cate_name;
      RTextView tvDataCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCateName == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_direct_buy_price;
      TextView tvDirectBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_buy;
      TextView tvDiscountBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBuy == null) {
        break missingId;
      }

      id = R.id.tv_docs_name;
      TextView tvDocsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsName == null) {
        break missingId;
      }

      id = R.id.tv_docs_time;
      TextView tvDocsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsTime == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BLTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_top_follow;
      BLTextView tvTopFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFollow == null) {
        break missingId;
      }

      id = R.id.tv_top_user_name;
      TextView tvTopUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserName == null) {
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

      id = R.id.view_comment;
      // This is the last required id. Only after it is found are all the locals non-null, which
      // the constructor call below relies on.
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through llParent, so both fields refer
      // to one view object.
      return new ActivityDocsDetailBinding((LinearLayout) rootView, centerTitle, civUserAvatar,
          imgBack, ivCircleThumb, ivQualification, ivRight, ivUserAvatar, llBottomContainer,
          llCircleInfo, llComment, llGroupBuy, llLoading, llParent, llRecommend, llTopInfo,
          llUserInfo, llUserQualify, mbDownloadAll, nestedScrollView, ngivDocs, refreshLayout,
          rlBack, rlBuyDirect, rlBuyGroup, rlDiscountBuy, rtvChange, rtvDiscountInfo, rtvJoinCircle,
          rvCommentList, rvFiles, rvRecommend, tvAllCommentNum, tvApplyInfo, tvCircleInfoName,
          tvCircleInfoRemark, tvCircleName, tvCollectNum, tvCommentNum, tvDataCateName, tvDefault,
          tvDirectBuyPrice, tvDiscountBuy, tvDocsName, tvDocsTime, tvFollow, tvGroupBuyNum,
          tvGroupBuyPrice, tvNew, tvOldPrice, tvPraiseNum, tvRemark, tvTopFollow, tvTopUserName,
          tvUserLabel, tvUserName, viewComment);
    }
    // id still holds the value set just before the failed lookup, because each step assigns id
    // before searching, so the message names exactly the first view that was absent, for example
    // "Missing required view with ID: com.zenroza.biosphere:id/tv_new".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound object. The message is built from getResourceName, which gives the package,
    // type and entry name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
