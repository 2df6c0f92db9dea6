/*
 * Binds the activity_report layout: inflate creates the tree under an optional parent, and bind
 * fetches four children by id in a fixed order: edt_input_num, edt_input_report, rlyt_bottom, then
 * tv_submit. The first one not found ends the lookups and is named in a NullPointerException.
 * Otherwise all four, with the LinearLayout root, go into final fields through the private
 * constructor.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtInputNum;

  @NonNull
  public final EditText edtInputReport;

  @NonNull
  public final RelativeLayout rlytBottom;

  @NonNull
  public final BLTextView tvSubmit;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView edtInputNum,
      @NonNull EditText edtInputReport, @NonNull RelativeLayout rlytBottom,
      @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.edtInputNum = edtInputNum;
    this.edtInputReport = edtInputReport;
    this.rlytBottom = rlytBottom;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, which lets
    // bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edt_input_num;
      TextView edtInputNum = ViewBindings.findChildViewById(rootView, id);
      if (edtInputNum == null) {
        break missingId;
      }

      id = R.id.edt_input_report;
      EditText edtInputReport = ViewBindings.findChildViewById(rootView, id);
      if (edtInputReport == null) {
        break missingId;
      }

      id = R.id.rlyt_bottom;
      RelativeLayout rlytBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlytBottom == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // The generic lookup is cast to BLTextView on assignment, so a tv_submit element of another
      // view type throws ClassCastException rather than breaking out.
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which the @NonNull fields rely on.
      return new ActivityReportBinding((LinearLayout) rootView, edtInputNum, edtInputReport,
          rlytBottom, tvSubmit);
    }
    // If edt_input_num and edt_input_report resolve but rlyt_bottom does not, id holds
    // rlyt_bottom's id here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
