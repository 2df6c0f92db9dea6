/*
 * Binds the activity_short_video layout: a ConstraintLayout root holding a camera PreviewView, a
 * ProgressBar, image buttons, text views and several BLRelativeLayout containers. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * delegate to bind. bind resolves thirteen child ids one by one and returns a binding whose fields
 * are set once and never null. The first id that resolves to nothing ends the search and is
 * reported by name in a NullPointerException.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.zenroza.biosphere.R;

/**
 * The only route to an instance is bind, because the constructor is private.
 */
public final class ActivityShortVideoBinding implements ViewBinding {
  /**
   * The root returned by getRoot; clParent refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBootom;

  /**
   * Not found by id: bind assigns the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llRecordStartStop;

  @NonNull
  public final ProgressBar pbRecord;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final BLRelativeLayout rlRecordStartStop;

  @NonNull
  public final BLRelativeLayout rlStart;

  @NonNull
  public final BLRelativeLayout rlStop;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSelectVideo;

  /**
   * Parameter order must match the argument order in bind's return statement, because several
   * parameters share a type and a swap would still compile.
   */
  private ActivityShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBootom, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llRecordStartStop, @NonNull ProgressBar pbRecord,
      @NonNull PreviewView previewView, @NonNull BLRelativeLayout rlRecordStartStop,
      @NonNull BLRelativeLayout rlStart, @NonNull BLRelativeLayout rlStop,
      @NonNull TextView tvDuration, @NonNull TextView tvOpenLive, @NonNull TextView tvRecordTime,
      @NonNull TextView tvSelectVideo) {
    this.rootView = rootView;
    this.clBootom = clBootom;
    this.clParent = clParent;
    this.ivCamera = ivCamera;
    this.ivDismiss = ivDismiss;
    this.llRecordStartStop = llRecordStartStop;
    this.pbRecord = pbRecord;
    this.previewView = previewView;
    this.rlRecordStartStop = rlRecordStartStop;
    this.rlStart = rlStart;
    this.rlStop = rlStop;
    this.tvDuration = tvDuration;
    this.tvOpenLive = tvOpenLive;
    this.tvRecordTime = tvRecordTime;
    this.tvSelectVideo = tvSelectVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, for callers that set the root as the activity
    // content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching through
    // inflate would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the exception can name it.
    int id;
    // Lookups run in declaration order; if two ids are missing, only the earlier one, in this
    // order, is reported.
    missingId: {
      id = R.id.cl_bootom;
      ConstraintLayout clBootom = ViewBindings.findChildViewById(rootView, id);
      if (clBootom == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is reused here by casting. A
      // root of another type throws ClassCastException at this line instead of reaching the
      // missing-id path.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_record_start_stop;
      LinearLayout llRecordStartStop = ViewBindings.findChildViewById(rootView, id);
      if (llRecordStartStop == null) {
        break missingId;
      }

      id = R.id.pb_record;
      ProgressBar pbRecord = ViewBindings.findChildViewById(rootView, id);
      if (pbRecord == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_record_start_stop;
      // findChildViewById is generic, so the result is cast to BLRelativeLayout on assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out.
      BLRelativeLayout rlRecordStartStop = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordStartStop == null) {
        break missingId;
      }

      id = R.id.rl_start;
      BLRelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_stop;
      BLRelativeLayout rlStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStop == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_open_live;
      TextView tvOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_select_video;
      TextView tvSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. rootView is cast again here, and
      // clParent holds the same reference.
      return new ActivityShortVideoBinding((ConstraintLayout) rootView, clBootom, clParent,
          ivCamera, ivDismiss, llRecordStartStop, pbRecord, previewView, rlRecordStartStop, rlStart,
          rlStop, tvDuration, tvOpenLive, tvRecordTime, tvSelectVideo);
    }
    // getResourceName turns the int held in id into its package:type/entry name. For example, a
    // missing rl_stop is reported under that name, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
