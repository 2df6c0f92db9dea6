/*
 * Binds the fcr_view_pager_item layout, whose root FrameLayout is itself exposed as
 * fragmentContainer. bind performs no child lookups, so the only ways it can fail are a null root
 * or a root that is not a FrameLayout.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class FcrViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FcrViewPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the resulting root is detached.
   */
  @NonNull
  public static FcrViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fcr_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrViewPagerItemBinding bind(@NonNull View rootView) {
    // Explicit check gives a NullPointerException whose message is just rootView, since no child
    // lookup would otherwise reach a null root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and fragmentContainer end up as the same object; the cast throws ClassCastException
    // if the root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new FcrViewPagerItemBinding((FrameLayout) rootView, fragmentContainer);
  }
}
