/*
 * Binds the views of the fragment_search_test layout to typed final fields, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, casts the root to LinearLayout and passes everything
 * to the private constructor. A binding is returned only with every field filled; a missing child
 * stops bind with an exception that names that id. getRoot returns the root for the caller to use.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentSearchTestBinding implements ViewBinding {

  /**
   * Root of the inflated tree. It is private and is exposed only through getRoot, which narrows
   * the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout filterHeader;

  @NonNull
  public final ImageView ivFCate;

  @NonNull
  public final ImageView ivSCate;

  @NonNull
  public final LinearLayout llFCate;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llSCate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTestItem;

  @NonNull
  public final TextView tvAllTest;

  @NonNull
  public final TextView tvFCate;

  @NonNull
  public final TextView tvSCate;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentSearchTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout filterHeader, @NonNull ImageView ivFCate,
      @NonNull ImageView ivSCate, @NonNull LinearLayout llFCate,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llSCate,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTestItem,
      @NonNull TextView tvAllTest, @NonNull TextView tvFCate, @NonNull TextView tvSCate) {
    this.rootView = rootView;
    this.filterHeader = filterHeader;
    this.ivFCate = ivFCate;
    this.ivSCate = ivSCate;
    this.llFCate = llFCate;
    this.llLoading = llLoading;
    this.llSCate = llSCate;
    this.refreshLayout = refreshLayout;
    this.rvTestItem = rvTestItem;
    this.tvAllTest = tvAllTest;
    this.tvFCate = tvFCate;
    this.tvSCate = tvSCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the inflater build layout
    // parameters from the parent, while the addView below does the attaching. When attachToParent
    // is true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_search_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTestBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup, so after any break it
    // still holds the id of the view that was not found.
    int id;
    // Lookups run in the fixed order written here and stop at the first miss. For example, if
    // tv_all_test and tv_s_cate were both absent, the block breaks at tv_all_test and only that id
    // is reported.
    missingId: {
      id = R.id.filter_header;
      ConstraintLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.iv_f_cate;
      ImageView ivFCate = ViewBindings.findChildViewById(rootView, id);
      if (ivFCate == null) {
        break missingId;
      }

      id = R.id.iv_s_cate;
      ImageView ivSCate = ViewBindings.findChildViewById(rootView, id);
      if (ivSCate == null) {
        break missingId;
      }

      id = R.id.ll_f_cate;
      LinearLayout llFCate = ViewBindings.findChildViewById(rootView, id);
      if (llFCate == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_s_cate;
      LinearLayout llSCate = ViewBindings.findChildViewById(rootView, id);
      if (llSCate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_test_item;
      RecyclerView rvTestItem = ViewBindings.findChildViewById(rootView, id);
      if (rvTestItem == null) {
        break missingId;
      }

      id = R.id.tv_all_test;
      TextView tvAllTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTest == null) {
        break missingId;
      }

      id = R.id.tv_f_cate;
      TextView tvFCate = ViewBindings.findChildViewById(rootView, id);
      if (tvFCate == null) {
        break missingId;
      }

      id = R.id.tv_s_cate;
      TextView tvSCate = ViewBindings.findChildViewById(rootView, id);
      if (tvSCate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new FragmentSearchTestBinding((LinearLayout) rootView, filterHeader, ivFCate, ivSCate,
          llFCate, llLoading, llSCate, refreshLayout, rvTestItem, tvAllTest, tvFCate, tvSCate);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // shows the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
