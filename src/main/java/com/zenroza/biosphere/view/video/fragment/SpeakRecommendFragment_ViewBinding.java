/*
 * Stores the five views of SpeakRecommendFragment's layout on its fields, checked by id and type,
 * and unbind() nulls them again. No click listeners are set, so the fields are all that needs
 * releasing.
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

public class SpeakRecommendFragment_ViewBinding implements Unbinder {
  private SpeakRecommendFragment target;

  @UiThread
  public SpeakRecommendFragment_ViewBinding(SpeakRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing from the layout or is of
    // another type.
    target.statusView = Utils.findRequiredView(source, R.id.view_status, "field 'statusView'");
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.stfLayout = Utils.findRequiredViewAsType(source, R.id.stf_layout, "field 'stfLayout'", SmartRefreshLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakRecommendFragment target = this.target;
    // A second unbind() fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.llLoading = null;
    target.stfLayout = null;
    target.flParent = null;
    target.viewPager = null;
  }
}
