/*
 * Binds the item_auth_cate_layout layout, whose root is itself the only bound view, a TextView.
 * inflate inflates the layout and passes the root to bind, which casts it instead of searching for
 * children.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ItemAuthCateLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvJobCate;

  private ItemAuthCateLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvJobCate) {
    this.rootView = rootView;
    this.tvJobCate = tvJobCate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthCateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthCateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_cate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no id lookup, so the only failures are a null root or a root that is not a TextView.
   */
  @NonNull
  public static ItemAuthCateLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null root fails with the message rootView instead of later in the
    // cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvJobCate and rootView end up as the same TextView. Any other root type throws
    // ClassCastException here.
    TextView tvJobCate = (TextView) rootView;

    return new ItemAuthCateLayoutBinding((TextView) rootView, tvJobCate);
  }
}
