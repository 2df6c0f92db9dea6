/*
 * Binds the same four ids as the live fragment's binding to VideoRecommendFragment: a loading
 * layout, a refresh layout, a frame container and a vertical pager, found in the constructor and
 * nulled in unbind.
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

public class VideoRecommendFragment_ViewBinding implements Unbinder {
  private VideoRecommendFragment target;

  /**
   * Throws if any of the four required views is missing from source or is not of the declared
   * type.
   */
  public VideoRecommendFragment_ViewBinding(VideoRecommendFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.stfLayout = Utils.findRequiredViewAsType(source, R.id.stf_layout, "field 'stfLayout'", SmartRefreshLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticalViewPager.class);
  }

  @Override
  public void unbind() {
    // unbind works once; target is nulled before the fields, and a repeat call throws
    // IllegalStateException.
    VideoRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.stfLayout = null;
    target.flParent = null;
    target.viewPager = null;
  }
}
