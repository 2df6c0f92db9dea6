/*
 * Looks up QuestionTypPop's RecyclerView by id, throwing if it is missing or of another type, and
 * nulls the field on unbind.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class QuestionTypPop_ViewBinding implements Unbinder {
  private QuestionTypPop target;

  @UiThread
  public QuestionTypPop_ViewBinding(QuestionTypPop target, View source) {
    this.target = target;

    target.rlvCourse = Utils.findRequiredViewAsType(source, R.id.rlv_course, "field 'rlvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTypPop target = this.target;
    // Unbind works once: target is cleared before the field, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCourse = null;
  }
}
