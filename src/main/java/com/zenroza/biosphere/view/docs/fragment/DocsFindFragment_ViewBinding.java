/*
 * Looks up five views of a DocsFindFragment by id under source and writes them into the fragment:
 * a loading layout, a refresh layout, a circle list, a docs category list and a docs list. Calling
 * unbind sets all five back to null, once.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.RecyclerViewAtViewPager2;

import ezy.ui.layout.LoadingLayout;

public class DocsFindFragment_ViewBinding implements Unbinder {
  private DocsFindFragment target;

  public DocsFindFragment_ViewBinding(DocsFindFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Two of the lists are bound as RecyclerViewAtViewPager2 and only the last as a plain
    // RecyclerView, so the layout must declare a matching view class for each id.
    target.rvCircleList = Utils.findRequiredViewAsType(source, R.id.rv_circle_list, "field 'rvCircleList'", RecyclerViewAtViewPager2.class);
    target.rvDocsCateList = Utils.findRequiredViewAsType(source, R.id.rv_docs_cate_list, "field 'rvDocsCateList'", RecyclerViewAtViewPager2.class);
    target.rvDocsList = Utils.findRequiredViewAsType(source, R.id.rv_docs_list, "field 'rvDocsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocsFindFragment target = this.target;
    // Reaching here with target already null means unbind ran before, and the exception stops a
    // double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.refreshLayout = null;
    target.rvCircleList = null;
    target.rvDocsCateList = null;
    target.rvDocsList = null;
  }
}
