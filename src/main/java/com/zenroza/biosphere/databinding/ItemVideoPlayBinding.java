/*
 * Wraps the item_video_play layout, whose root is a FrameLayout, in an object that holds typed
 * references to 48 of its descendant views. Control runs from inflate, which builds the view tree,
 * into bind. bind looks up every required id under the root and only then calls the private
 * constructor, so an instance never holds a null field. bind stops at the first id it cannot find
 * and throws a NullPointerException that names that resource. Callers keep the instance, use
 * getRoot to place the tree, and use the public fields to fill in text, images and progress.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.CustomSeekBar;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zenroza.expandabletextview.ExpandableTextView;

public final class ItemVideoPlayBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts whatever view it receives to
   * FrameLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the descendant found under the id that matches its name in snake
   * case, for example bottomContainer comes from R.id.bottom_container, while seekBar, title, ll
   * and rl use ids spelled exactly like the field. All are final and set once in the constructor,
   * so binding the view again means calling bind again and taking the new instance.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final CornerImageView civGift;

  @NonNull
  public final RConstraintLayout clToCircle;

  @NonNull
  public final FrameLayout controlView;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ExpandableTextView expandView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivBgVideoMask;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CircleImageView ivHeaderBack;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivSeeCircleDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFullscreen;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTitleRemark;

  @NonNull
  public final LinearLayout llUserAuth;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvAdver;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * tvFriend and tvNotice are typed as BLTextView, and bind assigns the result of
   * findChildViewById to that type, so the layout entry must be that class or a subclass or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvFriend;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvNotice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvWorksNum;

  /**
   * Private, so the only way to get an instance here is through bind, which has already checked
   * every argument against null; bind must pass the views in exactly this parameter order, since
   * many neighbouring parameters share a type and a swap would not fail to compile.
   */
  private ItemVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull CornerImageView civGift, @NonNull RConstraintLayout clToCircle,
      @NonNull FrameLayout controlView, @NonNull TextView currTime,
      @NonNull ExpandableTextView expandView, @NonNull ImageView fullscreen,
      @NonNull ImageView ivBgVideoMask, @NonNull ImageView ivCircle, @NonNull ImageView ivCollect,
      @NonNull ImageView ivFollow, @NonNull ImageView ivFullscreen, @NonNull CircleImageView ivHeader,
      @NonNull CircleImageView ivHeaderBack, @NonNull ImageView ivLive, @NonNull ImageView ivPlay,
      @NonNull ImageView ivQualification, @NonNull ImageView ivReply,
      @NonNull ImageView ivSeeCircleDetail, @NonNull ImageView ivShare, @NonNull ImageView ivThumb,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBottom, @NonNull LinearLayout llFullscreen,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llInfo, @NonNull LinearLayout llTitleRemark,
      @NonNull LinearLayout llUserAuth, @NonNull ImageView playBtn, @NonNull RelativeLayout rl,
      @NonNull CustomSeekBar seekBar, @NonNull TextView title, @NonNull TextView totalTime,
      @NonNull TextView tvAdver, @NonNull TextView tvAuth, @NonNull TextView tvCircleName,
      @NonNull TextView tvCollapse, @NonNull TextView tvCollectNum, @NonNull TextView tvCreateTime,
      @NonNull BLTextView tvFriend, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull BLTextView tvNotice, @NonNull TextView tvRemark, @NonNull TextView tvReplyNum,
      @NonNull TextView tvShareNum, @NonNull TextView tvWorksNum) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.civGift = civGift;
    this.clToCircle = clToCircle;
    this.controlView = controlView;
    this.currTime = currTime;
    this.expandView = expandView;
    this.fullscreen = fullscreen;
    this.ivBgVideoMask = ivBgVideoMask;
    this.ivCircle = ivCircle;
    this.ivCollect = ivCollect;
    this.ivFollow = ivFollow;
    this.ivFullscreen = ivFullscreen;
    this.ivHeader = ivHeader;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLive = ivLive;
    this.ivPlay = ivPlay;
    this.ivQualification = ivQualification;
    this.ivReply = ivReply;
    this.ivSeeCircleDetail = ivSeeCircleDetail;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llFullscreen = llFullscreen;
    this.llGift = llGift;
    this.llInfo = llInfo;
    this.llTitleRemark = llTitleRemark;
    this.llUserAuth = llUserAuth;
    this.playBtn = playBtn;
    this.rl = rl;
    this.seekBar = seekBar;
    this.title = title;
    this.totalTime = totalTime;
    this.tvAdver = tvAdver;
    this.tvAuth = tvAuth;
    this.tvCircleName = tvCircleName;
    this.tvCollapse = tvCollapse;
    this.tvCollectNum = tvCollectNum;
    this.tvCreateTime = tvCreateTime;
    this.tvFriend = tvFriend;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvRemark = tvRemark;
    this.tvReplyNum = tvReplyNum;
    this.tvShareNum = tvShareNum;
    this.tvWorksNum = tvWorksNum;
  }

  /**
   * Returns the same FrameLayout on every call, the view a caller attaches or uses as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout width and height attributes get no LayoutParams
   * until the caller adds the view to some container.
   */
  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type while leaving the view detached, so the addView below alone decides
    // attachment.
    View root = inflater.inflate(R.layout.item_video_play, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so adding root to parent first does not change which views it
    // finds.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not just one from inflate, as long as the tree holds every
   * id listed below and its root is a FrameLayout.
   */
  @NonNull
  public static ItemVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The labelled block lets all 48 checks share the single error path after it; reaching the
    // return inside means no break happened.
    missingId: {
      // Each step writes id before its lookup, so after a break id still holds the id that failed;
      // for example, if bottom_container is found but bottom_progress is not, the block is left at
      // the second check with id equal to R.id.bottom_progress, and the remaining 46 lookups never
      // run.
      id = R.id.bottom_container;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so a root that is a plain View fails here on the very
      // first id.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.civ_gift;
      CornerImageView civGift = ViewBindings.findChildViewById(rootView, id);
      if (civGift == null) {
        break missingId;
      }

      id = R.id.cl_to_circle;
      RConstraintLayout clToCircle = ViewBindings.findChildViewById(rootView, id);
      if (clToCircle == null) {
        break missingId;
      }

      id = R.id.control_view;
      FrameLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.expand_view;
      ExpandableTextView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_bg_video_mask;
      ImageView ivBgVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVideoMask == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      CircleImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_see_circle_detail;
      ImageView ivSeeCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeCircleDetail == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // ll and rl are looked up and stored like every other field; their ids carry no prefix, so
      // the field name and the id name are identical.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fullscreen;
      LinearLayout llFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullscreen == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_title_remark;
      LinearLayout llTitleRemark = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRemark == null) {
        break missingId;
      }

      id = R.id.ll_user_auth;
      LinearLayout llUserAuth = ViewBindings.findChildViewById(rootView, id);
      if (llUserAuth == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_adver;
      TextView tvAdver = ViewBindings.findChildViewById(rootView, id);
      if (tvAdver == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      BLTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      BLTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds are all 48 locals known to be non-null, which is what
      // lets the constructor call below run.
      id = R.id.tv_works_num;
      TextView tvWorksNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksNum == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child has been found, so a missing child
      // is reported before a root of the wrong type.
      return new ItemVideoPlayBinding((FrameLayout) rootView, bottomContainer, bottomProgress,
          civGift, clToCircle, controlView, currTime, expandView, fullscreen, ivBgVideoMask,
          ivCircle, ivCollect, ivFollow, ivFullscreen, ivHeader, ivHeaderBack, ivLive, ivPlay,
          ivQualification, ivReply, ivSeeCircleDetail, ivShare, ivThumb, ll, llBottom, llFullscreen,
          llGift, llInfo, llTitleRemark, llUserAuth, playBtn, rl, seekBar, title, totalTime,
          tvAdver, tvAuth, tvCircleName, tvCollapse, tvCollectNum, tvCreateTime, tvFriend, tvLabel,
          tvName, tvNotice, tvRemark, tvReplyNum, tvShareNum, tvWorksNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry form for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Being an unchecked exception, it needs no throws clause on bind or inflate, and a layout
    // that does not match this class fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
