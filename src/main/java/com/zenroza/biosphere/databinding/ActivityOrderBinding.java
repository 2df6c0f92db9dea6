/*
 * Gives typed access to the views of the activity_order layout: a loading layout, a refresh
 * layout, a tab bar and a list. Either inflate overload creates the layout and passes its root to
 * bind. bind returns a binding only when all four children are found by id, and otherwise throws,
 * naming the first id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to LinearLayout, so a root
   * of any other type fails at that cast.
   */
  private final LinearLayout rootView;

  public final LoadingLayout llLoading;

  public final RecyclerView orderRecyclerview;

  public final SmartRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  private ActivityOrderBinding(LinearLayout rootView, LoadingLayout llLoading,
      RecyclerView orderRecyclerview, SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller must attach getRoot() itself.
   */
  public static ActivityOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is given but attach is forced to false, so the inflater only derives the root's
    // layout params from it; attaching is done by hand below, and parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that came back
    // null; the lookups run in the order shown and stop at the first failure.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, llLoading, orderRecyclerview,
          refreshLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
