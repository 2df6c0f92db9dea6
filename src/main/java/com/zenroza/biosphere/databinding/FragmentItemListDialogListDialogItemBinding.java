/*
 * Wraps the inflated fragment_item_list_dialog_list_dialog_item layout, whose root is a single
 * TextView, exposing that one view both as the root and as text. Every inflate path ends in bind,
 * which checks for null and casts.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class FragmentItemListDialogListDialogItemBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through this field changes the root view itself.
   */
  public final TextView text;

  private FragmentItemListDialogListDialogItemBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FragmentItemListDialogListDialogItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the view comes back detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentItemListDialogListDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentItemListDialogListDialogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a TextView.
    TextView text = (TextView) rootView;

    return new FragmentItemListDialogListDialogItemBinding((TextView) rootView, text);
  }
}
