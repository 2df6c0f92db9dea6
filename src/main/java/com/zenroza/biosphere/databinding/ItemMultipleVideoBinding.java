/*
 * Binds the item_multiple_video row layout, whose root is a plain LinearLayout, holding an inline
 * player area and the usual author and count fields. Each inflate overload inflates the layout and
 * passes its root to bind. bind resolves ten child ids in order and throws with the first missing
 * id's name; otherwise it builds the binding. The root is reused as llItem instead of being looked
 * up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorderix.libvideo.view.small.PrepareView;
import com.ruffian.library.widget.RFrameLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMultipleVideoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RLinearLayout roots of the other row bindings. This is the
   * object returned by getRoot and also stored in llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQualify;

  @NonNull
  public final CircleImageView ivUserHeader;

  /**
   * Filled by casting the root, so it is the row itself and not a nested layout.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * The player area inside the row; this class only stores the reference and attaches nothing to
   * it.
   */
  @NonNull
  public final RFrameLayout playerContainer;

  /**
   * A view from the video library found by id inside the row; this class does not configure it.
   */
  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoCollectNum;

  @NonNull
  public final TextView tvVideoCommentNum;

  @NonNull
  public final TextView tvVideoLikeNum;

  private ItemMultipleVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQualify,
      @NonNull CircleImageView ivUserHeader, @NonNull LinearLayout llItem,
      @NonNull RFrameLayout playerContainer, @NonNull PrepareView prepareView,
      @NonNull TextView tvTitle, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoCollectNum, @NonNull TextView tvVideoCommentNum,
      @NonNull TextView tvVideoLikeNum) {
    this.rootView = rootView;
    this.ivQualify = ivQualify;
    this.ivUserHeader = ivUserHeader;
    this.llItem = llItem;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.tvTitle = tvTitle;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.tvVideoCollectNum = tvVideoCollectNum;
    this.tvVideoCommentNum = tvVideoCommentNum;
    this.tvVideoLikeNum = tvVideoLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root and not the parent. The parent
    // still determines the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_multiple_video, parent, false);
    // Attaching needs a non-null parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each lookup writes id before its null test. On a break the id of the first missing view
    // remains for the exception below.
    missingId: {
      id = R.id.iv_qualify;
      ImageView ivQualify = ViewBindings.findChildViewById(rootView, id);
      if (ivQualify == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // The cast runs after the ivQualify and ivUserHeader lookups. A root that is not a
      // LinearLayout throws ClassCastException only if those two are present.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.player_container;
      RFrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      // The generic lookup casts to PrepareView. A view with id prepare_view of another class
      // throws ClassCastException here and is not reported as missing.
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_video_collect_num;
      TextView tvVideoCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_video_comment_num;
      TextView tvVideoCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_video_like_num;
      TextView tvVideoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLikeNum == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as llItem, so this
      // cannot fail once the earlier cast succeeded.
      return new ItemMultipleVideoBinding((LinearLayout) rootView, ivQualify, ivUserHeader, llItem,
          playerContainer, prepareView, tvTitle, tvUserLabel, tvUserName, tvVideoCollectNum,
          tvVideoCommentNum, tvVideoLikeNum);
    }
    // The int id becomes its package:type/entry resource name for the message. A missing
    // player_container, for example, is named in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
