/*
 * Binds the fcr_view_simple_clock layout: one TextView splitter and four CountDownDigit views,
 * named as first and second digits of minutes and of seconds. inflate creates the tree and passes
 * the root to bind, and bind can also take a root inflated elsewhere. bind finds all five children
 * in a fixed order and throws on the first missing one, so callers always get every digit view or
 * none. The layout root must be a LinearLayout because bind casts it.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.teachaids.CountDownDigit;

import io.agora.agoraeduuikit.R;

public final class FcrViewSimpleClockBinding implements ViewBinding {
  /**
   * Root of the clock tree, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitsSplitter;

  /**
   * The four digit fields share one type, so nothing in this class keeps callers from mixing them
   * up; each is tied to its id only in bind.
   */
  @NonNull
  public final CountDownDigit firstDigitMinute;

  @NonNull
  public final CountDownDigit firstDigitSecond;

  @NonNull
  public final CountDownDigit secondDigitMinute;

  @NonNull
  public final CountDownDigit secondDigitSecond;

  private FcrViewSimpleClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView digitsSplitter, @NonNull CountDownDigit firstDigitMinute,
      @NonNull CountDownDigit firstDigitSecond, @NonNull CountDownDigit secondDigitMinute,
      @NonNull CountDownDigit secondDigitSecond) {
    this.rootView = rootView;
    this.digitsSplitter = digitsSplitter;
    this.firstDigitMinute = firstDigitMinute;
    this.firstDigitSecond = firstDigitSecond;
    this.secondDigitMinute = secondDigitMinute;
    this.secondDigitSecond = secondDigitSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static FcrViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the clock's own root and bind searches it
    // rather than the parent.
    View root = inflater.inflate(R.layout.fcr_view_simple_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrViewSimpleClockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup so a break leaves id on the absent view; digitsSplitter
      // is checked first, so with it and a digit both missing only digitsSplitter is named.
      id = R.id.digitsSplitter;
      TextView digitsSplitter = ViewBindings.findChildViewById(rootView, id);
      if (digitsSplitter == null) {
        break missingId;
      }

      id = R.id.firstDigitMinute;
      // findChildViewById is generic, so the CountDownDigit type comes from the assignment; a view
      // with this id but another class fails at runtime, not in this check.
      CountDownDigit firstDigitMinute = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitMinute == null) {
        break missingId;
      }

      id = R.id.firstDigitSecond;
      CountDownDigit firstDigitSecond = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitSecond == null) {
        break missingId;
      }

      id = R.id.secondDigitMinute;
      CountDownDigit secondDigitMinute = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitMinute == null) {
        break missingId;
      }

      id = R.id.secondDigitSecond;
      CountDownDigit secondDigitSecond = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitSecond == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout top element; another root type throws
      // ClassCastException.
      return new FcrViewSimpleClockBinding((LinearLayout) rootView, digitsSplitter,
          firstDigitMinute, firstDigitSecond, secondDigitMinute, secondDigitSecond);
    }
    // Only a break reaches here; the message gives the full resource name, e.g. one ending in
    // id/secondDigitSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
