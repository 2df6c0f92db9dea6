/*
 * Binds the activity_search_my_docs layout: inflate builds the tree, and bind resolves ten
 * children by id under the LinearLayout root, in field order from edt_search to tv_cate. Lookups
 * stop at the first missing id, and a NullPointerException names its resource. Only a full set
 * reaches the private constructor, so each field, including the LoadingLayout and
 * SmartRefreshLayout, is non-null afterwards. Nothing here configures the views; callers do that
 * through the public fields.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivitySearchMyDocsBinding implements ViewBinding {
  /**
   * Root kept for getRoot; bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCate;

  /**
   * LoadingLayout found under ll_loading. Its declared type must match the layout element, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCate;

  /**
   * Only bind calls this, after all ten lookups have returned non-null.
   */
  private ActivitySearchMyDocsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivCate, @NonNull ImageView ivClear,
      @NonNull LinearLayout llCate, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivCate = ivCate;
    this.ivClear = ivClear;
    this.llCate = llCate;
    this.llLoading = llLoading;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMyDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMyDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent. The parent, if present, still provides layout params.
    View root = inflater.inflate(R.layout.activity_search_my_docs, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMyDocsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // refresh_layout is checked after recyclerview, so a layout missing both reports only
      // recyclerview.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      // The argument order matches the lookup order. The cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new ActivitySearchMyDocsBinding((LinearLayout) rootView, edtSearch, ivCate, ivClear,
          llCate, llLoading, llSearch, recyclerview, refreshLayout, tvCancel, tvCate);
    }
    // If everything up to tv_cancel resolves and tv_cate is missing, id is R.id.tv_cate here and
    // the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
