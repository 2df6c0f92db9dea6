/*
 * Binds a content layout with a close icon, a TabLayout, a FrameLayout container, a title
 * background and a divider line, all under a ConstraintLayout root. inflate produces the tree and
 * passes it to bind. bind looks up the five children in order and stops at the first one missing
 * with a NullPointerException. When all are found it builds the binding through the private
 * constructor.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskWidgetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  /**
   * A FrameLayout reached by ID, so callers can put child content into it through this field.
   */
  @NonNull
  public final FrameLayout cloudDiskFragmentContainer;

  @NonNull
  public final View line0;

  /**
   * The Material Components TabLayout, typed as such so its tab methods can be called without a
   * cast.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBg;

  private FcrCloudDiskWidgetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg,
      @NonNull FrameLayout cloudDiskFragmentContainer, @NonNull View line0,
      @NonNull TabLayout tabLayout, @NonNull View titleBg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.cloudDiskFragmentContainer = cloudDiskFragmentContainer;
    this.line0 = line0;
    this.tabLayout = tabLayout;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the parent's layout params are used, and it is
    // added only when attachToParent is true; a null parent then throws at addView.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID constant is referenced with its mixed-case name exactly as declared in R.
      id = R.id.close_Img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.cloud_disk_fragment_container;
      FrameLayout cloudDiskFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudDiskFragmentContainer == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FcrCloudDiskWidgetContentBinding((ConstraintLayout) rootView, closeImg,
          cloudDiskFragmentContainer, line0, tabLayout, titleBg);
    }
    // The missing ID is reported by resource name, and only the first one missing in lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
