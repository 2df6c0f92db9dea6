/*
 * Wraps the inflated fragment_item_list_dialog_list_dialog layout, whose root is itself a
 * RecyclerView, so callers reach the list without any lookup. Both inflate overloads end in bind,
 * which only checks for null and casts the root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class FragmentItemListDialogListDialogBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Holds the same RecyclerView object as rootView, because the layout's root is the list itself.
   */
  public final RecyclerView list;

  private FragmentItemListDialogListDialogBinding(RecyclerView rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentItemListDialogListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentItemListDialogListDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so attachToParent set to true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentItemListDialogListDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentItemListDialogListDialogBinding((RecyclerView) rootView, list);
  }
}
