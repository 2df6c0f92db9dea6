/*
 * Wraps the item_filter_type layout and exposes its two TextViews, tv_filter_hot and
 * tv_filter_time, as fields. inflate creates the view tree and calls bind, which checks both ids
 * and throws if either is absent, so the fields are never null.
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

public final class ItemFilterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterHot;

  @NonNull
  public final TextView tvFilterTime;

  /**
   * Only bind constructs instances, and only after both lookups succeed.
   */
  private ItemFilterTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFilterHot,
      @NonNull TextView tvFilterTime) {
    this.rootView = rootView;
    this.tvFilterHot = tvFilterHot;
    this.tvFilterTime = tvFilterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; the view is added to it afterwards only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_filter_hot is missing, the block exits at once with id equal to it and tv_filter_time
    // is not checked; the exception then names tv_filter_hot.
    missingId: {
      id = R.id.tv_filter_hot;
      TextView tvFilterHot = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterHot == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      return new ItemFilterTypeBinding((LinearLayout) rootView, tvFilterHot, tvFilterTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
