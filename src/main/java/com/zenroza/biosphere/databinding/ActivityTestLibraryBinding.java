/*
 * Turns the activity_test_library layout into a view tree and holds typed references to seven of
 * its views, among them a RecyclerView and a TextView. inflate passes the root to bind, which
 * looks each view up by id in a fixed order. bind creates the binding only after every view is
 * found, so no public field is ever null. A missing view ends the lookups at once and is reported
 * by its resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ActivityTestLibraryBinding implements ViewBinding {
  /**
   * This field is private, and getRoot returns it typed as LinearLayout, a type bind has already
   * enforced by its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSeeGoodWrong;

  @NonNull
  public final LinearLayout llSwitchCate;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCateName;

  private ActivityTestLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSeeGoodWrong, @NonNull LinearLayout llSwitchCate,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivSearch = ivSearch;
    this.ivSeeGoodWrong = ivSeeGoodWrong;
    this.llSwitchCate = llSwitchCate;
    this.recyclerview = recyclerview;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return parent, while bind must
    // receive the new root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_test_library, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The result type is inferred from the variable. A view that has this id but another class
      // therefore fails with ClassCastException here, rather than being reported as missing.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_see_good_wrong;
      ImageView ivSeeGoodWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeGoodWrong == null) {
        break missingId;
      }

      id = R.id.ll_switch_cate;
      LinearLayout llSwitchCate = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCate == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws.
      return new ActivityTestLibraryBinding((LinearLayout) rootView, ivBack, ivHistory, ivSearch,
          ivSeeGoodWrong, llSwitchCate, recyclerview, tvCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
