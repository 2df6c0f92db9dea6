/*
 * Connects the six view fields of DecoratorAdapter.MyHolder to the views of one row, and later
 * clears them. The constructor looks up each id under source and casts the view to the field's
 * type. unbind nulls every field once and refuses a second call.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public class DecoratorAdapter$MyHolder_ViewBinding implements Unbinder {
  private DecoratorAdapter.MyHolder target;

  @UiThread
  public DecoratorAdapter$MyHolder_ViewBinding(DecoratorAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, if the id is absent or
    // the view has another type.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvDestance = Utils.findRequiredViewAsType(source, R.id.tv_destance, "field 'tvDestance'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rec_img, "field 'recImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecoratorAdapter.MyHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops holding the holder.
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvDestance = null;
    target.tvState = null;
    target.recImg = null;
  }
}
