/*
 * Wraps the item_grid_view_pager layout, whose root is a RecyclerView with no named children, so
 * getRoot is the binding's only access point. Inflation hands the new view to bind, which just
 * checks and casts it.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ItemGridViewPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemGridViewPagerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridViewPagerBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a RecyclerView.
    return new ItemGridViewPagerBinding((RecyclerView) rootView);
  }
}
