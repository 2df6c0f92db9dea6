/*
 * Binds the activity_record_video layout by finding eighteen child views: ten ImageViews, two
 * LinearLayouts, a BLRelativeLayout, a CommonTabLayout, three TextViews and a TXCloudVideoView. It
 * keeps them in final public fields beside the root ConstraintLayout. The inflate overloads
 * inflate the layout, optionally attach it to a parent and then call bind, and bind can also be
 * used on a view that is already inflated. bind looks each view up by id in a fixed order. It
 * either builds the binding with all of them or throws NullPointerException naming the first id it
 * could not find, so no instance holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.noober.background.view.BLRelativeLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;

public final class ActivityRecordVideoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it, and every other field
   * was found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAspectRatio;

  @NonNull
  public final ImageView ivAspectRatioType1;

  @NonNull
  public final ImageView ivAspectRatioType2;

  @NonNull
  public final ImageView ivAspectRatioType3;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFlashLamp;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayout llAspectRatio;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final BLRelativeLayout rlRecordStartStop;

  @NonNull
  public final CommonTabLayout tlDuration;

  @NonNull
  public final TextView tvFlashLamp;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvSelectVideo;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityRecordVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAspectRatio, @NonNull ImageView ivAspectRatioType1,
      @NonNull ImageView ivAspectRatioType2, @NonNull ImageView ivAspectRatioType3,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDismiss, @NonNull ImageView ivFace,
      @NonNull ImageView ivFilter, @NonNull ImageView ivFlashLamp, @NonNull ImageView ivSpeed,
      @NonNull LinearLayout llAspectRatio, @NonNull LinearLayout llMenu,
      @NonNull BLRelativeLayout rlRecordStartStop, @NonNull CommonTabLayout tlDuration,
      @NonNull TextView tvFlashLamp, @NonNull TextView tvOpenLive, @NonNull TextView tvSelectVideo,
      @NonNull TXCloudVideoView txCloudVideoView) {
    this.rootView = rootView;
    this.ivAspectRatio = ivAspectRatio;
    this.ivAspectRatioType1 = ivAspectRatioType1;
    this.ivAspectRatioType2 = ivAspectRatioType2;
    this.ivAspectRatioType3 = ivAspectRatioType3;
    this.ivCamera = ivCamera;
    this.ivDismiss = ivDismiss;
    this.ivFace = ivFace;
    this.ivFilter = ivFilter;
    this.ivFlashLamp = ivFlashLamp;
    this.ivSpeed = ivSpeed;
    this.llAspectRatio = llAspectRatio;
    this.llMenu = llMenu;
    this.rlRecordStartStop = rlRecordStartStop;
    this.tlDuration = tlDuration;
    this.tvFlashLamp = tvFlashLamp;
    this.tvOpenLive = tvOpenLive;
    this.tvSelectVideo = tvSelectVideo;
    this.txCloudVideoView = txCloudVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params, and it
    // returns the root itself rather than the parent. Attaching is left to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. The first one that returns null stops the rest, so later ids
      // are never searched.
      id = R.id.iv_aspect_ratio;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type fails the cast with ClassCastException, not with the missing-view error.
      ImageView ivAspectRatio = (ImageView) rootView.findViewById(id);
      if (ivAspectRatio == null) {
        break missingId;
      }

      id = R.id.iv_aspect_ratio_type1;
      ImageView ivAspectRatioType1 = (ImageView) rootView.findViewById(id);
      if (ivAspectRatioType1 == null) {
        break missingId;
      }

      id = R.id.iv_aspect_ratio_type2;
      ImageView ivAspectRatioType2 = (ImageView) rootView.findViewById(id);
      if (ivAspectRatioType2 == null) {
        break missingId;
      }

      id = R.id.iv_aspect_ratio_type3;
      ImageView ivAspectRatioType3 = (ImageView) rootView.findViewById(id);
      if (ivAspectRatioType3 == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = (ImageView) rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = (ImageView) rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_flash_lamp;
      ImageView ivFlashLamp = (ImageView) rootView.findViewById(id);
      if (ivFlashLamp == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = (ImageView) rootView.findViewById(id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ll_aspect_ratio;
      LinearLayout llAspectRatio = (LinearLayout) rootView.findViewById(id);
      if (llAspectRatio == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rl_record_start_stop;
      BLRelativeLayout rlRecordStartStop = (BLRelativeLayout) rootView.findViewById(id);
      if (rlRecordStartStop == null) {
        break missingId;
      }

      id = R.id.tl_duration;
      CommonTabLayout tlDuration = (CommonTabLayout) rootView.findViewById(id);
      if (tlDuration == null) {
        break missingId;
      }

      id = R.id.tv_flash_lamp;
      TextView tvFlashLamp = (TextView) rootView.findViewById(id);
      if (tvFlashLamp == null) {
        break missingId;
      }

      id = R.id.tv_open_live;
      TextView tvOpenLive = (TextView) rootView.findViewById(id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.tv_select_video;
      TextView tvSelectVideo = (TextView) rootView.findViewById(id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      id = R.id.tx_cloud_video_view;
      // The video view is looked up last, so its absence is reported only after every other view
      // was found.
      TXCloudVideoView txCloudVideoView = (TXCloudVideoView) rootView.findViewById(id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. Casting the root throws
      // ClassCastException if it is not a ConstraintLayout, even though every child was present.
      return new ActivityRecordVideoBinding((ConstraintLayout) rootView, ivAspectRatio,
          ivAspectRatioType1, ivAspectRatioType2, ivAspectRatioType3, ivCamera, ivDismiss, ivFace,
          ivFilter, ivFlashLamp, ivSpeed, llAspectRatio, llMenu, rlRecordStartStop, tlDuration,
          tvFlashLamp, tvOpenLive, tvSelectVideo, txCloudVideoView);
    }
    // id still holds the id of the failed lookup because each step sets it before searching. For
    // example, if iv_face is absent, the six earlier lookups succeed, the remaining eleven never
    // run, and the message ends with the full resource name of iv_face.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
