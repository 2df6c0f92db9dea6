/*
 * Binds the five views of QuestionFindFragment's layout into its @BindView fields by id and type,
 * and sets them back to null on unbind; it registers no click listeners.
 */
package com.zenroza.biosphere.view.question.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.widget.ScrollRecyclerView;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class QuestionFindFragment_ViewBinding implements Unbinder {
  private QuestionFindFragment target;

  @UiThread
  public QuestionFindFragment_ViewBinding(QuestionFindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing from the layout or the view
    // has another type; the quoted text names the field in that error.
    target.rlvCourseFind = Utils.findRequiredViewAsType(source, R.id.rlv_course_find, "field 'rlvCourseFind'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.sr_category, "field 'srRecyclerView'", ScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFindFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling srfList is what makes the null check in QuestionFindFragment.refreshData skip calls
    // made after the view is gone.
    target.rlvCourseFind = null;
    target.srfList = null;
    target.loadingLayout = null;
    target.rlytTitle = null;
    target.srRecyclerView = null;
  }
}
