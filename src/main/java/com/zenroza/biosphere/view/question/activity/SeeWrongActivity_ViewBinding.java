/*
 * Binds SeeWrongActivity's four annotated view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each id under the given view and casts it to the field's type.
 * unbind may run only once.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class SeeWrongActivity_ViewBinding implements Unbinder {
  private SeeWrongActivity target;

  @UiThread
  public SeeWrongActivity_ViewBinding(SeeWrongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeWrongActivity_ViewBinding(SeeWrongActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted text names the field in that error.
    target.rlvCurrency = Utils.findRequiredViewAsType(source, R.id.rlv_currency, "field 'rlvCurrency'", RecyclerView.class);
    target.slList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'slList'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeWrongActivity target = this.target;
    // A second unbind fails because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the bound views.
    target.rlvCurrency = null;
    target.slList = null;
    target.llLoading = null;
    target.llParent = null;
  }
}
