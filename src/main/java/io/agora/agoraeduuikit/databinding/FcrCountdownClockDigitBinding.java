/*
 * Binds one countdown clock digit layout with a FrameLayout root. The layout holds four
 * FrameLayout halves (front and back, upper and lower), each paired with an AlignedTextView, plus
 * a divider View. inflate creates the tree and calls bind, which resolves all nine children by ID
 * in a fixed order. The first lookup that fails ends binding with a NullPointerException that
 * names it. The fields are set once in the private constructor and are never reassigned
 * afterwards.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.teachaids.AlignedTextView;

import io.agora.agoraeduuikit.R;

public final class FcrCountdownClockDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backLower;

  /**
   * Typed as AlignedTextView so callers can use its own methods through the field; the same holds
   * for the other three text fields.
   */
  @NonNull
  public final AlignedTextView backLowerText;

  @NonNull
  public final FrameLayout backUpper;

  @NonNull
  public final AlignedTextView backUpperText;

  @NonNull
  public final View digitDivider;

  @NonNull
  public final FrameLayout frontLower;

  @NonNull
  public final AlignedTextView frontLowerText;

  @NonNull
  public final FrameLayout frontUpper;

  @NonNull
  public final AlignedTextView frontUpperText;

  /**
   * Private and called only from bind, after each argument has been checked for null.
   */
  private FcrCountdownClockDigitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backLower, @NonNull AlignedTextView backLowerText,
      @NonNull FrameLayout backUpper, @NonNull AlignedTextView backUpperText,
      @NonNull View digitDivider, @NonNull FrameLayout frontLower,
      @NonNull AlignedTextView frontLowerText, @NonNull FrameLayout frontUpper,
      @NonNull AlignedTextView frontUpperText) {
    this.rootView = rootView;
    this.backLower = backLower;
    this.backLowerText = backLowerText;
    this.backUpper = backUpper;
    this.backUpperText = backUpperText;
    this.digitDivider = digitDivider;
    this.frontLower = frontLower;
    this.frontLowerText = frontLowerText;
    this.frontUpper = frontUpper;
    this.frontUpperText = frontUpperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCountdownClockDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCountdownClockDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides layout params; attaching is done on the next lines
    // only when requested, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fcr_countdown_clock_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCountdownClockDigitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so breaking out of this block leaves id
    // pointing at the missing child.
    missingId: {
      // Children are checked in this order: backLower, backLowerText, backUpper, backUpperText,
      // digitDivider, frontLower, frontLowerText, frontUpper, frontUpperText. For example, if
      // backUpper and frontUpper are both missing, only backUpper is reported.
      id = R.id.backLower;
      FrameLayout backLower = ViewBindings.findChildViewById(rootView, id);
      if (backLower == null) {
        break missingId;
      }

      id = R.id.backLowerText;
      AlignedTextView backLowerText = ViewBindings.findChildViewById(rootView, id);
      if (backLowerText == null) {
        break missingId;
      }

      id = R.id.backUpper;
      FrameLayout backUpper = ViewBindings.findChildViewById(rootView, id);
      if (backUpper == null) {
        break missingId;
      }

      id = R.id.backUpperText;
      AlignedTextView backUpperText = ViewBindings.findChildViewById(rootView, id);
      if (backUpperText == null) {
        break missingId;
      }

      id = R.id.digitDivider;
      View digitDivider = ViewBindings.findChildViewById(rootView, id);
      if (digitDivider == null) {
        break missingId;
      }

      id = R.id.frontLower;
      FrameLayout frontLower = ViewBindings.findChildViewById(rootView, id);
      if (frontLower == null) {
        break missingId;
      }

      id = R.id.frontLowerText;
      AlignedTextView frontLowerText = ViewBindings.findChildViewById(rootView, id);
      if (frontLowerText == null) {
        break missingId;
      }

      id = R.id.frontUpper;
      FrameLayout frontUpper = ViewBindings.findChildViewById(rootView, id);
      if (frontUpper == null) {
        break missingId;
      }

      id = R.id.frontUpperText;
      AlignedTextView frontUpperText = ViewBindings.findChildViewById(rootView, id);
      if (frontUpperText == null) {
        break missingId;
      }

      // All nine children were found; the root cast throws ClassCastException if the layout's root
      // is not a FrameLayout.
      return new FcrCountdownClockDigitBinding((FrameLayout) rootView, backLower, backLowerText,
          backUpper, backUpperText, digitDivider, frontLower, frontLowerText, frontUpper,
          frontUpperText);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
