/*
 * Holds typed references to the views of the activity_question_detail layout, so callers need no
 * repeated findViewById calls or casts. An instance comes from either inflate overload, which
 * inflates the layout and hands its root to bind, or from calling bind directly on a view that is
 * already inflated. bind looks up every required child by id in a fixed order and builds the
 * object only when all of them exist. If any is absent, it throws an exception naming the first
 * missing id. Afterwards the instance only hands out those same view objects and holds no other
 * state.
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

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * field holds a non-null view for the whole life of the object.
 */
public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot. bind casts it to LinearLayout, so a root of
   * another class fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView blJoin;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CornerImageView civCircleThumb;

  @NonNull
  public final CircleImageView civCollectionImage;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final EmojiTextView etvSaySomething;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llComment;

  /**
   * The same object as rootView. bind takes it by casting the root instead of by an id lookup, so
   * it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llQualification;

  @NonNull
  public final LinearLayout llQuestionInfo;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridImageView ngivQuestion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSocialCircle;

  /**
   * A RecyclerView despite the rl prefix, which rlSocialCircle in this class uses for a
   * RelativeLayout; go by the declared type when using it.
   */
  @NonNull
  public final RecyclerView rlvAnswer;

  @NonNull
  public final RTextView rtvChange;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvCircleDetail;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCollectPerson;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentPerson;

  /**
   * Typed as ExpandLayout even though its name suggests a text view, so code that treats it as a
   * TextView will not compile.
   */
  @NonNull
  public final ExpandLayout tvContent;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPraisePerson;

  @NonNull
  public final TextView tvQuestionCommentNum;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final EmojiTextView tvTitle;

  @NonNull
  public final TextView tvTopUserName;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewLine;

  /**
   * The positional order here must match the argument order in bind exactly. Many neighbours share
   * a type, such as the long run of TextView parameters, so a swapped pair would still compile but
   * bind the wrong views.
   */
  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull BLTextView blJoin,
      @NonNull TextView centerTitle, @NonNull CornerImageView civCircleThumb,
      @NonNull CircleImageView civCollectionImage, @NonNull CircleImageView civUserAvatar,
      @NonNull EmojiTextView etvSaySomething, @NonNull ImageView imgBack,
      @NonNull ImageView ivInvite, @NonNull ImageView ivQualification, @NonNull ImageView ivRight,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llQualification, @NonNull LinearLayout llQuestionInfo,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTopInfo, @NonNull LinearLayout llUserInfo,
      @NonNull LoadingLayout loadingLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull NineGridImageView ngivQuestion, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSocialCircle, @NonNull RecyclerView rlvAnswer,
      @NonNull RTextView rtvChange, @NonNull RecyclerView rvRecommend, @NonNull TextView tvAskNum,
      @NonNull TextView tvCircleDetail, @NonNull TextView tvCircleName,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCollectPerson,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommentPerson,
      @NonNull ExpandLayout tvContent, @NonNull TextView tvDefault, @NonNull BLTextView tvFollow,
      @NonNull TextView tvNew, @NonNull TextView tvPraisePerson,
      @NonNull TextView tvQuestionCommentNum, @NonNull TextView tvQuestionTime,
      @NonNull TextView tvQuestionTitle, @NonNull EmojiTextView tvTitle,
      @NonNull TextView tvTopUserName, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName,
      @NonNull View viewComment, @NonNull View viewLine) {
    // These are plain assignments with no checks, because the non-null guarantee is established by
    // bind before this constructor is reached.
    this.rootView = rootView;
    this.blJoin = blJoin;
    this.centerTitle = centerTitle;
    this.civCircleThumb = civCircleThumb;
    this.civCollectionImage = civCollectionImage;
    this.civUserAvatar = civUserAvatar;
    this.etvSaySomething = etvSaySomething;
    this.imgBack = imgBack;
    this.ivInvite = ivInvite;
    this.ivQualification = ivQualification;
    this.ivRight = ivRight;
    this.llComment = llComment;
    this.llParent = llParent;
    this.llQualification = llQualification;
    this.llQuestionInfo = llQuestionInfo;
    this.llRecommend = llRecommend;
    this.llTitle = llTitle;
    this.llTopInfo = llTopInfo;
    this.llUserInfo = llUserInfo;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.ngivQuestion = ngivQuestion;
    this.refreshLayout = refreshLayout;
    this.rlSocialCircle = rlSocialCircle;
    this.rlvAnswer = rlvAnswer;
    this.rtvChange = rtvChange;
    this.rvRecommend = rvRecommend;
    this.tvAskNum = tvAskNum;
    this.tvCircleDetail = tvCircleDetail;
    this.tvCircleName = tvCircleName;
    this.tvCollectNum = tvCollectNum;
    this.tvCollectPerson = tvCollectPerson;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentPerson = tvCommentPerson;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvFollow = tvFollow;
    this.tvNew = tvNew;
    this.tvPraisePerson = tvPraisePerson;
    this.tvQuestionCommentNum = tvQuestionCommentNum;
    this.tvQuestionTime = tvQuestionTime;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTitle = tvTitle;
    this.tvTopUserName = tvTopUserName;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.viewComment = viewComment;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers get the root as a
    // LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout attributes are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from its
    // attributes. Attaching is always false here and done by hand below, so the returned value is
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check are delegated to bind, so both inflate paths fail the
    // same way on an incomplete layout.
    return bind(root);
  }

  /**
   * Each child is cast to its field's declared type through the generic return of
   * findChildViewById. A view found under the right id but of a different class fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past it with break. The only normal
    // way out is the return at its end, so reaching the code after the block means some view was
    // missing.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null ends the search. For
      // example, if both iv_invite and tv_new were absent, the exception would name iv_invite,
      // because the block is left before tv_new is searched.
      id = R.id.bl_join;
      BLTextView blJoin = ViewBindings.findChildViewById(rootView, id);
      if (blJoin == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.civ_circle_thumb;
      CornerImageView civCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (civCircleThumb == null) {
        break missingId;
      }

      id = R.id.civ_collection_image;
      CircleImageView civCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (civCollectionImage == null) {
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

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // The root itself is used here by cast, with no lookup and no id recorded, so this step can
      // never fail with the missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_qualification;
      LinearLayout llQualification = ViewBindings.findChildViewById(rootView, id);
      if (llQualification == null) {
        break missingId;
      }

      id = R.id.ll_question_info;
      LinearLayout llQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionInfo == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // Library and app widgets such as this one are found the same way as platform views; only
      // the declared class differs. Changing a widget's class in the layout therefore means
      // changing it here, in the field and in the constructor.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ngiv_question;
      NineGridImageView ngivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ngivQuestion == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_social_circle;
      RelativeLayout rlSocialCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialCircle == null) {
        break missingId;
      }

      id = R.id.rlv_answer;
      RecyclerView rlvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlvAnswer == null) {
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

      id = R.id.tv_ask_num;
      TextView tvAskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAskNum == null) {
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

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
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

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_praise_person;
      TextView tvPraisePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPraisePerson == null) {
        break missingId;
      }

      id = R.id.tv_question_comment_num;
      TextView tvQuestionCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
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
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // This is the last required view; control reaches the constructor call below only when this
      // one is found too.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so all arguments are non-null. The root is cast
      // again to fit the rootView parameter, and llParent is that same object.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, blJoin, centerTitle,
          civCircleThumb, civCollectionImage, civUserAvatar, etvSaySomething, imgBack, ivInvite,
          ivQualification, ivRight, llComment, llParent, llQualification, llQuestionInfo,
          llRecommend, llTitle, llTopInfo, llUserInfo, loadingLayout, nestedScrollView,
          ngivQuestion, refreshLayout, rlSocialCircle, rlvAnswer, rtvChange, rvRecommend, tvAskNum,
          tvCircleDetail, tvCircleName, tvCollectNum, tvCollectPerson, tvCommentNum,
          tvCommentPerson, tvContent, tvDefault, tvFollow, tvNew, tvPraisePerson,
          tvQuestionCommentNum, tvQuestionTime, tvQuestionTitle, tvTitle, tvTopUserName,
          tvUserLabel, tvUserName, viewComment, viewLine);
    }
    // This is reached only by a break, with id holding the resource id whose lookup returned null.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
