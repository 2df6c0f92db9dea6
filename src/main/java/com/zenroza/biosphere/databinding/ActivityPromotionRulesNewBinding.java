/*
 * Binds the newer promotion-rules screen, a LinearLayout root with a ProgressBar and one text
 * view, to typed fields. inflate builds the view tree from the layout resource and hands the root
 * to bind, which looks up progress, then tv_upgrade, and throws a NullPointerException naming the
 * first id it cannot find, so a returned instance has both fields set.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ActivityPromotionRulesNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvUpgrade;

  private ActivityPromotionRulesNewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionRulesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionRulesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lends layout parameters, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promotion_rules_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionRulesNewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPromotionRulesNewBinding((LinearLayout) rootView, progress, tvUpgrade);
    }
    // Example: if progress is absent, the break happens at once with id holding R.id.progress, so
    // tv_upgrade is never searched and the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
