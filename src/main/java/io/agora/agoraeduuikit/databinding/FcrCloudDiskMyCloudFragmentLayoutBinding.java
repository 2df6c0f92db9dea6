/*
 * Gives typed access to a fragment layout whose only bound child is one AppCompatTextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException if that child is not found.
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

public final class FcrCloudDiskMyCloudFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  private FcrCloudDiskMyCloudFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params apply, then it is attached
    // manually only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_my_cloud_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding its ID, which the lines after
    // the block report.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // Reached only after the text view was found; the root is cast to ConstraintLayout and
      // throws ClassCastException if it is another type.
      return new FcrCloudDiskMyCloudFragmentLayoutBinding((ConstraintLayout) rootView,
          appCompatTextView);
    }
    // The thrown message carries the resource name of the ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
