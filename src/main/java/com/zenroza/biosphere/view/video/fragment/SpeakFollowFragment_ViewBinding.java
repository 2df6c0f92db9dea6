/*
 * Connects SpeakFollowFragment's bound fields to its layout: a loading layout, a refresh layout, a
 * parent frame and a vertical view pager, plus a status view. The constructor assigns each field
 * from the source view, and Utils throws if a view is missing or has the wrong type. unbind nulls
 * them all and clears the target.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;

import ezy.ui.layout.LoadingLayout;

public class SpeakFollowFragment_ViewBinding implements Unbinder {
  private SpeakFollowFragment target;

  @UiThread
  public SpeakFollowFragment_ViewBinding(SpeakFollowFragment target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredView(source, R.id.view_status, "field 'statusView'");
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.stfLayout = Utils.findRequiredViewAsType(source, R.id.stf_layout, "field 'stfLayout'", SmartRefreshLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakFollowFragment target = this.target;
    // Calling unbind twice throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.llLoading = null;
    target.stfLayout = null;
    target.flParent = null;
    target.viewPager = null;
  }
}
