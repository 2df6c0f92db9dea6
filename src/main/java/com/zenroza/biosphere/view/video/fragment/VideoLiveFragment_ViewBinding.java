/*
 * Assigns four view fields of VideoLiveFragment from an inflated layout and releases them in
 * unbind: a loading layout, a refresh layout, a frame container and a vertical pager.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;

import ezy.ui.layout.LoadingLayout;

public class VideoLiveFragment_ViewBinding implements Unbinder {
  private VideoLiveFragment target;

  /**
   * Every lookup is required, so binding fails here if the layout lacks any of the four ids or
   * holds a view of another type.
   */
  public VideoLiveFragment_ViewBinding(VideoLiveFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.stfLayout = Utils.findRequiredViewAsType(source, R.id.stf_layout, "field 'stfLayout'", SmartRefreshLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticalViewPager.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call throw.
    VideoLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.stfLayout = null;
    target.flParent = null;
    target.viewPager = null;
  }
}
