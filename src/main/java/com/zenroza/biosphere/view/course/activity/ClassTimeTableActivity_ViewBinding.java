/*
 * Connects ClassTimeTableActivity's class list to its field and routes taps on the back image, the
 * add row and the next button to onViewClicked. Each clickable view is kept only so that unbind()
 * can remove its listener. unbind() runs once; a second call throws.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

/**
 * Binds the recycler field and the three click targets of ClassTimeTableActivity (the same
 * layout as LiveTimeTableActivity), and undoes them in unbind().
 */
public class ClassTimeTableActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; cleared by unbind, which is also how a repeated unbind is detected.
   */
  private ClassTimeTableActivity target;

  private View viewImgBack;

  private View viewLlytAdd;

  private View viewTvToNext;

  @UiThread
  public ClassTimeTableActivity_ViewBinding(ClassTimeTableActivity target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTimeTableActivity_ViewBinding(final ClassTimeTableActivity target, View source) {
    this.target = target;

    // Throws when rlv_class is missing or is not a CustomRecyclerView, naming the field.
    target.rlvClass = Utils.findRequiredViewAsType(source, R.id.rlv_class, "field 'rlvClass'", CustomRecyclerView.class);
    View view;
    // The three click targets have no fields in the activity, so only their views are found and
    // kept.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // Debouncing drops a second tap that lands before the first has been handled, which keeps a
    // double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_add, "method 'onViewClicked'");
    viewLlytAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_next, "method 'onViewClicked'");
    viewTvToNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTimeTableActivity target = this.target;
    // A repeated unbind throws rather than acting on listeners that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field and the three listeners are released so the views no longer point back to the
    // activity.
    target.rlvClass = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlytAdd.setOnClickListener(null);
    viewLlytAdd = null;
    viewTvToNext.setOnClickListener(null);
    viewTvToNext = null;
  }
}
