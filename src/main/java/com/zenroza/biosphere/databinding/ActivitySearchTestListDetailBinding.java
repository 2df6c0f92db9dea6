/*
 * Binds the activity_search_test_list_detail layout. The root LinearLayout serves both as getRoot
 * and as llContainer, and viewpager2 is the only child looked up. inflate passes its result to
 * bind, and bind throws if viewpager2 is not in the tree.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;

public final class ActivitySearchTestListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivitySearchTestListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTestListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTestListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the layout root for bind. The parent, if any, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_test_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTestListDetailBinding bind(@NonNull View rootView) {
    // Cast directly because the root is the ll_container view. A root that is not a LinearLayout
    // throws ClassCastException here, before any lookup.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only one lookup, so on an early exit id can only be R.id.viewpager2.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivitySearchTestListDetailBinding((LinearLayout) rootView, llContainer,
          viewpager2);
    }
    // Converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
