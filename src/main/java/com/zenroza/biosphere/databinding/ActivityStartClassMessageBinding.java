/*
 * Holds typed references to the views of the activity_start_class_message layout: a loading
 * container, a RecyclerView, a refresh container, and a title bar wrapped in CommonTitleBarBinding
 * from the com.zenroza.base package. inflate builds the layout and hands it to bind; bind looks up
 * each view by id in order and throws on the first one absent.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityStartClassMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityStartClassMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartClassMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartClassMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for root here; root is added to it by hand
    // below, and only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_start_class_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartClassMessageBinding bind(@NonNull View rootView) {
    // Tracks the view being resolved, so that on a break the exception can name exactly that view.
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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar section gets its own binding object before the constructor call, so any
      // exception from that nested bind propagates from here.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // All four views resolved; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityStartClassMessageBinding((LinearLayout) rootView, llLoading, recyclerview,
          refreshLayout, binding_titleBar);
    }
    // Reached only when a lookup returned null; e.g. if ll_loading is found and recyclerview is
    // not, id still holds R.id.recyclerview and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
