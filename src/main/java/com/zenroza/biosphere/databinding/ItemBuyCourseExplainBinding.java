/*
 * Binds the item_buy_course_explain layout, a RelativeLayout with two TextViews, to typed fields.
 * inflate creates the layout and hands it to bind, which looks up tv_explain and then
 * tv_explain_sort under the root. It builds the binding only when both are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemBuyCourseExplainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvExplain;

  public final TextView tvExplainSort;

  private ItemBuyCourseExplainBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainSort) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvExplainSort = tvExplainSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCourseExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCourseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_course_explain, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCourseExplainBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_sort;
      TextView tvExplainSort = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, as when bind
      // gets a view from another layout.
      return new ItemBuyCourseExplainBinding((RelativeLayout) rootView, tvExplain, tvExplainSort);
    }
    // Reached only through a break. With tv_explain found and tv_explain_sort absent, id still
    // holds tv_explain_sort, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
