/*
 * Holds typed references to the views of the fragment_docs_free layout, whose root is a
 * LoadingLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the refresh layout and the docs list by id and throws on the first one it cannot find. The
 * root is both what getRoot() returns and the llLoading field, so the two always refer to the same
 * object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentDocsFreeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDocsList;

  private FragmentDocsFreeBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDocsList) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvDocsList = rvDocsList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams from a container, and the
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved. Attaching happens
    // separately below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_docs_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsFreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed because the root is itself the loading layout. A root of any other
      // type throws ClassCastException here, before either child is checked.
      LoadingLayout llLoading = (LoadingLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_docs_list;
      RecyclerView rvDocsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocsList == null) {
        break missingId;
      }

      return new FragmentDocsFreeBinding((LoadingLayout) rootView, llLoading, refreshLayout,
          rvDocsList);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
