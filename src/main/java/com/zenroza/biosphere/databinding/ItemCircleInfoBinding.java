/*
 * Wraps the ConstraintLayout root of the item_circle_info layout. No child views are exposed, so
 * the binding only returns that root. Both inflate overloads create the tree and pass it to bind,
 * which rejects null and then casts.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ItemCircleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCircleInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching happens below via
    // addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than with a named error.
    return new ItemCircleInfoBinding((ConstraintLayout) rootView);
  }
}
