/*
 * Connects the pop_tip layout to typed fields for a gift list, two currency texts, a gift text and
 * a separator view. inflate creates the tree and calls bind. bind takes the root itself as llView
 * and finds the five other views as children by id before building the instance. A missing child
 * makes bind throw NullPointerException naming it.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class PopTipBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RLinearLayout llView;

  @NonNull
  public final TextView myCurrency;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final View viewSeparate;

  private PopTipBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout llView,
      @NonNull TextView myCurrency, @NonNull RecyclerView rvGift, @NonNull TextView tvCurrency,
      @NonNull TextView tvGift, @NonNull View viewSeparate) {
    this.rootView = rootView;
    this.llView = llView;
    this.myCurrency = myCurrency;
    this.rvGift = rvGift;
    this.tvCurrency = tvCurrency;
    this.tvGift = tvGift;
    this.viewSeparate = viewSeparate;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach the root, and the parent gives layout params only. The parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept so the error can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an RLinearLayout throws
      // ClassCastException here, before a missing child could be reported.
      RLinearLayout llView = (RLinearLayout) rootView;

      // Lookups run my_currency, rv_gift, tv_currency, tv_gift, view_separate. The first one not
      // found is the one the error names, and the rest are skipped.
      id = R.id.my_currency;
      TextView myCurrency = ViewBindings.findChildViewById(rootView, id);
      if (myCurrency == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llView.
      return new PopTipBinding((RLinearLayout) rootView, llView, myCurrency, rvGift, tvCurrency,
          tvGift, viewSeparate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
