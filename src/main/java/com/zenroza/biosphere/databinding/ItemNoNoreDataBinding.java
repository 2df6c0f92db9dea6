/*
 * Wraps the item_no_nore_data layout, whose root is an RLinearLayout with no child views to look
 * up; bind exposes that same root both through getRoot and as llItem.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class ItemNoNoreDataBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout llItem;

  private ItemNoNoreDataBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoNoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoNoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_nore_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoNoreDataBinding bind(@NonNull View rootView) {
    // The explicit check stops a null argument before the cast and reports it with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: llItem is the root itself, so the cast throws ClassCastException when the
    // root is not an RLinearLayout, and getRoot and llItem return the same object.
    RLinearLayout llItem = (RLinearLayout) rootView;

    return new ItemNoNoreDataBinding((RLinearLayout) rootView, llItem);
  }
}
