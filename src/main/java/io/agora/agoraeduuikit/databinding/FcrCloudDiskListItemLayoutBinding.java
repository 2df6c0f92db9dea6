/*
 * Binds a list item layout holding an icon and a name label under a ConstraintLayout root. inflate
 * creates the tree and hands it to bind, which looks up both children by ID and throws if either
 * one is absent.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  private FcrCloudDiskListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the child that could
    // not be found.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FcrCloudDiskListItemLayoutBinding((ConstraintLayout) rootView, icon, name);
    }
    // The resource name of the failed ID goes into the message; a missing icon is reported before
    // a missing name because icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
