/*
 * Connects SpeakFindFragment's bound fields to the views of its layout and later clears them. The
 * constructor looks up each id in the source view and assigns the fragment's fields, casting each
 * one to its declared type. Butter Knife's Utils throws when a required view is missing. unbind
 * nulls the same fields and drops the target, so each binding can be cleared only once.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class SpeakFindFragment_ViewBinding implements Unbinder {
  private SpeakFindFragment target;

  @UiThread
  public SpeakFindFragment_ViewBinding(SpeakFindFragment target, View source) {
    this.target = target;

    // statusView is a plain View, so it needs no type check, unlike the other fields.
    target.statusView = Utils.findRequiredView(source, R.id.view_status, "field 'statusView'");
    target.rlvCourseFind = Utils.findRequiredViewAsType(source, R.id.rlv_course_find, "field 'rlvCourseFind'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    target.llytLine = Utils.findRequiredViewAsType(source, R.id.llyt_line, "field 'llytLine'", LinearLayout.class);
    target.scrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.sr_category, "field 'scrollRecyclerView'", ScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakFindFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views held by the fragment; code that touches them after
    // this point sees null.
    target.statusView = null;
    target.rlvCourseFind = null;
    target.srfList = null;
    target.loadingLayout = null;
    target.rlytTitle = null;
    target.llytLine = null;
    target.scrollRecyclerView = null;
  }
}
