/*
 * Binds the tvUpgrade TextView of NewPromotionRulesActivity from R.id.tv_upgrade, searching the
 * window's decor view when no source view is given. unbind() clears that field again. A second
 * unbind() call throws IllegalStateException, because target was already set to null.
 */
package com.zenroza.biosphere.view.test.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class NewPromotionRulesActivity_ViewBinding implements Unbinder {
  private NewPromotionRulesActivity target;

  public NewPromotionRulesActivity_ViewBinding(NewPromotionRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPromotionRulesActivity_ViewBinding(NewPromotionRulesActivity target, View source) {
    this.target = target;

    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPromotionRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpgrade = null;
  }
}
