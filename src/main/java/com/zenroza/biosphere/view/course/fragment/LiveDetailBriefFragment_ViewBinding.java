/*
 * Binds LiveDetailBriefFragment's text view and image list from its root view; unbind nulls them
 * and may be called only once.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

public class LiveDetailBriefFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value marks the binding as cleared.
   */
  private LiveDetailBriefFragment target;

  @UiThread
  public LiveDetailBriefFragment_ViewBinding(LiveDetailBriefFragment target, View source) {
    this.target = target;

    target.tvLiveDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_live_detail_content, "field 'tvLiveDetailContent'", TextView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailBriefFragment target = this.target;
    // Calling unbind a second time throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveDetailContent = null;
    target.rlvImage = null;
  }
}
