/*
 * Wraps the activity_search_my_study layout by inflating it, or by taking a root that is already
 * inflated, then looking up ten child views by id and keeping them in final fields next to the
 * root LinearLayout. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so a returned instance has all ten views set. If any id is absent from the
 * tree, bind throws instead of returning a partial binding.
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

public final class ActivitySearchMyStudyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot. bind casts the incoming view to LinearLayout
   * only after every lookup succeeds, so a root of another type fails there with
   * ClassCastException.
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
   * Reached only from bind, after each lookup has returned a view, so none of these arguments is
   * null.
   */
  private ActivitySearchMyStudyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivCate, @NonNull ImageView ivClear, @NonNull LinearLayout llCate,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvCate) {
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
  public static ActivitySearchMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root.
    // attachToParent is false here because passing true would make inflate return the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_search_my_study, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMyStudyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this labelled
    // block leaves id naming the missing view. For example, if edt_search and iv_cate are found
    // but iv_clear is not, the third check breaks with id equal to R.id.iv_clear, the exception
    // names that view, and the ids after it are never looked up.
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

      // Reached only when all ten lookups returned a view.
      return new ActivitySearchMyStudyBinding((LinearLayout) rootView, edtSearch, ivCate, ivClear,
          llCate, llLoading, llSearch, recyclerview, refreshLayout, tvCancel, tvCate);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    // Throwing here, rather than returning null, means callers never get a binding with an empty
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
