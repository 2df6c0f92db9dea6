/*
 * Connects a SpeakFragment to its inflated layout. The constructor finds each view by id, casts it
 * to the field's type, stores it on the fragment, and routes taps on five views to
 * onViewClicked(). unbind() reverses this by clearing the fragment's fields and detaching the
 * listeners, and it may be called only once.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class SpeakFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() is detected.
   */
  private SpeakFragment target;

  /**
   * Clickable views are kept here as well as on the fragment, so unbind() can still remove their
   * listeners after the fragment's fields are nulled.
   */
  private View ivShortVideoView;

  private View llTopLeftView;

  private View llTopCenterView;

  private View llTopRightView;

  private View ivSearchView;

  @UiThread
  public SpeakFragment_ViewBinding(final SpeakFragment target, View source) {
    this.target = target;

    View view;
    // The text passed to each lookup names the field or method in the exception thrown when the
    // view is missing from the layout or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_short_video, "field 'ivShortVideo' and method 'onViewClicked'");
    target.ivShortVideo = Utils.castView(view, R.id.iv_short_video, "field 'ivShortVideo'", ImageView.class);
    ivShortVideoView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its re-enable post has
    // run on the main thread, so a rapid double tap reaches onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusView = Utils.findRequiredView(source, R.id.view_status, "field 'statusView'");
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llytLine = Utils.findRequiredViewAsType(source, R.id.llyt_line, "field 'llytLine'", LinearLayout.class);
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.vTopLeft = Utils.findRequiredView(source, R.id.v_top_left, "field 'vTopLeft'");
    view = Utils.findRequiredView(source, R.id.ll_top_left, "field 'llTopLeft' and method 'onViewClicked'");
    target.llTopLeft = Utils.castView(view, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    llTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'tvTopCenter'", TextView.class);
    target.vTopCenter = Utils.findRequiredView(source, R.id.v_top_center, "field 'vTopCenter'");
    view = Utils.findRequiredView(source, R.id.ll_top_center, "field 'llTopCenter' and method 'onViewClicked'");
    target.llTopCenter = Utils.castView(view, R.id.ll_top_center, "field 'llTopCenter'", LinearLayout.class);
    llTopCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.vTopRight = Utils.findRequiredView(source, R.id.v_top_right, "field 'vTopRight'");
    view = Utils.findRequiredView(source, R.id.ll_top_right, "field 'llTopRight' and method 'onViewClicked'");
    target.llTopRight = Utils.castView(view, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    llTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon has no field on the fragment, so it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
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
    SpeakFragment target = this.target;
    // Clearing target first makes any second call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShortVideo = null;
    target.statusView = null;
    target.vpVideo = null;
    target.rlParent = null;
    target.llytLine = null;
    target.llytTitle = null;
    target.tvTopLeft = null;
    target.vTopLeft = null;
    target.llTopLeft = null;
    target.tvTopCenter = null;
    target.vTopCenter = null;
    target.llTopCenter = null;
    target.tvTopRight = null;
    target.vTopRight = null;
    target.llTopRight = null;

    // Removing the listeners stops these views from holding references back to the fragment
    // through the anonymous listener classes.
    ivShortVideoView.setOnClickListener(null);
    ivShortVideoView = null;
    llTopLeftView.setOnClickListener(null);
    llTopLeftView = null;
    llTopCenterView.setOnClickListener(null);
    llTopCenterView = null;
    llTopRightView.setOnClickListener(null);
    llTopRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
