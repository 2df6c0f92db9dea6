/*
 * Wraps the view_common_recyclerview layout, whose root is itself a RecyclerView. There are no
 * child lookups, so getRoot and recyclerview return the same object. Both inflate overloads end in
 * bind.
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

public final class ViewCommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ViewCommonRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the RecyclerView root itself rather than the parent, so the
    // cast in bind holds.
    View root = inflater.inflate(R.layout.view_common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonRecyclerviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check the binding would hold two null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so it is cast rather than looked up. A root of any other type
    // throws ClassCastException.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new ViewCommonRecyclerviewBinding((RecyclerView) rootView, recyclerview);
  }
}
