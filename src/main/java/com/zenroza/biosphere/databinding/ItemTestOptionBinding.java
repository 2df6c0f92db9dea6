/*
 * Exposes the views of the item_test_option layout. bind takes the root as both the container and
 * the rllOption field, then resolves two text views by ID. The missing-ID error names whichever of
 * the two is absent first.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class ItemTestOptionBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root instead of looking it up by ID.
   */
  @NonNull
  public final RLinearLayout rllOption;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionText;

  private ItemTestOptionBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout rllOption,
      @NonNull TextView tvOption, @NonNull TextView tvOptionText) {
    this.rootView = rootView;
    this.rllOption = rllOption;
    this.tvOption = tvOption;
    this.tvOptionText = tvOptionText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without receiving the view. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_test_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an RLinearLayout throws
      // ClassCastException before any missing-ID check. No ID is stored for this step because it
      // cannot take the break path.
      RLinearLayout rllOption = (RLinearLayout) rootView;

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option_text;
      TextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionText == null) {
        break missingId;
      }

      // rootView is cast a second time for the first parameter. Both root-typed parameters end up
      // referring to the same view.
      return new ItemTestOptionBinding((RLinearLayout) rootView, rllOption, tvOption, tvOptionText);
    }
    // Only tv_option or tv_option_text can reach this point, and id holds whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
