/*
 * Binds the item_common_docs layout, whose root is a ConstraintLayout and which exposes no child
 * views. inflate produces the tree, and bind only checks the root for null and casts it.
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

public final class ItemCommonDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCommonDocsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies LayoutParams, and the view is attached only
    // when attachToParent is true; in that case the parent must not be null.
    View root = inflater.inflate(R.layout.item_common_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDocsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommonDocsBinding((ConstraintLayout) rootView);
  }
}
