/*
 * Binds views from a SpeakActivity layout into the activity's fields and sends clicks from nine
 * views to the activity's one onViewClicked(View) handler. unbind() undoes both. The constructor
 * looks up every view by id, so the layout must already be in the view tree it searches. The
 * *Clickable fields keep each view that got a listener, because three of them have no field on the
 * activity. unbind() clears the activity's fields and detaches every listener, and it may succeed
 * only once per binding.
 */
package com.zenroza.biosphere.view.video.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class SpeakActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); setting it to null is how a second unbind() call is
   * detected.
   */
  private SpeakActivity target;

  /**
   * Each *Clickable field holds a view whose click listener is set in the constructor, so that
   * unbind() can remove the listener later.
   */
  private View llTopLeftClickable;
  private View llTopCenterClickable;
  private View llTopRightClickable;
  private View rbMainQuestionClickable;
  private View rbMainOrderClickable;
  private View rbMainMineClickable;
  private View ivSearchClickable;
  private View ivShortVideoClickable;
  private View llHomeClickable;

  @UiThread
  public SpeakActivity_ViewBinding(SpeakActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakActivity_ViewBinding(final SpeakActivity target, View source) {
    this.target = target;

    View view;
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llytLine = Utils.findRequiredViewAsType(source, R.id.llyt_line, "field 'llytLine'", LinearLayout.class);
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.vTopLeft = Utils.findRequiredView(source, R.id.v_top_left, "field 'vTopLeft'");
    // The view is found once and then cast, so the field and the click source are the same
    // instance. The description string names both the field and the method so that a missing id
    // produces a clear error.
    view = Utils.findRequiredView(source, R.id.ll_top_left, "field 'llTopLeft' and method 'onViewClicked'");
    target.llTopLeft = Utils.castView(view, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    llTopLeftClickable = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable, posted to the
    // main thread, has run, so a double tap reaches onViewClicked once.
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
    llTopCenterClickable = view;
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
    llTopRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only bound as a field with no listener, so unbind() has no listener to detach for it.
    target.rbMainVideo = Utils.findRequiredViewAsType(source, R.id.rb_main_video, "field 'rbMainVideo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_main_question, "field 'rbMainQuestion' and method 'onViewClicked'");
    target.rbMainQuestion = Utils.castView(view, R.id.rb_main_question, "field 'rbMainQuestion'", RadioButton.class);
    rbMainQuestionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_order, "field 'rbMainOrder' and method 'onViewClicked'");
    target.rbMainOrder = Utils.castView(view, R.id.rb_main_order, "field 'rbMainOrder'", RadioButton.class);
    rbMainOrderClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rbMainMine' and method 'onViewClicked'");
    target.rbMainMine = Utils.castView(view, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
    rbMainMineClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search, short-video and home views are bound only for clicks; the activity gets no field
    // for them, and only the *Clickable field keeps a reference for unbind().
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_short_video, "method 'onViewClicked'");
    ivShortVideoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    llHomeClickable = view;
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
    SpeakActivity target = this.target;
    // A second unbind() on the same binding fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds views from the old layout.
    target.vpCourse = null;
    target.rlParent = null;
    target.llytLine = null;
    target.llytTitle = null;
    target.viewStatus = null;
    target.tvTopLeft = null;
    target.vTopLeft = null;
    target.llTopLeft = null;
    target.tvTopCenter = null;
    target.vTopCenter = null;
    target.llTopCenter = null;
    target.tvTopRight = null;
    target.vTopRight = null;
    target.llTopRight = null;
    target.rbMainVideo = null;
    target.rbMainQuestion = null;
    target.rbMainOrder = null;
    target.rbMainMine = null;

    // Detaching the listeners drops the anonymous listeners, and with them their captured
    // reference to the activity, from views that may outlive it.
    llTopLeftClickable.setOnClickListener(null);
    llTopLeftClickable = null;
    llTopCenterClickable.setOnClickListener(null);
    llTopCenterClickable = null;
    llTopRightClickable.setOnClickListener(null);
    llTopRightClickable = null;
    rbMainQuestionClickable.setOnClickListener(null);
    rbMainQuestionClickable = null;
    rbMainOrderClickable.setOnClickListener(null);
    rbMainOrderClickable = null;
    rbMainMineClickable.setOnClickListener(null);
    rbMainMineClickable = null;
    ivSearchClickable.setOnClickListener(null);
    ivSearchClickable = null;
    ivShortVideoClickable.setOnClickListener(null);
    ivShortVideoClickable = null;
    llHomeClickable.setOnClickListener(null);
    llHomeClickable = null;
  }
}
