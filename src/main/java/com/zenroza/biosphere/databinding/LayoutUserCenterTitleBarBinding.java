/*
 * Wraps the layout_user_center_title_bar layout, whose root is a Toolbar, in typed references:
 * inflate builds the tree and hands its root to bind. bind resolves six children by id, takes the
 * root as toolbar1, and calls the private constructor. Instances come only from bind, so all
 * fields are set and non-null once a caller has one.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class LayoutUserCenterTitleBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CircleImageView ivToolbarUserImg;

  /**
   * Points at the same Toolbar as rootView and getRoot.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarUserName;

  @NonNull
  public final BLTextView tvFollow;

  private LayoutUserCenterTitleBarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch,
      @NonNull CircleImageView ivToolbarUserImg, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarUserName, @NonNull BLTextView tvFollow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivToolbarUserImg = ivToolbarUserImg;
    this.toolbar1 = toolbar1;
    this.toolbarUserName = toolbarUserName;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root Toolbar is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false so the returned view is the Toolbar itself;
    // the next step attaches it when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_user_center_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every failed lookup breaks to the code after this block, with id holding the id that failed.
    // The order below decides which view is named when several are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_user_img;
      CircleImageView ivToolbarUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarUserImg == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, so this step never breaks out, and id keeps
      // iv_toolbar_user_img until the next step; a root of another type throws ClassCastException.
      Toolbar toolbar1 = (Toolbar) rootView;

      id = R.id.toolbar_user_name;
      TextView toolbarUserName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BLTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new LayoutUserCenterTitleBarBinding((Toolbar) rootView, ivBack, ivMore, ivSearch,
          ivToolbarUserImg, toolbar1, toolbarUserName, tvFollow);
    }
    // Turns the id into its resource name, so when tv_follow is absent the message ends in
    // id/tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
