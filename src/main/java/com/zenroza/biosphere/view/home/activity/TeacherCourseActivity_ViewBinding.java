/*
 * Wires TeacherCourseActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It also attaches a debouncing click listener to
 * the back, title and teachers views, and each listener forwards the tap to target.onViewClicked.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.zenroza.biosphere.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class TeacherCourseActivity_ViewBinding implements Unbinder {
  private TeacherCourseActivity target;

  /**
   * Raw views kept only so unbind can detach the click listeners installed on them; rlytTitleView
   * and tvTeachersView serve the same purpose.
   */
  private View rlBackView;

  private View rlytTitleView;

  private View tvTeachersView;

  @UiThread
  public TeacherCourseActivity_ViewBinding(TeacherCourseActivity target) {
    // With no source given, the search starts from the window's decor view, so the activity's
    // content must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCourseActivity_ViewBinding(final TeacherCourseActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // Fetched as a plain View first so the same reference can be cast into the field and kept for
    // listener removal; a missing id makes the lookup throw with this description.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so onViewClicked must tell them apart by
        // the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_title, "field 'rlytTitle' and method 'onViewClicked'");
    target.rlytTitle = Utils.castView(view, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    rlytTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvCourseFind = Utils.findRequiredViewAsType(source, R.id.rlv_course_find, "field 'rlvCourseFind'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_teachers, "field 'tvTeachers' and method 'onViewClicked'");
    target.tvTeachers = Utils.castView(view, R.id.tv_teachers, "field 'tvTeachers'", TextView.class);
    tvTeachersView = view;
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
    TeacherCourseActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.tvAll = null;
    target.ivTop = null;
    target.rlytTitle = null;
    target.rlvCourseFind = null;
    target.srfList = null;
    target.loadingLayout = null;
    target.tvTeachers = null;

    // The anonymous listeners hold the activity through the captured target, so detaching them
    // stops the views from keeping it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlytTitleView.setOnClickListener(null);
    rlytTitleView = null;
    tvTeachersView.setOnClickListener(null);
    tvTeachersView = null;
  }
}
