/*
 * Links MyHolder's rbtView field to the rbt_view radio button in the item view, and clears that
 * link again on unbind.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ChangeBgAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChangeBgAdapter.MyHolder target;

  @UiThread
  public ChangeBgAdapter$MyHolder_ViewBinding(ChangeBgAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if rbt_view is missing or is not a RadioButton, with a message naming the field.
    target.rbtView = Utils.findRequiredViewAsType(source, R.id.rbt_view, "field 'rbtView'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBgAdapter.MyHolder target = this.target;
    // Only one unbind is allowed: target is nulled by the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtView = null;
  }
}
