/*
 * Binds a layout made of a single TextView that serves as both the root and tvCircleName. bind
 * therefore does no id lookups and only checks and casts the root it is given.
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

public final class ItemSquareItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCircleName;

  private ItemSquareItemTitleBinding(@NonNull TextView rootView, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareItemTitleBinding bind(@NonNull View rootView) {
    // With no id lookup to fail first, this explicit check is the only guard. Casting null would
    // succeed silently and yield a binding whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the name view itself, so both fields end up holding the same object. Any root
    // that is not a TextView throws ClassCastException here.
    TextView tvCircleName = (TextView) rootView;

    return new ItemSquareItemTitleBinding((TextView) rootView, tvCircleName);
  }
}
