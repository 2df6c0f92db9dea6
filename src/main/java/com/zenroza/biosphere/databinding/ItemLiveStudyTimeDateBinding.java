/*
 * Wraps the views of the item_live_study_time_date layout, a LinearLayout holding a dot, a
 * day-of-month label and a weekday label, so callers reach them as typed fields. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each child by id in a fixed
 * order and builds an instance only when all three are found; otherwise it throws, naming the
 * first id that was missing.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;

public final class ItemLiveStudyTimeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RView rvDot;

  @NonNull
  public final RTextView tvDayOfMonth;

  @NonNull
  public final TextView tvWeekday;

  private ItemLiveStudyTimeDateBinding(@NonNull LinearLayout rootView, @NonNull RView rvDot,
      @NonNull RTextView tvDayOfMonth, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.rvDot = rvDot;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStudyTimeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStudyTimeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching happens
    // separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_study_time_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStudyTimeDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_dot;
      RView rvDot = ViewBindings.findChildViewById(rootView, id);
      if (rvDot == null) {
        break missingId;
      }

      id = R.id.tv_day_of_month;
      RTextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      return new ItemLiveStudyTimeDateBinding((LinearLayout) rootView, rvDot, tvDayOfMonth,
          tvWeekday);
    }
    // id still holds the lookup that failed, for example R.id.tv_weekday when the first two were
    // found, and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
