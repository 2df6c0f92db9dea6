/*
 * Binds the view_live_study_time layout, a FrameLayout root containing two RecyclerViews (rvDate
 * and rvTimeTable) and three TextViews (tvMonth, tvTimeTableCount and tvView). Both inflate
 * overloads end in bind. bind resolves the five children in a fixed order and throws, naming the
 * first one it cannot find, so a returned binding never holds a null field.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ViewLiveStudyTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTimeTable;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTimeTableCount;

  @NonNull
  public final TextView tvView;

  private ViewLiveStudyTimeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvTimeTable, @NonNull TextView tvMonth,
      @NonNull TextView tvTimeTableCount, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.rvTimeTable = rvTimeTable;
    this.tvMonth = tvMonth;
    this.tvTimeTableCount = tvTimeTableCount;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout as the returned view, which bind casts. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.view_live_study_time, parent, false);
    // attachToParent true with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveStudyTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_date;
      // Two RecyclerViews are looked up by separate ids, so each list has its own reference. The
      // rv_date lookup runs first and is reported if both are absent.
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_time_table;
      RecyclerView rvTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeTable == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_table_count;
      // A view with this id that is not a TextView throws ClassCastException on this assignment
      // instead of breaking out.
      TextView tvTimeTableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTableCount == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all five lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ViewLiveStudyTimeBinding((FrameLayout) rootView, rvDate, rvTimeTable, tvMonth,
          tvTimeTableCount, tvView);
    }
    // For example, if rv_date, rv_time_table and tv_month are found but tv_time_table_count is
    // not, id holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
