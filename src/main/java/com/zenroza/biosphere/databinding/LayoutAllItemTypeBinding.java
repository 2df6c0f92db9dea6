/*
 * Binds a LinearLayout root holding two RecyclerViews, one for types and one for items. Both
 * inflate overloads create the root and then run bind, which finds rv_type first and rv_item
 * second and throws naming the first ID it cannot find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenroza.biosphere.R;

/**
 * Binds layout_all_item_type: the type row above the item list.
 */
public final class LayoutAllItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lists share the RecyclerView type, so only their IDs tell them apart; a mix-up in the
   * layout would not be caught by a type check.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvItem;

  private LayoutAllItemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvType,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching happens only in addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_all_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // If both lists are absent the message names rv_type only, because the break happens at the
    // first failure and leaves id there.
    missingId: {
      id = R.id.rv_type;
      // findChildViewById looks only in rootView's children and their subtrees, never at rootView
      // itself.
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new LayoutAllItemTypeBinding((LinearLayout) rootView, rvType, rvItem);
    }
    // getResourceName converts the failing ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
