/*
 * Gives typed access to the views of layout pop_change_gender. inflate builds the view tree, and
 * bind finds the two TextViews tvBoy and tvGirl by id. The private constructor then stores them,
 * with the LinearLayout root, in final fields that callers read directly. bind fails at once with
 * a NullPointerException naming the first id it cannot find.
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

public final class PopChangeGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * is ever null.
   */
  private PopChangeGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself rather than parent,
    // which is what bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.pop_change_gender, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeGenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new PopChangeGenderBinding((LinearLayout) rootView, tvBoy, tvGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
