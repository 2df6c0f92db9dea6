/*
 * Binds RecordingPlayActivity to its layout: it fills five view fields and routes clicks on
 * iv_back, iv_file_lists and riv_header to the activity's onViewClicked. The constructor resolves
 * every view by id under the source root, and the one-argument form uses the activity window's
 * decor view, so the layout must be inflated first. Each clickable view is held in a field of this
 * class so that unbind can remove its listener. unbind nulls the activity fields and the
 * listeners, and a second call throws.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.RecordingPlayView;

public class RecordingPlayActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private RecordingPlayActivity target;

  private View ivBackView;

  private View ivFileListsView;

  private View rivHeaderView;

  @UiThread
  public RecordingPlayActivity_ViewBinding(RecordingPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordingPlayActivity_ViewBinding(final RecordingPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view is of
    // another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.recording = Utils.findRequiredViewAsType(source, R.id.recording, "field 'recording'", RecordingPlayView.class);
    // viewStatus is declared as a plain View, so it is found without a cast.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // The three click targets have no activity fields; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debounced listener; all three views pass the clicked view to the same onViewClicked, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_file_lists, "method 'onViewClicked'");
    ivFileListsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_header, "method 'onViewClicked'");
    rivHeaderView = view;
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
    RecordingPlayActivity target = this.target;
    // target is nulled next, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.recording = null;
    target.viewStatus = null;
    target.ivFollow = null;
    target.ivPlay = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFileListsView.setOnClickListener(null);
    ivFileListsView = null;
    rivHeaderView.setOnClickListener(null);
    rivHeaderView = null;
  }
}
