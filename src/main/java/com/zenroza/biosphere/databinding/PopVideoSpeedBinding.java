/*
 * Connects the pop_video_speed layout to six text fields: five typed as TextView and tvSpeedTwice
 * typed as RTextView. inflate creates the tree and calls bind. bind looks up the six children by
 * id and passes them, with the root, to the private constructor. A missing child makes bind throw
 * NullPointerException naming it, and no instance is created.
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
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class PopVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSpeedOneHalf;

  @NonNull
  public final RTextView tvSpeedTwice;

  @NonNull
  public final TextView tvThirdForth;

  private PopVideoSpeedBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHalf, @NonNull TextView tvNormal, @NonNull TextView tvSpeedOneHalf,
      @NonNull RTextView tvSpeedTwice, @NonNull TextView tvThirdForth) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHalf = tvHalf;
    this.tvNormal = tvNormal;
    this.tvSpeedOneHalf = tvSpeedOneHalf;
    this.tvSpeedTwice = tvSpeedTwice;
    this.tvThirdForth = tvThirdForth;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params. A true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.pop_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoSpeedBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept so the error can name it.
    int id;
    // Six lookups run in order, cancel first and third_forth last. For example, with
    // tv_speed_one_half missing, id ends on that child and the two after it are not searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView tvHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_speed_one_half;
      TextView tvSpeedOneHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedOneHalf == null) {
        break missingId;
      }

      id = R.id.tv_speed_twice;
      // The cast to RTextView happens on assignment, so a plain TextView under tv_speed_twice
      // throws ClassCastException instead of reaching the null check.
      RTextView tvSpeedTwice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTwice == null) {
        break missingId;
      }

      id = R.id.tv_third_forth;
      TextView tvThirdForth = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdForth == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException.
      return new PopVideoSpeedBinding((RLinearLayout) rootView, tvCancel, tvHalf, tvNormal,
          tvSpeedOneHalf, tvSpeedTwice, tvThirdForth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
