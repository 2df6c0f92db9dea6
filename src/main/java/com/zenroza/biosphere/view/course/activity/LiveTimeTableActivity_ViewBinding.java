/*
 * Connects LiveTimeTableActivity to its layout: the constructor stores the recycler view in the
 * activity's rlvClass field and puts debounced click listeners on three views. All three listeners
 * forward the clicked view to the same onViewClicked method. Those views are also kept here so
 * unbind can later detach their listeners. Build it only after the activity's content view is set,
 * because Butterknife's required lookups throw when an id is missing; unbind works only once.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

public class LiveTimeTableActivity_ViewBinding implements Unbinder {
  private LiveTimeTableActivity target;

  private View viewImgBack;

  private View viewLlytAdd;

  private View viewTvToNext;

  @UiThread
  public LiveTimeTableActivity_ViewBinding(LiveTimeTableActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTimeTableActivity_ViewBinding(final LiveTimeTableActivity target, View source) {
    this.target = target;

    target.rlvClass = Utils.findRequiredViewAsType(source, R.id.rlv_class, "field 'rlvClass'", CustomRecyclerView.class);
    View view;
    // This view only gets a listener and is not stored in any activity field, so its sole
    // reference lives in this binding.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_add, "method 'onViewClicked'");
    viewLlytAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_next, "method 'onViewClicked'");
    viewTvToNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTimeTableActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvClass = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlytAdd.setOnClickListener(null);
    viewLlytAdd = null;
    viewTvToNext.setOnClickListener(null);
    viewTvToNext = null;
  }
}
