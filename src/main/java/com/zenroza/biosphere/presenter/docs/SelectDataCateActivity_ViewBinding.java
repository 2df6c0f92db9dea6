/*
 * Finds the activity's RecyclerView by its id, assigns it to the activity's field, and clears that
 * field on unbind.
 */
package com.zenroza.biosphere.presenter.docs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class SelectDataCateActivity_ViewBinding implements Unbinder {
  private SelectDataCateActivity target;

  public SelectDataCateActivity_ViewBinding(SelectDataCateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDataCateActivity_ViewBinding(SelectDataCateActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDataCateActivity target = this.target;
    // A second unbind throws, since target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
