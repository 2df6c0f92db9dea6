/*
 * Binds HomeFragment's fields to views found under the given source view. Taps on the search box,
 * system label, message area and scan icon go through debouncing listeners to onViewClicked. Other
 * views, such as the banner, the three lists, the loading layout and the refresh layout, are only
 * assigned. unbind nulls every field and detaches the four listeners, and after that the
 * fragment's view fields are null.
 */
package com.zenroza.biosphere.view.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these four fields keeps a clickable view only so unbind can remove its listener
   * without going through the fragment's fields, which are nulled first.
   */
  private View btvSearchView;

  private View tvSystemView;

  private View rlMsgView;

  private View ivScanView;

  /**
   * There is no one-argument form here, so the caller supplies the root to search; every id must
   * exist under it or construction throws part-way, leaving the fields assigned before that point
   * set.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // statusView is bound as a plain View with no cast, so any view type with this id is accepted.
    target.statusView = Utils.findRequiredView(source, R.id.view_status, "field 'statusView'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvCourseCategory = Utils.findRequiredViewAsType(source, R.id.rv_course_category, "field 'rvCourseCategory'", RecyclerView.class);
    target.rvTeacherCourse = Utils.findRequiredViewAsType(source, R.id.rv_teacher_course, "field 'rvTeacherCourse'", RecyclerView.class);
    target.rvPapers = Utils.findRequiredViewAsType(source, R.id.rv_papers, "field 'rvPapers'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btv_search, "field 'btvSearch' and method 'onViewClicked'");
    // castView throws if the view under this id is not a BLTextView, naming the field in the
    // message.
    target.btvSearch = Utils.castView(view, R.id.btv_search, "field 'btvSearch'", BLTextView.class);
    btvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all four clickable views, so onViewClicked tells them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_system, "field 'tvSystem' and method 'onViewClicked'");
    target.tvSystem = Utils.castView(view, R.id.tv_system, "field 'tvSystem'", TextView.class);
    tvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.vpCourseCategory = Utils.findRequiredViewAsType(source, R.id.vp_course_category, "field 'vpCourseCategory'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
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
    HomeFragment target = this.target;
    // Guards against a double unbind: the first call clears target, so the second finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.banner = null;
    target.rvCourseCategory = null;
    target.rvTeacherCourse = null;
    target.rvPapers = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.btvSearch = null;
    target.llytParent = null;
    target.tvSystem = null;
    target.ivMsg = null;
    target.rlMsg = null;
    target.llSearch = null;
    target.vpCourseCategory = null;
    target.ivScan = null;

    // Listeners are removed through the saved views because the fragment's own references were
    // already set to null above.
    btvSearchView.setOnClickListener(null);
    btvSearchView = null;
    tvSystemView.setOnClickListener(null);
    tvSystemView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
