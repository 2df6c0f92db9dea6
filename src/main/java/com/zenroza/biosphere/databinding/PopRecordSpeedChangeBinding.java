/*
 * Inflates pop_record_speed_change and binds a RelativeLayout root, five BLRadioButtons and one
 * BLRadioGroup to final fields. bind searches under the root for each id, so the buttons are found
 * by id whether or not they sit inside the group. Every lookup must succeed before the constructor
 * runs; the first missing one stops the process with an exception.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.zenroza.biosphere.R;

public final class PopRecordSpeedChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLRadioButton rbSpeedType1;

  @NonNull
  public final BLRadioButton rbSpeedType2;

  @NonNull
  public final BLRadioButton rbSpeedType3;

  @NonNull
  public final BLRadioButton rbSpeedType4;

  @NonNull
  public final BLRadioButton rbSpeedType5;

  @NonNull
  public final BLRadioGroup rgSpeed;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private PopRecordSpeedChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull BLRadioButton rbSpeedType1, @NonNull BLRadioButton rbSpeedType2,
      @NonNull BLRadioButton rbSpeedType3, @NonNull BLRadioButton rbSpeedType4,
      @NonNull BLRadioButton rbSpeedType5, @NonNull BLRadioGroup rgSpeed) {
    this.rootView = rootView;
    this.rbSpeedType1 = rbSpeedType1;
    this.rbSpeedType2 = rbSpeedType2;
    this.rbSpeedType3 = rbSpeedType3;
    this.rbSpeedType4 = rbSpeedType4;
    this.rbSpeedType5 = rbSpeedType5;
    this.rgSpeed = rgSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordSpeedChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordSpeedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_record_speed_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordSpeedChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Buttons are checked 1 to 5 and the group last. With rb_speed_type3 and rg_speed both
      // absent, the error names rb_speed_type3.
      id = R.id.rb_speed_type1;
      BLRadioButton rbSpeedType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedType1 == null) {
        break missingId;
      }

      id = R.id.rb_speed_type2;
      BLRadioButton rbSpeedType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedType2 == null) {
        break missingId;
      }

      id = R.id.rb_speed_type3;
      BLRadioButton rbSpeedType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedType3 == null) {
        break missingId;
      }

      id = R.id.rb_speed_type4;
      BLRadioButton rbSpeedType4 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedType4 == null) {
        break missingId;
      }

      id = R.id.rb_speed_type5;
      BLRadioButton rbSpeedType5 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedType5 == null) {
        break missingId;
      }

      // The group lookup comes after the buttons, so its absence is reported only when all five
      // buttons exist.
      id = R.id.rg_speed;
      BLRadioGroup rgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rgSpeed == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that is the layout's root type; a different root raises
      // ClassCastException.
      return new PopRecordSpeedChangeBinding((RelativeLayout) rootView, rbSpeedType1, rbSpeedType2,
          rbSpeedType3, rbSpeedType4, rbSpeedType5, rgSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
