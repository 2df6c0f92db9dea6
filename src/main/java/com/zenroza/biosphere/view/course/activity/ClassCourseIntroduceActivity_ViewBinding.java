/*
 * Connects ClassCourseIntroduceActivity to its layout. It looks up the views by id and stores them
 * in the activity's fields, and it routes taps on the next button and the add-picture button to
 * onViewClicked. unbind() reverses all of this once, and a second call throws.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

/**
 * Binds ClassCourseIntroduceActivity's views and sends taps on tv_to_next and tv_add_image to
 * onViewClicked.
 */
public class ClassCourseIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is also how a second unbind is detected.
   */
  private ClassCourseIntroduceActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvToNextView;

  /**
   * The add-picture view has no field in the activity, so this reference is the only way to clear
   * its listener.
   */
  private View tvAddImageView;

  @UiThread
  public ClassCourseIntroduceActivity_ViewBinding(ClassCourseIntroduceActivity target) {
    // Searches the whole window through the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassCourseIntroduceActivity_ViewBinding(final ClassCourseIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field involved.
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", CustomRecyclerView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // findRequiredView is used first because this view serves both a field and a click method;
    // castView then checks its type separately.
    view = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tvToNext' and method 'onViewClicked'");
    target.tvToNext = Utils.castView(view, R.id.tv_to_next, "field 'tvToNext'", BLTextView.class);
    tvToNextView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // toNext cannot start two uploads from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_image, "method 'onViewClicked'");
    tvAddImageView = view;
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
    ClassCourseIntroduceActivity target = this.target;
    // A second unbind fails instead of silently running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners releases the views, so they cannot keep the activity
    // reachable after unbind.
    target.rlvImage = null;
    target.edtInput = null;
    target.tvNumber = null;
    target.tvToNext = null;

    tvToNextView.setOnClickListener(null);
    tvToNextView = null;
    tvAddImageView.setOnClickListener(null);
    tvAddImageView = null;
  }
}
