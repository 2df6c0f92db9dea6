/*
 * Binds a layout whose root is a LinearLayout and stores its ImageView ivBack and three
 * LinearLayout children, llAutoSwitch, llClearHistory and llRandomSetting, in public final fields.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and passes it
 * to bind. bind resolves every child by id before constructing, so a built instance never holds a
 * null reference. getRoot returns the exact view given to bind.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class PopTestSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAutoSwitch;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llRandomSetting;

  private PopTestSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAutoSwitch, @NonNull LinearLayout llClearHistory,
      @NonNull LinearLayout llRandomSetting) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAutoSwitch = llAutoSwitch;
    this.llClearHistory = llClearHistory;
    this.llRandomSetting = llRandomSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching. The manual addView
    // afterwards means the root joins parent exactly once.
    View root = inflater.inflate(R.layout.pop_test_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTestSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_auto_switch;
      LinearLayout llAutoSwitch = rootView.findViewById(id);
      if (llAutoSwitch == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = rootView.findViewById(id);
      if (llClearHistory == null) {
        break missingId;
      }

      // If the three earlier lookups succeed but ll_random_setting is absent, the break leaves id
      // at R.id.ll_random_setting and the error names that id.
      id = R.id.ll_random_setting;
      LinearLayout llRandomSetting = rootView.findViewById(id);
      if (llRandomSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so binding a different root type throws
      // ClassCastException.
      return new PopTestSettingBinding((LinearLayout) rootView, ivBack, llAutoSwitch,
          llClearHistory, llRandomSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
