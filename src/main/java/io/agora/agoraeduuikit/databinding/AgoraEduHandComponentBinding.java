/*
 * Binds a hand-raise layout with a RelativeLayout root. The layout holds a countdown frame and its
 * text, an image, a nested RelativeLayout and a count text. The inflate overloads pass the root to
 * bind. bind finds all five children by ID, and the first one missing aborts it with an exception.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHandComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHandsupCountdown;

  @NonNull
  public final AppCompatImageView optionItemHandsup;

  /**
   * A child RelativeLayout found by ID, distinct from the root.
   */
  @NonNull
  public final RelativeLayout rlOptionItemHandsup;

  /**
   * A plain TextView, unlike wavingCountText, which is an AppCompatTextView; bind's generic lookup
   * is typed to match each field.
   */
  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final AppCompatTextView wavingCountText;

  private AgoraEduHandComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHandsupCountdown, @NonNull AppCompatImageView optionItemHandsup,
      @NonNull RelativeLayout rlOptionItemHandsup, @NonNull TextView tvCountDownText,
      @NonNull AppCompatTextView wavingCountText) {
    this.rootView = rootView;
    this.flHandsupCountdown = flHandsupCountdown;
    this.optionItemHandsup = optionItemHandsup;
    this.rlOptionItemHandsup = rlOptionItemHandsup;
    this.tvCountDownText = tvCountDownText;
    this.wavingCountText = wavingCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHandComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHandComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens below, and when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.agora_edu_hand_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHandComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the lookups, and a null from any of them jumps to the error path
    // with id set to that view. For example, if only waving_count_text is absent, the first four
    // lookups pass and that ID is reported.
    missingId: {
      id = R.id.fl_handsup_countdown;
      FrameLayout flHandsupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (flHandsupCountdown == null) {
        break missingId;
      }

      id = R.id.option_item_handsup;
      AppCompatImageView optionItemHandsup = ViewBindings.findChildViewById(rootView, id);
      if (optionItemHandsup == null) {
        break missingId;
      }

      id = R.id.rl_option_item_handsup;
      RelativeLayout rlOptionItemHandsup = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionItemHandsup == null) {
        break missingId;
      }

      id = R.id.tv_count_down_text;
      TextView tvCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownText == null) {
        break missingId;
      }

      id = R.id.waving_count_text;
      AppCompatTextView wavingCountText = ViewBindings.findChildViewById(rootView, id);
      if (wavingCountText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a non-RelativeLayout root throws
      // ClassCastException.
      return new AgoraEduHandComponentBinding((RelativeLayout) rootView, flHandsupCountdown,
          optionItemHandsup, rlOptionItemHandsup, tvCountDownText, wavingCountText);
    }
    // Names the missing view by resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
