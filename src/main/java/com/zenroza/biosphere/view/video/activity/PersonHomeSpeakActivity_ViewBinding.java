/*
 * Connects PersonHomeSpeakActivity's view fields and its onViewClicked handler to the inflated
 * layout, and later tears that connection down. The one-argument constructor searches the
 * activity's decor view. The two-argument one searches any root it is given, fills the five fields
 * and puts a click listener on the back and camera views. unbind clears the fields and both
 * listeners, and it may run only once per binding.
 */
package com.zenroza.biosphere.view.video.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds PersonHomeSpeakActivity's pager, status bar spacer, popup parent, loading and refresh
 * layouts, and the back and camera clicks; every view is required.
 */
public class PersonHomeSpeakActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private PersonHomeSpeakActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for this view.
   */
  private View viewIvBack;

  private View viewIvCamera;

  @UiThread
  public PersonHomeSpeakActivity_ViewBinding(PersonHomeSpeakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonHomeSpeakActivity_ViewBinding(final PersonHomeSpeakActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source, so a layout missing any of these views
    // fails during binding.
    target.personHomeViewPager = Utils.findRequiredViewAsType(source, R.id.person_home_view_pager, "field 'personHomeViewPager'", VerticalViewPager.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.stfLayout = Utils.findRequiredViewAsType(source, R.id.stf_layout, "field 'stfLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Both views call the same onViewClicked, which must tell them apart by the view it is passed.
    // The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    viewIvCamera = view;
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
    PersonHomeSpeakActivity target = this.target;
    // A second call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personHomeViewPager = null;
    target.viewStatus = null;
    target.flParent = null;
    target.llLoading = null;
    target.stfLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
  }
}
