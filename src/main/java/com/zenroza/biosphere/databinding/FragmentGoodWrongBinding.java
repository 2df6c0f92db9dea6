/*
 * Holds typed references to the views of the fragment_good_wrong layout, whose root is a
 * SmartRefreshLayout that also serves as refreshLayout. inflate creates the tree and passes its
 * root to bind. bind resolves the loading layout and two lists by id and throws
 * NullPointerException naming the first missing id. getRoot() and refreshLayout always return the
 * same object.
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
import com.zenroza.biosphere.widget.RecyclerViewAtViewPager2;

import ezy.ui.layout.LoadingLayout;

public final class FragmentGoodWrongBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 rvFatherCate;

  @NonNull
  public final RecyclerView rvSonCate;

  private FragmentGoodWrongBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerViewAtViewPager2 rvFatherCate, @NonNull RecyclerView rvSonCate) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvFatherCate = rvFatherCate;
    this.rvSonCate = rvSonCate;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_good_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodWrongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_loading;
      // ll_loading is looked up before the root is cast, so its absence is reported even when the
      // root has the wrong type.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself. A root of another type
      // throws ClassCastException here, before either list is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_father_cate;
      // This list must be a RecyclerViewAtViewPager2, while rv_son_cate below may be any
      // RecyclerView. A mismatched class throws ClassCastException at the assignment.
      RecyclerViewAtViewPager2 rvFatherCate = ViewBindings.findChildViewById(rootView, id);
      if (rvFatherCate == null) {
        break missingId;
      }

      id = R.id.rv_son_cate;
      RecyclerView rvSonCate = ViewBindings.findChildViewById(rootView, id);
      if (rvSonCate == null) {
        break missingId;
      }

      return new FragmentGoodWrongBinding((SmartRefreshLayout) rootView, llLoading, refreshLayout,
          rvFatherCate, rvSonCate);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
