/*
 * Looks up the fragment's list, refresh layout and loading layout by id when constructed, and
 * nulls them on unbind. The fragment may touch those fields only between the two calls.
 */
package com.zenroza.biosphere.view.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class TypeSpeakFragment_ViewBinding implements Unbinder {
  private TypeSpeakFragment target;

  @UiThread
  public TypeSpeakFragment_ViewBinding(TypeSpeakFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type, and the string names the field in that
    // error.
    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    target.srlWorks = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'srlWorks'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSpeakFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyWorks = null;
    target.srlWorks = null;
    target.llLoading = null;
  }
}
