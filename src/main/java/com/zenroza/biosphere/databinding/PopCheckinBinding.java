/*
 * Binds layout pop_checkin, whose RLinearLayout root holds seven DayCheckView cells and a TextView
 * tvClose. inflate builds the tree, and bind looks up each child by id. The private constructor
 * then stores the views in final public fields that callers use directly. A missing child stops
 * binding with a NullPointerException naming that id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.DayCheckView;

public final class PopCheckinBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * The day fields are declared, looked up and passed in alphabetical order of their names, not in
   * day order. A new field must sit at the matching position in the constructor call.
   */
  @NonNull
  public final DayCheckView dayFive;

  @NonNull
  public final DayCheckView dayFour;

  @NonNull
  public final DayCheckView dayOne;

  @NonNull
  public final DayCheckView daySeven;

  @NonNull
  public final DayCheckView daySix;

  @NonNull
  public final DayCheckView dayThree;

  @NonNull
  public final DayCheckView dayTwo;

  @NonNull
  public final TextView tvClose;

  private PopCheckinBinding(@NonNull RLinearLayout rootView, @NonNull DayCheckView dayFive,
      @NonNull DayCheckView dayFour, @NonNull DayCheckView dayOne, @NonNull DayCheckView daySeven,
      @NonNull DayCheckView daySix, @NonNull DayCheckView dayThree, @NonNull DayCheckView dayTwo,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.dayFive = dayFive;
    this.dayFour = dayFour;
    this.dayOne = dayOne;
    this.daySeven = daySeven;
    this.daySix = daySix;
    this.dayThree = dayThree;
    this.dayTwo = dayTwo;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is neither attached nor given layout params from a
    // container; whoever adds it later decides how it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; when requested, the root is
    // added to parent by hand below.
    View root = inflater.inflate(R.layout.pop_checkin, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCheckinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written, so when several views are absent only the first is named.
    // For example, if day_five and day_four are present but day_one is absent, the block exits
    // with id equal to R.id.day_one and the later ids are never checked.
    missingId: {
      id = R.id.day_five;
      DayCheckView dayFive = ViewBindings.findChildViewById(rootView, id);
      if (dayFive == null) {
        break missingId;
      }

      id = R.id.day_four;
      DayCheckView dayFour = ViewBindings.findChildViewById(rootView, id);
      if (dayFour == null) {
        break missingId;
      }

      id = R.id.day_one;
      DayCheckView dayOne = ViewBindings.findChildViewById(rootView, id);
      if (dayOne == null) {
        break missingId;
      }

      id = R.id.day_seven;
      DayCheckView daySeven = ViewBindings.findChildViewById(rootView, id);
      if (daySeven == null) {
        break missingId;
      }

      id = R.id.day_six;
      DayCheckView daySix = ViewBindings.findChildViewById(rootView, id);
      if (daySix == null) {
        break missingId;
      }

      id = R.id.day_three;
      DayCheckView dayThree = ViewBindings.findChildViewById(rootView, id);
      if (dayThree == null) {
        break missingId;
      }

      id = R.id.day_two;
      DayCheckView dayTwo = ViewBindings.findChildViewById(rootView, id);
      if (dayTwo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // All seven DayCheckView arguments share one type, so only their position ties each one to
      // its field; swapping two still compiles but binds the wrong day.
      return new PopCheckinBinding((RLinearLayout) rootView, dayFive, dayFour, dayOne, daySeven,
          daySix, dayThree, dayTwo, tvClose);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/day_one".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
