/*
 * Holds typed references to the views of the item_video_new layout, a ConstraintLayout root with
 * image views, CircleImageViews, a CornerImageView, BLTextViews, layouts and a VideoPlayView.
 * Inflate creates the layout and hands its root to bind. Bind resolves twenty children by id in a
 * fixed order and takes clParent from the root itself. The first child that cannot be found ends
 * bind with a NullPointerException naming its id. No binding is built with a missing view, so
 * every public field of a returned instance is non-null.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.VideoPlayView;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemVideoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civGift;

  /**
   * The root view itself, with no separate lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CircleImageView ivHeaderBack;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoBackground;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdver;

  @NonNull
  public final BLTextView tvFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvNotice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final VideoPlayView vpv;

  /**
   * Takes twenty-two views in positional order. Several share ImageView, TextView or BLTextView
   * types, so a misordered argument compiles and silently binds the wrong view.
   */
  private ItemVideoNewBinding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView civGift,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout container,
      @NonNull ImageView ivCollect, @NonNull ImageView ivFollow, @NonNull CircleImageView ivHeader,
      @NonNull CircleImageView ivHeaderBack, @NonNull ImageView ivLive, @NonNull ImageView ivReply,
      @NonNull ImageView ivShare, @NonNull ImageView ivVideoBackground, @NonNull LinearLayout ll,
      @NonNull LinearLayout llGift, @NonNull RelativeLayout rl, @NonNull TextView title,
      @NonNull TextView tvAdver, @NonNull BLTextView tvFriend, @NonNull TextView tvName,
      @NonNull BLTextView tvNotice, @NonNull TextView tvRemark, @NonNull VideoPlayView vpv) {
    this.rootView = rootView;
    this.civGift = civGift;
    this.clParent = clParent;
    this.container = container;
    this.ivCollect = ivCollect;
    this.ivFollow = ivFollow;
    this.ivHeader = ivHeader;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLive = ivLive;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.ivVideoBackground = ivVideoBackground;
    this.ll = ll;
    this.llGift = llGift;
    this.rl = rl;
    this.title = title;
    this.tvAdver = tvAdver;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvRemark = tvRemark;
    this.vpv = vpv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added only if attachToParent is true. A
    // null parent in that case throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the child that returned
    // null, and the message is built from it.
    int id;
    missingId: {
      id = R.id.civ_gift;
      CornerImageView civGift = ViewBindings.findChildViewById(rootView, id);
      if (civGift == null) {
        break missingId;
      }

      // Cast without a lookup, while id still holds R.id.civ_gift. A root that is not a
      // ConstraintLayout throws a ClassCastException here rather than the missing-view exception.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video_background;
      ImageView ivVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBackground == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_adver;
      TextView tvAdver = ViewBindings.findChildViewById(rootView, id);
      if (tvAdver == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      // The lookup returns whatever type is declared on the left. A view with this id of another
      // class fails with a ClassCastException instead of being reported as missing.
      BLTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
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

      id = R.id.vpv;
      // The last of the twenty lookups, so a layout lacking only vpv still runs all nineteen
      // earlier lookups before failing.
      VideoPlayView vpv = ViewBindings.findChildViewById(rootView, id);
      if (vpv == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clParent.
      return new ItemVideoNewBinding((ConstraintLayout) rootView, civGift, clParent, container,
          ivCollect, ivFollow, ivHeader, ivHeaderBack, ivLive, ivReply, ivShare, ivVideoBackground,
          ll, llGift, rl, title, tvAdver, tvFriend, tvName, tvNotice, tvRemark, vpv);
    }
    // For example, if tv_notice is absent, the lookups through tv_name succeed, id becomes
    // R.id.tv_notice, the lookup returns null, and that resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
