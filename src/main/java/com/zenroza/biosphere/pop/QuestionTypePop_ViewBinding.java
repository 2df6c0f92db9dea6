/*
 * Connects a QuestionTypePop to its inflated layout by assigning the RecyclerView with id
 * rlv_course to rlvCourse, and removes that reference on unbind.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class QuestionTypePop_ViewBinding implements Unbinder {
  private QuestionTypePop target;

  public QuestionTypePop_ViewBinding(QuestionTypePop target, View source) {
    this.target = target;

    target.rlvCourse = Utils.findRequiredViewAsType(source, R.id.rlv_course, "field 'rlvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionTypePop target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCourse = null;
  }
}
