/*
 * Connects LiveDetailMsgFragment's view fields to the views of its inflated layout and routes
 * clicks on tv_to_course to its onViewClicked method. The constructor does every lookup up front,
 * so a missing id or a view of the wrong class fails at bind time rather than on first use. unbind
 * reverses the work by nulling each field and detaching the click listener, and it may be called
 * only once per binding.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

public class LiveDetailMsgFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private LiveDetailMsgFragment target;

  /**
   * The tv_to_course view, kept so unbind can remove the click listener attached in the
   * constructor.
   */
  private View view7f0907c5;

  @UiThread
  public LiveDetailMsgFragment_ViewBinding(final LiveDetailMsgFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it, throwing if the view
    // is absent or not of the given class. The quoted text names the field in that error.
    target.tvCourseStart = Utils.findRequiredViewAsType(source, R.id.tv_course_start, "field 'tvCourseStart'", TextView.class);
    target.tvCourseEnd = Utils.findRequiredViewAsType(source, R.id.tv_course_end, "field 'tvCourseEnd'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tvLiveType'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvPersonTopNum = Utils.findRequiredViewAsType(source, R.id.tv_person_top_num, "field 'tvPersonTopNum'", TextView.class);
    target.tvRemainTopNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_top_num, "field 'tvRemainTopNum'", TextView.class);
    target.tvPersonBelowNum = Utils.findRequiredViewAsType(source, R.id.tv_person_below_num, "field 'tvPersonBelowNum'", TextView.class);
    target.tvRemainBelowNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_below_num, "field 'tvRemainBelowNum'", TextView.class);
    target.tvCourseAll = Utils.findRequiredViewAsType(source, R.id.tv_course_all, "field 'tvCourseAll'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_money, "field 'tvLiveMoney'", TextView.class);
    target.rlvTeacher = Utils.findRequiredViewAsType(source, R.id.rlv_teacher, "field 'rlvTeacher'", CustomRecyclerView.class);
    target.tvTeacherGet = Utils.findRequiredViewAsType(source, R.id.tv_teacher_get, "field 'tvTeacherGet'", TextView.class);
    // This view is fetched once and used twice, as the tvToCourse field and as the click source,
    // so the lookup and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.tv_to_course, "field 'tvToCourse' and method 'onViewClicked'");
    target.tvToCourse = Utils.castView(view, R.id.tv_to_course, "field 'tvToCourse'", TextView.class);
    view7f0907c5 = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not send two sign-up
    // requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltyTop = Utils.findRequiredViewAsType(source, R.id.llty_top, "field 'lltyTop'", LinearLayout.class);
    target.llytDown = Utils.findRequiredViewAsType(source, R.id.llyt_down, "field 'llytDown'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailMsgFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the fragment object lives on.
    target.tvCourseStart = null;
    target.tvCourseEnd = null;
    target.tvLiveTitle = null;
    target.tvLiveType = null;
    target.tvCourseType = null;
    target.tvPersonTopNum = null;
    target.tvRemainTopNum = null;
    target.tvPersonBelowNum = null;
    target.tvRemainBelowNum = null;
    target.tvCourseAll = null;
    target.tvLiveTime = null;
    target.tvLiveMoney = null;
    target.rlvTeacher = null;
    target.tvTeacherGet = null;
    target.tvToCourse = null;
    target.lltyTop = null;
    target.llytDown = null;
    target.llTime = null;
    target.llStart = null;
    target.llEnd = null;

    // Removing the listener drops the anonymous class's reference to target.
    view7f0907c5.setOnClickListener(null);
    view7f0907c5 = null;
  }
}
