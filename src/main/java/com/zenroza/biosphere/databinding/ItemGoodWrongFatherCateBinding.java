/*
 * Binds the item_good_wrong_father_cate layout, whose whole content is a single TextView. No child
 * lookup is done: the root itself is stored both as the root and as tvCateName, so both refer to
 * the same view.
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

public final class ItemGoodWrongFatherCateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCateName;

  private ItemGoodWrongFatherCateBinding(@NonNull TextView rootView, @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodWrongFatherCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodWrongFatherCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_wrong_father_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodWrongFatherCateBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a binding with null fields, so a null root is
    // rejected here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvCateName; a root that is not a TextView throws ClassCastException
    // here.
    TextView tvCateName = (TextView) rootView;

    return new ItemGoodWrongFatherCateBinding((TextView) rootView, tvCateName);
  }
}
