/*
 * Binds a tab item layout with a title text and an indicator line under a ConstraintLayout root.
 * inflate creates the tree and calls bind, which looks up both children and throws
 * NullPointerException with the resource name of the first one it cannot find.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View-level methods are available through this field.
   */
  @NonNull
  public final View indicatorLine;

  @NonNull
  public final AppCompatTextView title;

  private FcrCloudDiskTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorLine, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params, then added by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that child's ID.
    missingId: {
      id = R.id.indicator_line;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FcrCloudDiskTabItemLayoutBinding((ConstraintLayout) rootView, indicatorLine, title);
    }
    // The message names the missing view by resource name; indicator_line is checked before title,
    // so it is reported first if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
