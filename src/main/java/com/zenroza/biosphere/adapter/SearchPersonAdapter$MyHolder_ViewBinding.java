/*
 * ButterKnife binding for SearchPersonAdapter.MyHolder. The constructor looks up six views in the
 * row and stores them in the holder's fields. unbind clears those fields and can be called only
 * once per binding.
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

public class SearchPersonAdapter$MyHolder_ViewBinding implements Unbinder {
  private SearchPersonAdapter.MyHolder target;

  /**
   * The source view must contain every listed id with the matching type, or the lookup fails.
   */
  @UiThread
  public SearchPersonAdapter$MyHolder_ViewBinding(SearchPersonAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rec_img, "field 'recImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPersonAdapter.MyHolder target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so that it no longer refers to the row's views.
    target.imgHeader = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvDistance = null;
    target.tvState = null;
    target.recImg = null;
  }
}
