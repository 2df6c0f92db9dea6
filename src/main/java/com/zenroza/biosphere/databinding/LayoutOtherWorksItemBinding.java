/*
 * Binds the layout_other_works_item layout to a LoadingLayout, a RecyclerView and a TextView held
 * in final public fields. inflate builds the tree and passes it to bind. bind looks up the three
 * children in order and either builds the binding or throws, naming the first missing id. The root
 * is kept separately and returned as a LinearLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class LayoutOtherWorksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNoMore;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * all three views for null.
   */
  private LayoutOtherWorksItemBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by hand so that bind always
    // receives the inflated root itself. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_other_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherWorksItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_loading;
      // The LoadingLayout is looked up first. If it is missing, the exception names ll_loading
      // even when recyclerview and tv_no_more are also absent.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The three views are passed in
      // the constructor's parameter order.
      return new LayoutOtherWorksItemBinding((LinearLayout) rootView, llLoading, recyclerview,
          tvNoMore);
    }
    // id still holds the id of the lookup that broke the block, and getResourceName expands it to
    // its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
