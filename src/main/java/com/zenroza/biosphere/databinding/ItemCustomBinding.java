/*
 * Binds the item_custom layout, whose root is itself the only bound view. bind checks the root for
 * null, casts it to BLLinearLayout, and stores that one object as both rootView and llytCustom. No
 * child lookup takes place, so no missing-id error can arise here.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class ItemCustomBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLLinearLayout llytCustom;

  private ItemCustomBinding(@NonNull BLLinearLayout rootView, @NonNull BLLinearLayout llytCustom) {
    this.rootView = rootView;
    this.llytCustom = llytCustom;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. Afterwards llytCustom and getRoot return
    // the same object.
    BLLinearLayout llytCustom = (BLLinearLayout) rootView;

    return new ItemCustomBinding((BLLinearLayout) rootView, llytCustom);
  }
}
