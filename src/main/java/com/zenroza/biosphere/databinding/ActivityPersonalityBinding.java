/*
 * Binds the personality screen's layout to typed fields: two text views, one nested LinearLayout
 * and the root itself. inflate builds the view tree from the layout resource and passes its root
 * to bind, which can also be called on a root inflated elsewhere. bind checks its three looked-up
 * children in a fixed order and throws on the first absent one, so a returned instance has all
 * fields set.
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

import com.zenroza.biosphere.R;

public final class ActivityPersonalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSetPersonality;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSetPersonality;

  @NonNull
  public final TextView tvPersonalityTip;

  private ActivityPersonalityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSetPersonality, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSetPersonality, @NonNull TextView tvPersonalityTip) {
    this.rootView = rootView;
    this.btnSetPersonality = btnSetPersonality;
    this.llParent = llParent;
    this.llSetPersonality = llSetPersonality;
    this.tvPersonalityTip = tvPersonalityTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout parameters; the manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_set_personality;
      TextView btnSetPersonality = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPersonality == null) {
        break missingId;
      }

      // llParent is not searched for: it is the root itself, so it can never be missing and is the
      // same object getRoot() returns. A root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_set_personality;
      LinearLayout llSetPersonality = ViewBindings.findChildViewById(rootView, id);
      if (llSetPersonality == null) {
        break missingId;
      }

      id = R.id.tv_personality_tip;
      TextView tvPersonalityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalityTip == null) {
        break missingId;
      }

      return new ActivityPersonalityBinding((LinearLayout) rootView, btnSetPersonality, llParent,
          llSetPersonality, tvPersonalityTip);
    }
    // Example: if only ll_set_personality is missing, btn_set_personality is found, the break
    // leaves id at R.id.ll_set_personality, tv_personality_tip is never checked, and the message
    // names ll_set_personality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
