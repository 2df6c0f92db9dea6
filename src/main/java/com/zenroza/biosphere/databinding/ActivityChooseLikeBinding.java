/*
 * Collects eight views of the activity_choose_like layout, among them a RecyclerView, an ImageView
 * and several TextViews, into final fields next to the LinearLayout root. Both inflate overloads
 * lead into bind. bind resolves the ids in alphabetical field order, stops at the first one that
 * is not found and throws with its resource name. Otherwise it returns a fully populated instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ActivityChooseLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseLikeLogo;

  @NonNull
  public final LinearLayout llytChooseLike;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvChangeLike;

  @NonNull
  public final TextView tvLikePrivacy;

  @NonNull
  public final TextView tvLikeUser;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSureLogin;

  /**
   * Private; bind is the sole caller and supplies a non-null value for every parameter.
   */
  private ActivityChooseLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseLikeLogo, @NonNull LinearLayout llytChooseLike,
      @NonNull RecyclerView rlvChangeLike, @NonNull TextView tvLikePrivacy,
      @NonNull TextView tvLikeUser, @NonNull TextView tvMsg, @NonNull TextView tvSkip,
      @NonNull TextView tvSureLogin) {
    this.rootView = rootView;
    this.ivChooseLikeLogo = ivChooseLikeLogo;
    this.llytChooseLike = llytChooseLike;
    this.rlvChangeLike = rlvChangeLike;
    this.tvLikePrivacy = tvLikePrivacy;
    this.tvLikeUser = tvLikeUser;
    this.tvMsg = tvMsg;
    this.tvSkip = tvSkip;
    this.tvSureLogin = tvSureLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root. Attaching
    // happens separately below so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_choose_like, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // findViewById searches rootView and all its descendants, so a view with a matching id
    // anywhere in the tree satisfies a lookup.
    missingId: {
      id = R.id.iv_choose_like_logo;
      ImageView ivChooseLikeLogo = rootView.findViewById(id);
      if (ivChooseLikeLogo == null) {
        break missingId;
      }

      id = R.id.llyt_choose_like;
      LinearLayout llytChooseLike = rootView.findViewById(id);
      if (llytChooseLike == null) {
        break missingId;
      }

      id = R.id.rlv_change_like;
      RecyclerView rlvChangeLike = rootView.findViewById(id);
      if (rlvChangeLike == null) {
        break missingId;
      }

      id = R.id.tv_like_privacy;
      TextView tvLikePrivacy = rootView.findViewById(id);
      if (tvLikePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_like_user;
      TextView tvLikeUser = rootView.findViewById(id);
      if (tvLikeUser == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sure_login;
      TextView tvSureLogin = rootView.findViewById(id);
      if (tvSureLogin == null) {
        break missingId;
      }

      return new ActivityChooseLikeBinding((LinearLayout) rootView, ivChooseLikeLogo, llytChooseLike,
          rlvChangeLike, tvLikePrivacy, tvLikeUser, tvMsg, tvSkip, tvSureLogin);
    }
    // Example: if tv_skip is missing but every earlier view exists, id holds R.id.tv_skip here and
    // the message names that entry. tv_sure_login is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
