/*
 * Gives typed access to the views of the activity_pager_test_result layout: a progress bar, a dash
 * line, top and bottom submit buttons with their containers, count and time labels, and a list.
 * Callers either inflate the layout or hand an existing root to bind. bind looks up all sixteen
 * children by id, one after another. It returns a binding holding every one of them, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomProgressBar;
import com.zenroza.biosphere.widget.DashLineView;

public final class ActivityPagerTestResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DashLineView dvLine;

  public final FrameLayout flTopView;

  public final LinearLayout llSubmitBottom;

  public final LinearLayout llSubmitTop;

  public final CustomProgressBar progress;

  public final RecyclerView recyclerview;

  /**
   * Typed as RLinearLayout, although it shares the rl prefix with rlTopTitle, which is a
   * RelativeLayout; check the field type, not the prefix, before calling layout-specific methods.
   */
  public final RLinearLayout rlBottomView;

  public final RelativeLayout rlTopTitle;

  public final RTextView rtvSubmit;

  public final RTextView rtvSubmitBottom;

  public final TextView tvPercent;

  public final TextView tvProgress;

  public final TextView tvRightNum;

  public final TextView tvTopTips;

  public final TextView tvTotalNum;

  public final TextView tvTotalTime;

  private ActivityPagerTestResultBinding(LinearLayout rootView, DashLineView dvLine,
      FrameLayout flTopView, LinearLayout llSubmitBottom, LinearLayout llSubmitTop,
      CustomProgressBar progress, RecyclerView recyclerview, RLinearLayout rlBottomView,
      RelativeLayout rlTopTitle, RTextView rtvSubmit, RTextView rtvSubmitBottom, TextView tvPercent,
      TextView tvProgress, TextView tvRightNum, TextView tvTopTips, TextView tvTotalNum,
      TextView tvTotalTime) {
    this.rootView = rootView;
    this.dvLine = dvLine;
    this.flTopView = flTopView;
    this.llSubmitBottom = llSubmitBottom;
    this.llSubmitTop = llSubmitTop;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.rlBottomView = rlBottomView;
    this.rlTopTitle = rlTopTitle;
    this.rtvSubmit = rtvSubmit;
    this.rtvSubmitBottom = rtvSubmitBottom;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvRightNum = tvRightNum;
    this.tvTopTips = tvTopTips;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached root; layout attributes on the root that need a
   * parent are not applied.
   */
  public static ActivityPagerTestResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPagerTestResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only to obtain layout params and never attaches here; the
    // conditional addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_pager_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root of this layout; the root must be a LinearLayout because the
   * final step casts it.
   */
  public static ActivityPagerTestResultBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break out of this block leaves it on the view that
    // was not found. Example: if dv_line and fl_top_view exist but ll_submit_bottom does not, id
    // is R.id.ll_submit_bottom at the break, and the remaining thirteen ids are never searched.
    missingId: {
      id = R.id.dv_line;
      DashLineView dvLine = ViewBindings.findChildViewById(rootView, id);
      if (dvLine == null) {
        break missingId;
      }

      id = R.id.fl_top_view;
      FrameLayout flTopView = ViewBindings.findChildViewById(rootView, id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.ll_submit_bottom;
      LinearLayout llSubmitBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitBottom == null) {
        break missingId;
      }

      id = R.id.ll_submit_top;
      LinearLayout llSubmitTop = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitTop == null) {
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

      id = R.id.rl_bottom_view;
      RLinearLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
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

      id = R.id.rtv_submit_bottom;
      RTextView rtvSubmitBottom = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmitBottom == null) {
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

      // Runs only after all sixteen lookups have returned non-null views, so every public field of
      // the result is non-null.
      return new ActivityPagerTestResultBinding((LinearLayout) rootView, dvLine, flTopView,
          llSubmitBottom, llSubmitTop, progress, recyclerview, rlBottomView, rlTopTitle, rtvSubmit,
          rtvSubmitBottom, tvPercent, tvProgress, tvRightNum, tvTopTips, tvTotalNum, tvTotalTime);
    }
    // Resolves the saved id to its resource name so the message names the missing view; the
    // NullPointerException then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
