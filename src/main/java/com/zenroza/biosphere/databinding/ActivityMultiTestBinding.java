/*
 * Binds the activity_multi_test layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the single ViewPager2 by id and wraps the root and the pager in an immutable
 * holder. A missing pager raises a NullPointerException naming the id's resource name, and a root
 * that is not a LinearLayout fails the cast.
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

public final class ActivityMultiTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMultiTestBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching is done by hand below, so the returned root is always the inflated layout and not
    // the parent. A true flag needs a non-null parent for addView.
    android.view.View root = inflater.inflate(R.layout.activity_multi_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to the missing view's id.
    int id;
    missingId: {
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityMultiTestBinding((LinearLayout) rootView, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
