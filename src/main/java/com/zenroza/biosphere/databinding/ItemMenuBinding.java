/*
 * Binds the item_menu layout, where the root LinearLayout itself serves as the menu container and
 * holds a divider view and an item name label. bind reuses the root for llMenu and looks up only
 * the divider and the label, throwing if either is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), because bind assigns the root to it instead of searching for it.
   */
  @NonNull
  public final LinearLayout llMenu;

  /**
   * Typed only as View, so a widget of any type with the menu_divider id satisfies the lookup.
   */
  @NonNull
  public final View menuDivider;

  @NonNull
  public final TextView tvItemName;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMenu,
      @NonNull View menuDivider, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.menuDivider = menuDivider;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup here: the root itself becomes llMenu, so this field can never trigger the
      // missing-id path; a root of another type throws ClassCastException instead.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.menu_divider;
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llMenu.
      return new ItemMenuBinding((LinearLayout) rootView, llMenu, menuDivider, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
