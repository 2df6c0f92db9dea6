/*
 * Binds the activity_live layout: a RelativeLayout root holding an ImageView, a LinearLayout,
 * three RelativeLayouts and a TXCloudVideoView. bind looks up each of the six ids in order and
 * calls the private constructor only when all six are found. Otherwise it throws, naming the first
 * id that was absent. The two inflate overloads build the tree and delegate to bind.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;

/**
 * The fields are final and set once, so a binding always reflects the tree it was built from;
 * re-inflating gives a new binding.
 */
public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlVideo, @NonNull TXCloudVideoView txCloudVideoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ll = ll;
    this.rl = rl;
    this.rlParent = rlParent;
    this.rlVideo = rlVideo;
    this.txCloudVideoView = txCloudVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no layout params from a parent, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the parent supply layout params while
    // addView below controls attachment.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break anywhere inside jumps past the return to the throw, with id holding the last id
    // tried.
    missingId: {
      // Order matters only for the error: if iv_cover and rl_video are both missing, only iv_cover
      // is reported.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tx_cloud_video_view;
      // The assignment casts to TXCloudVideoView, so a different view class under this id throws
      // ClassCastException rather than breaking out.
      TXCloudVideoView txCloudVideoView = rootView.findViewById(id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, else ClassCastException.
      return new ActivityLiveBinding((RelativeLayout) rootView, ivCover, ll, rl, rlParent, rlVideo,
          txCloudVideoView);
    }
    // Resolves the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
