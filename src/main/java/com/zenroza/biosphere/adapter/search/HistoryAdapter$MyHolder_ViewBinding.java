/*
 * Fills and later clears the two view fields of HistoryAdapter.MyHolder. The constructor looks up
 * tv_name and img_delete in the row view and assigns them to the holder, and unbind sets both back
 * to null.
 */
package com.zenroza.biosphere.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class HistoryAdapter$MyHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.MyHolder target;

  @UiThread
  public HistoryAdapter$MyHolder_ViewBinding(HistoryAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field description goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.MyHolder target = this.target;
    // The first unbind nulls target, so a second call throws here; each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgDelete = null;
  }
}
