/*
 * Keeps a direct reference to each view in the social circle video list item, so callers can fill
 * in the title, user details, counters and player area without repeated lookups. Both inflate
 * overloads build the item_social_circle_video layout and pass its root to bind. bind looks up
 * each child by id and either returns a complete binding or throws, naming the first id it could
 * not find. All references are final and set once by the private constructor, so a binding always
 * points at the single view tree it was bound to.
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

public final class ItemSocialCircleVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as llItem, because the
   * layout's root LinearLayout is also the item container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQualify;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Looked up separately from prepareView, so bind needs both ids to exist somewhere under the
   * root. Neither lookup depends on the other being found first.
   */
  @NonNull
  public final RFrameLayout playerContainer;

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

  /**
   * Private, so every instance comes from bind. bind has already checked that none of these
   * arguments is null.
   */
  private ItemSocialCircleVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQualify,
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
  public static ItemSocialCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. The view is
    // still inflated detached and added by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_circle_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCircleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // Only a fully resolved set of views reaches the return statement.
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

      // findChildViewById searches the root's children, not the root itself, so the root is cast
      // here instead of looked up. A root that is not a LinearLayout throws ClassCastException at
      // this point.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.player_container;
      RFrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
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

      return new ItemSocialCircleVideoBinding((LinearLayout) rootView, ivQualify, ivUserHeader,
          llItem, playerContainer, prepareView, tvTitle, tvUserLabel, tvUserName, tvVideoCollectNum,
          tvVideoCommentNum, tvVideoLikeNum);
    }
    // Turns the failed id into its full resource name for the message. For example, if the title
    // view is absent the message ends with com.zenroza.biosphere:id/tv_title, which points
    // straight at the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
