/*
 * Binds AnswerActivity's six view fields and its two click targets to the layout. Each field is
 * looked up as a required view by id, and a missing one throws with a message naming the field.
 * The add-image and submit views get listeners that call onViewClicked. unbind clears the fields
 * and the listeners and may run only once.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View tvAddImageView;

  private View tvSubmitAnswerView;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Uses the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    target.edtAnswer = Utils.findRequiredViewAsType(source, R.id.edt_answer, "field 'edtAnswer'", EditText.class);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_nput_num, "field 'tvInputNum'", TextView.class);
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    // Found once as a plain view, then cast for the field and kept so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add_image, "field 'tvAddImage' and method 'onViewClicked'");
    target.tvAddImage = Utils.castView(view, R.id.tv_add_image, "field 'tvAddImage'", TextView.class);
    tvAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer' and method 'onViewClicked'");
    target.tvSubmitAnswer = Utils.castView(view, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", TextView.class);
    tvSubmitAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo list has no click handler, so it is only looked up and cast to RecyclerView.
    target.rlvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_add_photo, "field 'rlvAddPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity target = this.target;
    // Target is cleared on the first call, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAnswer = null;
    target.tvInputNum = null;
    target.clInput = null;
    target.tvAddImage = null;
    target.tvSubmitAnswer = null;
    target.rlvAddPhoto = null;

    // Only the two clickable views were given listeners, so only those two are detached here.
    tvAddImageView.setOnClickListener(null);
    tvAddImageView = null;
    tvSubmitAnswerView.setOnClickListener(null);
    tvSubmitAnswerView = null;
  }
}
