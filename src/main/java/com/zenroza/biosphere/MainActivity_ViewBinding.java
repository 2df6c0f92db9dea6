/*
 * Binds MainActivity's widgets and click handling. The constructor looks up each view by id under
 * a root view and stores the typed views in the activity's fields. Clicks on the four radio
 * buttons and on the home container are all routed to the activity's single onViewClicked. The
 * clickable views are also kept here so that unbind can detach their listeners and clear every
 * field it set. unbind may run only once, after construction.
 */
package com.zenroza.biosphere;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * Each view7f… field keeps a view that received a click listener, only so that unbind can remove
   * that listener later.
   */
  private View view7f0904cd;

  private View view7f0904cc;

  private View view7f0904cb;

  private View view7f0904ca;

  private View view7f090324;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes the description string when the id is
    // absent, so a layout missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.rb_main_video, "field 'rbMainVideo' and method 'onViewClicked'");
    // castView throws if the found view is not a RadioButton.
    target.rbMainVideo = Utils.castView(view, R.id.rb_main_video, "field 'rbMainVideo'", RadioButton.class);
    view7f0904cd = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_question, "field 'rbMainQuestion' and method 'onViewClicked'");
    target.rbMainQuestion = Utils.castView(view, R.id.rb_main_question, "field 'rbMainQuestion'", RadioButton.class);
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_order, "field 'rbMainOrder' and method 'onViewClicked'");
    target.rbMainOrder = Utils.castView(view, R.id.rb_main_order, "field 'rbMainOrder'", RadioButton.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rbMainMine' and method 'onViewClicked'");
    target.rbMainMine = Utils.castView(view, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mainRadioGroup'", RadioGroup.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    // ll_home is bound for clicks only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMainVideo = null;
    target.rbMainQuestion = null;
    target.rbMainOrder = null;
    target.rbMainMine = null;
    target.vpMain = null;
    target.mainRadioGroup = null;
    target.llParent = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
  }
}
