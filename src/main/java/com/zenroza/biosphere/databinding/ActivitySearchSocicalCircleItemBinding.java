/*
 * Binds the activity_search_socical_circle_item layout to a LinearLayout root plus eight child
 * views found by id. inflate creates the view tree and hands it to bind, and bind either builds
 * the object through the private constructor or throws once it reaches the first id it cannot
 * find. The fields are final and set once, so a binding always reflects the tree it was built
 * from.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

public final class ActivitySearchSocicalCircleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private ActivitySearchSocicalCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull EditText edtSearch, @NonNull ImageView ivClear,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchResult,
      @NonNull LinearLayout llTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSocicalCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place getRoot() in a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSocicalCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root that bind expects, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_socical_circle_item, parent, false);
    // A null parent together with attachToParent true makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSocicalCircleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this block carries the failing id
    // to the error path. For example, if the layout lacked cancel, the first check breaks with id
    // equal to R.id.cancel and none of the other seven lookups run.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so the constructor receives no nulls.
      return new ActivitySearchSocicalCircleItemBinding((LinearLayout) rootView, cancel, edtSearch,
          ivClear, llSearch, llSearchResult, llTitle, tabLayout, viewpager2);
    }
    // Looks up the resource name of the failing id so the exception message names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
