/*
 * Binds TypeCourseFragment's list, refresh layout and loading layout fields to views found under
 * the source view, throwing if any id is missing or has the wrong type, and nulls them again in
 * unbind.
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

public class TypeCourseFragment_ViewBinding implements Unbinder {
  private TypeCourseFragment target;

  @UiThread
  public TypeCourseFragment_ViewBinding(TypeCourseFragment target, View source) {
    this.target = target;

    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    target.srlWorks = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'srlWorks'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeCourseFragment target = this.target;
    // A second unbind throws because the first one cleared target; no listeners are installed
    // here, so only the fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyWorks = null;
    target.srlWorks = null;
    target.llLoading = null;
  }
}
