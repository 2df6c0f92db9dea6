/*
 * Looks up SearchUserFragment's list, refresh container and loading layout from the supplied root
 * and stores them in the fragment. unbind resets all three fields to null and forgets the target.
 * The constructor expects an inflated layout on the UI thread. unbind is valid once only.
 */
package com.zenroza.biosphere.view.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  @UiThread
  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    // The SmartRefreshLayout under srl_works is stored in srlWorks. Renaming the field would also
    // require changing this assignment and its message.
    target.srlWorks = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'srlWorks'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this assignment, a further unbind sees the null and throws IllegalStateException.
    this.target = null;

    target.rlvMyWorks = null;
    target.srlWorks = null;
    target.llLoading = null;
  }
}
