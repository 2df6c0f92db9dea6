/*
 * Gives the test result screen typed access to its fifteen views, from the dashed divider and
 * custom progress bar to the result list, two action buttons and the count and time labels.
 * inflate creates the activity_test_result tree and delegates to bind, which resolves every child
 * by id in a fixed order before calling the private constructor. Lookup stops at the first absent
 * view and throws a NullPointerException naming it, so a returned instance always has every field
 * set. getRoot exposes the LinearLayout root so it can be passed to setContentView or added to a
 * parent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomProgressBar;
import com.zenroza.biosphere.widget.DashLineView;

public final class ActivityTestResultBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final FrameLayout flTop;

  /**
   * llBottom and both rtv buttons use the RLinearLayout and RTextView widget types from the
   * ruffian library, so the layout must declare those classes for the lookups to type-check at
   * runtime.
   */
  @NonNull
  public final RLinearLayout llBottom;

  @NonNull
  public final CustomProgressBar progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RTextView rtvSubmit;

  @NonNull
  public final RTextView rtvTestAgain;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The constructor is private, so instances only come from bind after all fifteen lookups have
   * succeeded. Parameter order must match the call at the end of bind.
   */
  private ActivityTestResultBinding(@NonNull LinearLayout rootView, @NonNull DashLineView dashLine,
      @NonNull FrameLayout flTop, @NonNull RLinearLayout llBottom,
      @NonNull CustomProgressBar progress, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlTopTitle, @NonNull RTextView rtvSubmit,
      @NonNull RTextView rtvTestAgain, @NonNull TextView tvPercent, @NonNull TextView tvProgress,
      @NonNull TextView tvRightNum, @NonNull TextView tvTopTips, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.flTop = flTop;
    this.llBottom = llBottom;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.rlTopTitle = rlTopTitle;
    this.rtvSubmit = rtvSubmit;
    this.rtvTestAgain = rtvTestAgain;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvRightNum = tvRightNum;
    this.tvTopTips = tvTopTips;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and attachment is done by hand. Passing true there would
    // make inflate return the parent rather than the layout root, and the binding would then
    // search the wrong tree. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to one shared error path. id always
    // holds the id being searched, so the jump carries the culprit along with it.
    missingId: {
      // Lookups run in field order, which decides what is reported when several views are missing.
      // For example, if both tv_percent and tv_total_time are absent, the message names tv_percent
      // because that check comes first.
      id = R.id.dash_line;
      // findChildViewById searches below rootView. If a view with this id exists but is a
      // different class, the assignment fails with ClassCastException rather than taking the
      // missing-id path.
      DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RTextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.rtv_test_again;
      RTextView rtvTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (rtvTestAgain == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A non-LinearLayout root therefore
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityTestResultBinding((LinearLayout) rootView, dashLine, flTop, llBottom,
          progress, recyclerview, rlTopTitle, rtvSubmit, rtvTestAgain, tvPercent, tvProgress,
          tvRightNum, tvTopTips, tvTotalNum, tvTotalTime);
    }
    // The thrown message is the fixed prefix plus the resource name, for example one ending in
    // id/rtv_submit when the submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
