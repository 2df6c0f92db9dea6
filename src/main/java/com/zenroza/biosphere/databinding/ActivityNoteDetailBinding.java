/*
 * Binds the activity_note_detail layout to one public field per required view. inflate builds the
 * tree unattached, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * id in a fixed order inside a labelled block. It then either builds the object through the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * root must be a LinearLayout, and it is exposed twice, through getRoot and through llParent.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityNoteDetailBinding implements ViewBinding {
  /**
   * Same object as llParent; kept private and returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView blJoin;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Declared as CornerImageView while both avatars are CircleImageView; each field's type must
   * match the class the layout uses for that id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CornerImageView civCircleThumb;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final EmojiTextView etvSaySomething;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBottomCollect;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDiscuss;

  /**
   * Typed as LoadingLayout, not LinearLayout like the other ll fields, so only LoadingLayout's
   * members apply here.
   */
  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridImageView ngivNote;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSocialCircle;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final RTextView rtvChange;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvCircleDetail;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCollectPerson;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentPerson;

  /**
   * Holds an ExpandLayout rather than a TextView, so only ExpandLayout's members are available on
   * this field, not TextView's.
   */
  @NonNull
  public final ExpandLayout tvContent;

  @NonNull
  public final TextView tvDefault;

  /**
   * One of three BLTextView fields, with blJoin and tvIsFollow; each is a separate view under its
   * own id.
   */
  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final BLTextView tvIsFollow;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNoteCollect;

  @NonNull
  public final TextView tvNoteCommentNum;

  @NonNull
  public final TextView tvNoteShareNum;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvPraisePerson;

  /**
   * EmojiTextView, as is etvSaySomething; a plain TextView placed under tv_title in the layout
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvTitle;

  @NonNull
  public final TextView tvTopUserName;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so bind accepts any view class under view_comment.
   */
  @NonNull
  public final View viewComment;

  /**
   * Private and positional: bind is the only caller, and because dozens of parameters share the
   * TextView or LinearLayout type, swapping two arguments still compiles but binds fields to the
   * wrong views.
   */
  private ActivityNoteDetailBinding(@NonNull LinearLayout rootView, @NonNull BLTextView blJoin,
      @NonNull TextView centerTitle, @NonNull CircleImageView civAvatar,
      @NonNull CornerImageView civCircleThumb, @NonNull CircleImageView civUserAvatar,
      @NonNull EmojiTextView etvSaySomething, @NonNull ImageView imgBack,
      @NonNull ImageView ivBottomCollect, @NonNull ImageView ivGift, @NonNull ImageView ivMessage,
      @NonNull ImageView ivPraise, @NonNull ImageView ivRight, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDiscuss,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTip, @NonNull LinearLayout llTopInfo,
      @NonNull LinearLayout llUserInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull NineGridImageView ngivNote, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSocialCircle,
      @NonNull RecyclerView rlvComment, @NonNull RTextView rtvChange,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvCircleDetail,
      @NonNull TextView tvCircleName, @NonNull TextView tvCollectPerson,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommentPerson,
      @NonNull ExpandLayout tvContent, @NonNull TextView tvDefault, @NonNull BLTextView tvFollow,
      @NonNull TextView tvGift, @NonNull BLTextView tvIsFollow, @NonNull TextView tvNew,
      @NonNull TextView tvNoteCollect, @NonNull TextView tvNoteCommentNum,
      @NonNull TextView tvNoteShareNum, @NonNull TextView tvNoteTime,
      @NonNull TextView tvPraisePerson, @NonNull EmojiTextView tvTitle,
      @NonNull TextView tvTopUserName, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName,
      @NonNull View viewComment) {
    // Plain stores with no checks; the null checks in bind are the only guard behind the @NonNull
    // fields.
    this.rootView = rootView;
    this.blJoin = blJoin;
    this.centerTitle = centerTitle;
    this.civAvatar = civAvatar;
    this.civCircleThumb = civCircleThumb;
    this.civUserAvatar = civUserAvatar;
    this.etvSaySomething = etvSaySomething;
    this.imgBack = imgBack;
    this.ivBottomCollect = ivBottomCollect;
    this.ivGift = ivGift;
    this.ivMessage = ivMessage;
    this.ivPraise = ivPraise;
    this.ivRight = ivRight;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llDiscuss = llDiscuss;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.llPraise = llPraise;
    this.llRecommend = llRecommend;
    this.llTip = llTip;
    this.llTopInfo = llTopInfo;
    this.llUserInfo = llUserInfo;
    this.nestedScrollView = nestedScrollView;
    this.ngivNote = ngivNote;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlSocialCircle = rlSocialCircle;
    this.rlvComment = rlvComment;
    this.rtvChange = rtvChange;
    this.rvRecommend = rvRecommend;
    this.tvCircleDetail = tvCircleDetail;
    this.tvCircleName = tvCircleName;
    this.tvCollectPerson = tvCollectPerson;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentPerson = tvCommentPerson;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvIsFollow = tvIsFollow;
    this.tvNew = tvNew;
    this.tvNoteCollect = tvNoteCollect;
    this.tvNoteCommentNum = tvNoteCommentNum;
    this.tvNoteShareNum = tvNoteShareNum;
    this.tvNoteTime = tvNoteTime;
    this.tvPraisePerson = tvPraisePerson;
    this.tvTitle = tvTitle;
    this.tvTopUserName = tvTopUserName;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // LayoutParams; attachment, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind both checks the tree and builds the binding, so a layout missing any required id fails
    // here, after inflation has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups follow this fixed order, so if bl_join and tv_title are both absent only bl_join
      // is reported, and the later lookups never run.
      id = R.id.bl_join;
      // findChildViewById is generic, so the expected class comes from this declaration; a view of
      // another class under the id throws ClassCastException at the assignment instead of taking
      // the break.
      BLTextView blJoin = ViewBindings.findChildViewById(rootView, id);
      if (blJoin == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_circle_thumb;
      CornerImageView civCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (civCircleThumb == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.etv_say_something;
      EmojiTextView etvSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (etvSaySomething == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_collect;
      ImageView ivBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCollect == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      id = R.id.ll_discuss;
      LinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      // Last lookup before the root cast; id still holds ll_loading afterwards, which is harmless
      // because the cast cannot break out of the block.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // llParent comes from the root without a lookup, and this cast runs before the remaining
      // lookups. A root that is not a LinearLayout therefore fails here with ClassCastException,
      // not with the missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ngiv_note;
      NineGridImageView ngivNote = ViewBindings.findChildViewById(rootView, id);
      if (ngivNote == null) {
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

      id = R.id.rl_social_circle;
      RelativeLayout rlSocialCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialCircle == null) {
        break missingId;
      }

      // rlv_comment and rv_recommend both resolve to RecyclerView through separate ids; if the
      // layout reused one id for both, the two fields would get whichever view the search meets
      // first.
      id = R.id.rlv_comment;
      RecyclerView rlvComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.rtv_change;
      RTextView rtvChange = ViewBindings.findChildViewById(rootView, id);
      if (rtvChange == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_circle_detail;
      TextView tvCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDetail == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_collect_person;
      TextView tvCollectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPerson == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_person;
      TextView tvCommentPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPerson == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The layout must place an ExpandLayout, or a subclass, under tv_content; a TextView there
      // throws ClassCastException at this assignment.
      ExpandLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BLTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      BLTextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_note_collect;
      TextView tvNoteCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCollect == null) {
        break missingId;
      }

      id = R.id.tv_note_comment_num;
      TextView tvNoteCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_note_share_num;
      TextView tvNoteShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteShareNum == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_person;
      TextView tvPraisePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPraisePerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EmojiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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
      // Any View class satisfies this lookup, so only the absence of view_comment can fail it; it
      // is the last check before construction.
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; llParent here is the same
      // object as the first argument, so the root is stored twice.
      return new ActivityNoteDetailBinding((LinearLayout) rootView, blJoin, centerTitle, civAvatar,
          civCircleThumb, civUserAvatar, etvSaySomething, imgBack, ivBottomCollect, ivGift,
          ivMessage, ivPraise, ivRight, llCollect, llComment, llDiscuss, llLoading, llParent,
          llPraise, llRecommend, llTip, llTopInfo, llUserInfo, nestedScrollView, ngivNote,
          refreshLayout, rlBack, rlSocialCircle, rlvComment, rtvChange, rvRecommend, tvCircleDetail,
          tvCircleName, tvCollectPerson, tvCommentNum, tvCommentPerson, tvContent, tvDefault,
          tvFollow, tvGift, tvIsFollow, tvNew, tvNoteCollect, tvNoteCommentNum, tvNoteShareNum,
          tvNoteTime, tvPraisePerson, tvTitle, tvTopUserName, tvUserLabel, tvUserName, viewComment);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so the message ends in, e.g., id/view_comment when that view is absent. The thrown
    // type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
