/*
 * Binds NewLiveTimeTableActivity to its layout: two views are stored in activity fields, and
 * clicks on three views (llyt_add, img_back, tv_to_next) go to the activity's onViewClicked. Each
 * clickable view is also kept in a field of this class, so unbind can take its listener off later.
 * The one-argument constructor searches the activity window's decor view, so the layout must
 * already be inflated. unbind nulls the activity fields and listeners, and it throws if it is
 * called again.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

public class NewLiveTimeTableActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null once unbind has run.
   */
  private NewLiveTimeTableActivity target;

  private View llytAddView;

  private View imgBackView;

  private View tvToNextView;

  @UiThread
  public NewLiveTimeTableActivity_ViewBinding(NewLiveTimeTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLiveTimeTableActivity_ViewBinding(final NewLiveTimeTableActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.rlvClass = Utils.findRequiredViewAsType(source, R.id.rlv_class, "field 'rlvClass'", CustomRecyclerView.class);
    // llyt_add is both a field and a click source, so it is fetched once and cast for the field.
    view = Utils.findRequiredView(source, R.id.llyt_add, "field 'llytAdd' and method 'onViewClicked'");
    target.llytAdd = Utils.castView(view, R.id.llyt_add, "field 'llytAdd'", LinearLayout.class);
    llytAddView = view;
    // Debounced listener; all three clickable views forward the clicked view to the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back and tv_to_next have no activity field; they are bound only for their click
    // listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_next, "method 'onViewClicked'");
    tvToNextView = view;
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
    NewLiveTimeTableActivity target = this.target;
    // Nulling target on the next line makes this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvClass = null;
    target.llytAdd = null;

    // Detaching the listeners releases the anonymous listeners, which reference the activity.
    llytAddView.setOnClickListener(null);
    llytAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvToNextView.setOnClickListener(null);
    tvToNextView = null;
  }
}
