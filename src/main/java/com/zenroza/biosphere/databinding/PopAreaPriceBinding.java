/*
 * Binds pop_area_price: a LinearLayout root holding one EditText and five TextViews found by id.
 * inflate passes the inflated tree to bind, which builds the object only if all six lookups
 * succeed and otherwise throws naming the first missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class PopAreaPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable view in this binding; the others are plain TextViews.
   */
  @NonNull
  public final EditText etView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once all six views were found.
   */
  private PopAreaPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etView,
      @NonNull TextView tvArea, @NonNull TextView tvCancel, @NonNull TextView tvPrice,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etView = etView;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreaPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; the explicit addView below decides whether the
    // root is attached.
    View root = inflater.inflate(R.layout.pop_area_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks past the return, and id keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.et_view;
      // EditText extends TextView, not the reverse, so a plain TextView under et_view fails this
      // cast with ClassCastException.
      EditText etView = (EditText) rootView.findViewById(id);
      if (etView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Example: tv_title is the last lookup. If it alone is missing, five lookups pass and id is
      // R.id.tv_title at the break.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root for this cast.
      return new PopAreaPriceBinding((LinearLayout) rootView, etView, tvArea, tvCancel, tvPrice,
          tvSure, tvTitle);
    }
    // getResourceName converts id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
