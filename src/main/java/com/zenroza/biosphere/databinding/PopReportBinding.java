/*
 * Inflates pop_report and wraps its LinearLayout root. The only bound view, llReport, is that same
 * root object, so getRoot() and llReport refer to one view and bind needs no id lookup.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class PopReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  private PopReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReport) {
    this.rootView = rootView;
    this.llReport = llReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below without error and produce a
    // binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as llReport, so no child search happens; a root that is not a
    // LinearLayout fails with ClassCastException.
    LinearLayout llReport = (LinearLayout) rootView;

    return new PopReportBinding((LinearLayout) rootView, llReport);
  }
}
