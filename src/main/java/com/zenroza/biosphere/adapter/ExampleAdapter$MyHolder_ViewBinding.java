/*
 * Looks up the title, right-hand, time and image views of ExampleAdapter.MyHolder by id when
 * constructed, and nulls all four on unbind. A second unbind throws IllegalStateException, because
 * the first call clears the target reference.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ExampleAdapter$MyHolder_ViewBinding implements Unbinder {
  private ExampleAdapter.MyHolder target;

  @UiThread
  public ExampleAdapter$MyHolder_ViewBinding(ExampleAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the named type, or construction fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvTime = null;
    target.imgView = null;
  }
}
