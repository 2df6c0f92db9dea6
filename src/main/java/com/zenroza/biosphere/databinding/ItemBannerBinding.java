/*
 * Wraps the item_banner layout, whose whole content is one RImageView. inflate builds that view
 * and passes it to bind, which keeps the same object as both the root and rivBanner.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;

public final class ItemBannerBinding implements ViewBinding {
  private final RImageView rootView;

  /**
   * Same object as rootView, since the layout has no children to look up.
   */
  public final RImageView rivBanner;

  private ItemBannerBinding(@NonNull RImageView rootView, @NonNull RImageView rivBanner) {
    this.rootView = rootView;
    this.rivBanner = rivBanner;
  }

  @Override
  @NonNull
  public RImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here; attaching by hand afterwards means the
    // inflated image, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an RImageView.
    RImageView rivBanner = (RImageView) rootView;

    return new ItemBannerBinding((RImageView) rootView, rivBanner);
  }
}
