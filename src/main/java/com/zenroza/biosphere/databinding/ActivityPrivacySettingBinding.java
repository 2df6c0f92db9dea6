/*
 * Binds the privacy-setting screen, a LinearLayout root with six text views, to typed fields.
 * inflate creates the view tree from the layout resource and passes the root to bind, which can
 * also wrap a root inflated elsewhere. bind takes llParent from the root itself, then resolves the
 * six text views by id one after another and throws a NullPointerException naming the first one it
 * cannot find. Because llParent is the root, it and getRoot() return the same object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLike;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvAttention, @NonNull TextView tvCollect,
      @NonNull TextView tvFans, @NonNull TextView tvFriends, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvAttention = tvAttention;
    this.tvCollect = tvCollect;
    this.tvFans = tvFans;
    this.tvFriends = tvFriends;
    this.tvIntroduce = tvIntroduce;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the parent only lends layout parameters;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    missingId: {
      // Taking llParent from the root before any lookup means a root that is not a LinearLayout
      // throws ClassCastException before any missing-view check can run.
      LinearLayout llParent = (LinearLayout) rootView;

      // The six text views are resolved in the order the constructor takes them; only the first
      // absent one is reported, since each break skips the lookups after it.
      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayout) rootView, llParent, tvAttention,
          tvCollect, tvFans, tvFriends, tvIntroduce, tvLike);
    }
    // Example: with tv_attention and tv_collect present but tv_fans absent, id holds R.id.tv_fans
    // here, tv_friends, tv_introduce and tv_like are never searched, and the message names
    // tv_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
