/*
 * Wraps the item_order_text layout, a LinearLayout root holding one text view that bind looks up
 * by id, throwing a NullPointerException with its resource name when it is absent.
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

public final class ItemOrderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJob;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after tvJob has been
   * found.
   */
  private ItemOrderTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJob) {
    this.rootView = rootView;
    this.tvJob = tvJob;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are created for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; addView attaches it only when
    // the caller asks, and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_order_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single lookup decides the outcome: if tv_job is absent the block is left with id still
      // set to it.
      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemOrderTextBinding((LinearLayout) rootView, tvJob);
    }
    // Turns the stored id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
