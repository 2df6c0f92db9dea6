/*
 * Wraps an inflated feed layout, holding its root and the single RecyclerView it needs. The
 * inflate overloads create the root and always pass it to bind, which fails with an exception
 * naming the ID if the list is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

/**
 * Binds the list of layout_all_item, a home channel's feed; the root must be a FrameLayout.
 */
public final class LayoutAllItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found with View.findViewById, which also checks the root itself, so unlike findChildViewById
   * the root could match this ID.
   */
  @NonNull
  public final RecyclerView allItemRecyclerView;

  private LayoutAllItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allItemRecyclerView) {
    this.rootView = rootView;
    this.allItemRecyclerView = allItemRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leaves id as R.id.all_item_recycler_view for the
    // message.
    missingId: {
      id = R.id.all_item_recycler_view;
      // findViewById searches the root and its whole subtree; a non-RecyclerView under this ID
      // fails the generic assignment with ClassCastException.
      RecyclerView allItemRecyclerView = rootView.findViewById(id);
      if (allItemRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new LayoutAllItemBinding((FrameLayout) rootView, allItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
