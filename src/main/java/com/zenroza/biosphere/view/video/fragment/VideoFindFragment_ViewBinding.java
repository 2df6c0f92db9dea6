/*
 * Wires the view fields of VideoFindFragment to views in an inflated layout and clears them again.
 * The constructor looks up six views by resource id and casts each one to its expected type.
 * unbind nulls the same six fields and can succeed only once.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class VideoFindFragment_ViewBinding implements Unbinder {
  private VideoFindFragment target;

  /**
   * Each lookup fails if the id is absent from source or the view has a different type, so the
   * layout must contain all six.
   */
  public VideoFindFragment_ViewBinding(VideoFindFragment target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rlvVideoFind = Utils.findRequiredViewAsType(source, R.id.rv_video_find, "field 'rlvVideoFind'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.llytLine = Utils.findRequiredViewAsType(source, R.id.llyt_line, "field 'llytLine'", LinearLayout.class);
    target.shimmerRecyclerView = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecyclerView'", ShimmerRecyclerViewX.class);
  }

  @Override
  public void unbind() {
    VideoFindFragment target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.rlvVideoFind = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.llytLine = null;
    target.shimmerRecyclerView = null;
  }
}
