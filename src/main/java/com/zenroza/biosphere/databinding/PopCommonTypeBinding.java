/*
 * Wraps the category drop-down's root and its single RecyclerView. The inflate overloads funnel
 * into bind, which either returns both views or throws naming rv_type.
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

import com.zenroza.biosphere.R;

/**
 * Binding for R.layout.pop_common_type, a drop-down grid of categories to filter by.
 */
public final class PopCommonTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list is exposed; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvType;

  private PopCommonTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent supply LayoutParams from the XML.
    // Asking to attach with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_common_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new PopCommonTypeBinding((LinearLayout) rootView, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
