/*
 * Binds the item_grid_type layout, which consists of one RTextView. No lookup happens: the root
 * view is stored both as the root and as rtvType, so the two fields point to the same object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ItemGridTypeBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView rtvType;

  private ItemGridTypeBinding(@NonNull RTextView rootView, @NonNull RTextView rtvType) {
    this.rootView = rootView;
    this.rtvType = rtvType;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTypeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself rtvType; any root type other than RTextView throws ClassCastException.
    RTextView rtvType = (RTextView) rootView;

    return new ItemGridTypeBinding((RTextView) rootView, rtvType);
  }
}
