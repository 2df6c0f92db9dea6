/*
 * Binds the activity_see_wrong layout to its LinearLayout root, which also serves as llParent, a
 * LoadingLayout and a RecyclerView. bind finds the two children by id and builds the object,
 * throwing for the first id it cannot find. Both inflate overloads end in bind.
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

import ezy.ui.layout.LoadingLayout;

public final class ActivitySeeWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Same object as rootView, because bind takes it from the root.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rlvCurrency;

  private ActivitySeeWrongBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rlvCurrency) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.rlvCurrency = rlvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the layout root, not the parent, reaches bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_see_wrong, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeWrongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored first so a failed lookup leaves it naming this view for the error message.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing ll_loading therefore throws
      // NullPointerException before the cast, while a non-LinearLayout root with ll_loading
      // present throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      // If this lookup fails, id holds R.id.rlv_currency when the block is left.
      id = R.id.rlv_currency;
      RecyclerView rlvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rlvCurrency == null) {
        break missingId;
      }

      return new ActivitySeeWrongBinding((LinearLayout) rootView, llLoading, llParent, rlvCurrency);
    }
    // Resolves the failing id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
