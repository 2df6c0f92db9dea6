/*
 * Wraps the activity_look_live layout: a ConstraintLayout root holding a SmartRefreshLayout and a
 * VerticalViewPager. inflate creates the tree and passes it to bind, which finds both children by
 * id and builds the binding; a missing child makes bind throw.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.VerticalViewPager;

public final class ActivityLookLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout stlLayout;

  @NonNull
  public final VerticalViewPager vvpContent;

  private ActivityLookLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout stlLayout, @NonNull VerticalViewPager vvpContent) {
    this.rootView = rootView;
    this.stlLayout = stlLayout;
    this.vvpContent = vvpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stl_layout;
      SmartRefreshLayout stlLayout = ViewBindings.findChildViewById(rootView, id);
      if (stlLayout == null) {
        break missingId;
      }

      id = R.id.vvp_content;
      VerticalViewPager vvpContent = ViewBindings.findChildViewById(rootView, id);
      if (vvpContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityLookLiveBinding((ConstraintLayout) rootView, stlLayout, vvpContent);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
