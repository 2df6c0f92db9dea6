/*
 * Looks up the popup's lesson type list by id when constructed, and clears that field again on
 * unbind, which throws if called a second time. No click listeners are attached here.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ChooseLessonTypePop_ViewBinding implements Unbinder {
  private ChooseLessonTypePop target;

  @UiThread
  public ChooseLessonTypePop_ViewBinding(ChooseLessonTypePop target, View source) {
    this.target = target;

    // Throws with the quoted field description if the layout lacks this id or the view is not a
    // RecyclerView.
    target.rlvLessonType = Utils.findRequiredViewAsType(source, R.id.rlv_lesson_type, "field 'rlvLessonType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLessonTypePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvLessonType = null;
  }
}
