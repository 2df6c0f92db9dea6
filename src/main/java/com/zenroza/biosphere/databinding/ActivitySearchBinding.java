/*
 * Binds the activity_search layout, which has fifteen required views. inflate creates the tree,
 * and bind resolves each child by id under the LinearLayout root, in the order the fields are
 * declared. Lookups stop at the first id not found, and its resource name is put in a
 * NullPointerException. Only when all fifteen resolve does the private constructor store them, so
 * callers can use every field without null checks. The class holds no other state and calls no
 * method on the child views.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.NoScrollViewPager;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the view it is given to LinearLayout, so this is the
   * same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llHistoryList;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rlvHot;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final ScrollView svSearchHistory;

  @NonNull
  public final TabLayout tablayoutOrder;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvSearchMore;

  /**
   * NoScrollViewPager from the app's own widget package, found under vp_search. Its declared type
   * must match the layout element, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpSearch;

  /**
   * Parameters follow the field order and are supplied only by bind, after every lookup has
   * succeeded.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivDeleteAll, @NonNull ImageView ivScan,
      @NonNull LinearLayout llHistoryList, @NonNull LinearLayout llHotSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchResult,
      @NonNull RecyclerView rlvHot, @NonNull RecyclerView rvSearchHistory,
      @NonNull ScrollView svSearchHistory, @NonNull TabLayout tablayoutOrder,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvSearchMore,
      @NonNull NoScrollViewPager vpSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.ivDeleteAll = ivDeleteAll;
    this.ivScan = ivScan;
    this.llHistoryList = llHistoryList;
    this.llHotSearch = llHotSearch;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.rlvHot = rlvHot;
    this.rvSearchHistory = rvSearchHistory;
    this.svSearchHistory = svSearchHistory;
    this.tablayoutOrder = tablayoutOrder;
    this.tvOrderCancel = tvOrderCancel;
    this.tvSearchMore = tvSearchMore;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller gets a detached root whose layout
    // params are not set from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: passing true would make
    // LayoutInflater return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so a null result breaks out of the block with id still
    // pointing at that view.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_history_list;
      LinearLayout llHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryList == null) {
        break missingId;
      }

      id = R.id.ll_hot_search;
      LinearLayout llHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHotSearch == null) {
        break missingId;
      }

      // ll_search is looked up after ll_hot_search, so if both are missing only ll_hot_search is
      // reported.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rlv_hot;
      RecyclerView rlvHot = ViewBindings.findChildViewById(rootView, id);
      if (rlvHot == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.sv_search_history;
      ScrollView svSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (svSearchHistory == null) {
        break missingId;
      }

      id = R.id.tablayout_order;
      TabLayout tablayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_more;
      TextView tvSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMore == null) {
        break missingId;
      }

      id = R.id.vp_search;
      NoScrollViewPager vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // All fifteen lookups have returned non-null by this point. The cast to LinearLayout throws
      // ClassCastException if the layout root is some other type.
      return new ActivitySearchBinding((LinearLayout) rootView, edtSearch, ivClear, ivDeleteAll,
          ivScan, llHistoryList, llHotSearch, llSearch, llSearchResult, rlvHot, rvSearchHistory,
          svSearchHistory, tablayoutOrder, tvOrderCancel, tvSearchMore, vpSearch);
    }
    // With, say, the first twelve views found and tv_order_cancel missing, id is
    // R.id.tv_order_cancel here. getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
