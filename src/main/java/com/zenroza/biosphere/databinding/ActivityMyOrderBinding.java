/*
 * Binds the activity_my_order layout to ten typed fields. The layout is a LinearLayout root with a
 * back button, a search box with a clear control, a TabLayout and a ViewPager2. inflate delegates
 * to bind, which resolves children by id in order and throws a NullPointerException naming the
 * first missing one. One field, llParent, is the root itself and is taken by cast rather than by
 * lookup.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This refers to the same object as rootView; both are set from the one cast root view.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * This is typed as ConstraintLayout. A different element type in the layout would make the
   * assignment from findChildViewById throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final ViewPager2 vpOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llParent, @NonNull ConstraintLayout llSearch,
      @NonNull RelativeLayout rlBack, @NonNull TabLayout tabLayout, @NonNull TextView tvOrderCancel,
      @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llParent = llParent;
    this.llSearch = llSearch;
    this.rlBack = rlBack;
    this.tabLayout = tabLayout;
    this.tvOrderCancel = tvOrderCancel;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, which keeps the
    // return value the inflated root. A true flag with a null parent throws.
    android.view.View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to the missing view's id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both edt_search and vp_order absent,
      // the break fires at edt_search and vp_order is never checked.
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root cannot be found by id and is
      // cast directly. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llParent.
      return new ActivityMyOrderBinding((LinearLayout) rootView, edtSearch, imgBack, ivClear,
          ivSearch, llParent, llSearch, rlBack, tabLayout, tvOrderCancel, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
