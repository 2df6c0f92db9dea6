/*
 * Binds activity_edit_channel: a LinearLayout root with a LoadingLayout, a RecyclerView and an
 * included title bar. bind looks these up in order, wraps the title bar view in a
 * CommonTitleBarBinding, and only then constructs the object, so every holder of a binding gets
 * non-null fields. inflate is the usual entry and passes its result straight to bind.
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

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityEditChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding rather than a View; reach the title bar's own views through its fields and
   * its root view through titleBar.getRoot().
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityEditChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChannelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Fetched as a generic View because its concrete type belongs to the included layout; the
      // null check runs before CommonTitleBarBinding.bind so that call only ever receives a found
      // view.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityEditChannelBinding((LinearLayout) rootView, llLoading, recyclerview,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
