/*
 * Connects NewLiveCourseIntroduceActivity's fields to views found under a root view, and sends
 * clicks on two of those views to the activity's onViewClicked. The constructor looks up each
 * required view by id and casts it where the field needs a specific type. It also keeps the
 * clickable views in its own fields, so unbind can detach their listeners later. The one-argument
 * constructor uses the activity window's decor view as root, so the layout must already be
 * inflated. unbind clears both the activity fields and the listeners, and a second call throws.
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

public class NewLiveCourseIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewLiveCourseIntroduceActivity target;

  private View tvToNextView;

  private View tvAddImageView;

  @UiThread
  public NewLiveCourseIntroduceActivity_ViewBinding(NewLiveCourseIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLiveCourseIntroduceActivity_ViewBinding(final NewLiveCourseIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", CustomRecyclerView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // tv_to_next is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tvToNext' and method 'onViewClicked'");
    target.tvToNext = Utils.castView(view, R.id.tv_to_next, "field 'tvToNext'", BLTextView.class);
    tvToNextView = view;
    // Debounced listener that passes the clicked view unchanged to onViewClicked; both clickable
    // views share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_add_image has no field on the activity; only its listener is attached, and the view is
    // kept here so unbind can remove it.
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
    NewLiveCourseIntroduceActivity target = this.target;
    // Because target is nulled right after this check, any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvImage = null;
    target.edtInput = null;
    target.tvNumber = null;
    target.tvToNext = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    tvToNextView.setOnClickListener(null);
    tvToNextView = null;
    tvAddImageView.setOnClickListener(null);
    tvAddImageView = null;
  }
}
