/*
 * Binds a tab item made of an icon, a text label and an indicator view under a LinearLayout root.
 * inflate builds item_tab and bind resolves the three children by id, returning a binding only
 * when all three exist.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * An RView rather than a plain View, so callers get that widget's own API directly.
   */
  @NonNull
  public final RView indicator;

  @NonNull
  public final TextView text;

  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RView indicator, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params, then added manually only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order icon, indicator, text, and the first null ends the block with
    // id set to that view's id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      RView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The root is cast to LinearLayout,
      // which fails for any other root type.
      return new ItemTabBinding((LinearLayout) rootView, icon, indicator, text);
    }
    // Builds the error text from the id that failed so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
