/*
 * Fills ChooseMySocialCircleFragment's recyclerview and loadingLayout fields from its layout and
 * clears them on unbind. Construction runs on the UI thread after inflation. A second call to
 * unbind throws.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class ChooseMySocialCircleFragment_ViewBinding implements Unbinder {
  private ChooseMySocialCircleFragment target;

  @UiThread
  public ChooseMySocialCircleFragment_ViewBinding(ChooseMySocialCircleFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The view with the ll_loading id goes into the field named loadingLayout, and the exception
    // text names that field.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMySocialCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
  }
}
