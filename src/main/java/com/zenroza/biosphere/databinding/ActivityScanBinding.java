/*
 * Binds the activity_scan layout: inflate builds the tree and optionally adds it to a parent. bind
 * then looks up scanUAvatar, scanUAvatarBtn and scanView, in that order, under the LinearLayout
 * root. The first id not found stops the lookups, and its resource name goes into a
 * NullPointerException. When all three are present they are stored in final fields.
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
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenroza.biosphere.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scanUAvatar;

  @NonNull
  public final RelativeLayout scanUAvatarBtn;

  /**
   * ZXingView found under the scanView id; this class only stores it and calls nothing on it.
   */
  @NonNull
  public final ZXingView scanView;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView scanUAvatar,
      @NonNull RelativeLayout scanUAvatarBtn, @NonNull ZXingView scanView) {
    this.rootView = rootView;
    this.scanUAvatar = scanUAvatar;
    this.scanUAvatarBtn = scanUAvatarBtn;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated LinearLayout, not the parent. When the
    // parent is non-null, it still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.scanUAvatar;
      ImageView scanUAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scanUAvatar == null) {
        break missingId;
      }

      id = R.id.scanUAvatarBtn;
      RelativeLayout scanUAvatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanUAvatarBtn == null) {
        break missingId;
      }

      id = R.id.scanView;
      // A scanView element of another type makes this assignment throw ClassCastException instead
      // of breaking out.
      ZXingView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      return new ActivityScanBinding((LinearLayout) rootView, scanUAvatar, scanUAvatarBtn,
          scanView);
    }
    // id holds the last id tried, so when scanUAvatarBtn is absent the message names it, even
    // though scanUAvatar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
