/*
 * Binds the pop_camera_filters layout: a BLLinearLayout root holding a RecyclerView and a SeekBar,
 * both exposed as final fields. bind looks up rv_camera_filters_type before sb_progress and builds
 * the instance only if both are found, so callers can use the fields without null checks.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

/**
 * 相机编辑 滤镜的弹窗
 */
public final class PopCameraFiltersBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView rvCameraFiltersType;

  @NonNull
  public final SeekBar sbProgress;

  private PopCameraFiltersBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView rvCameraFiltersType, @NonNull SeekBar sbProgress) {
    this.rootView = rootView;
    this.rvCameraFiltersType = rvCameraFiltersType;
    this.sbProgress = sbProgress;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCameraFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place getRoot in a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCameraFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.pop_camera_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCameraFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so when rv_camera_filters_type is absent the exception names
    // it and sb_progress is never searched.
    missingId: {
      id = R.id.rv_camera_filters_type;
      RecyclerView rvCameraFiltersType = ViewBindings.findChildViewById(rootView, id);
      if (rvCameraFiltersType == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and throws ClassCastException if the
      // root is not a BLLinearLayout.
      return new PopCameraFiltersBinding((BLLinearLayout) rootView, rvCameraFiltersType, sbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
