/*
 * Holds typed references into the item_home_header layout: a LinearLayout root with an XBanner,
 * two ConstraintLayouts clData and clTest, the TextView mySocialCircle and the RecyclerView
 * rvSocialCircle. Both inflate overloads funnel the new view into bind, which resolves the five
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first child absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.zenroza.biosphere.R;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clTest;

  @NonNull
  public final TextView mySocialCircle;

  @NonNull
  public final RecyclerView rvSocialCircle;

  private ItemHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clTest,
      @NonNull TextView mySocialCircle, @NonNull RecyclerView rvSocialCircle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clData = clData;
    this.clTest = clTest;
    this.mySocialCircle = mySocialCircle;
    this.rvSocialCircle = rvSocialCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it; addView
    // runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out of this labeled block, so the return below is reached only when
    // all five children exist.
    missingId: {
      // The banner is looked up first, so a layout missing both banner and cl_data reports banner.
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_test;
      ConstraintLayout clTest = ViewBindings.findChildViewById(rootView, id);
      if (clTest == null) {
        break missingId;
      }

      id = R.id.my_social_circle;
      TextView mySocialCircle = ViewBindings.findChildViewById(rootView, id);
      if (mySocialCircle == null) {
        break missingId;
      }

      // Example: with banner, clData, clTest and mySocialCircle found and this lookup null, id is
      // R.id.rv_social_circle at the exception.
      id = R.id.rv_social_circle;
      RecyclerView rvSocialCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialCircle == null) {
        break missingId;
      }

      // The cast runs after all lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemHomeHeaderBinding((LinearLayout) rootView, banner, clData, clTest,
          mySocialCircle, rvSocialCircle);
    }
    // The resource name comes from the id left by the failed step, giving a readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
