/*
 * Binds a VideoSpeedPop to its layout. Six clickable views are looked up by id, and five of them
 * are also stored in the target's text fields. Each of the six gets a debouncing listener that
 * forwards to the single target.onViewClick, so the target must tell them apart from the view it
 * is passed. Each listened view is also kept in a field here so unbind can detach it, and unbind
 * may run only once.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class VideoSpeedPop_ViewBinding implements Unbinder {
  private VideoSpeedPop target;

  /**
   * One field per clickable view, held apart from the target's fields so listeners can still be
   * removed after those fields are nulled.
   */
  private View halfView;

  private View thirdForthView;

  private View normalView;

  private View speedOneHalfView;

  private View speedTwiceView;

  private View tvCancelView;

  public VideoSpeedPop_ViewBinding(final VideoSpeedPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain every id
    // bound below.
    view = Utils.findRequiredView(source, R.id.tv_half, "field 'tvHalf' and method 'onViewClick'");
    target.tvHalf = Utils.castView(view, R.id.tv_half, "field 'tvHalf'", TextView.class);
    halfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_third_forth, "field 'tvThirdForth' and method 'onViewClick'");
    target.tvThirdForth = Utils.castView(view, R.id.tv_third_forth, "field 'tvThirdForth'", TextView.class);
    thirdForthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tvNormal' and method 'onViewClick'");
    target.tvNormal = Utils.castView(view, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    normalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_one_half, "field 'tvSpeedOneHalf' and method 'onViewClick'");
    target.tvSpeedOneHalf = Utils.castView(view, R.id.tv_speed_one_half, "field 'tvSpeedOneHalf'", TextView.class);
    speedOneHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_twice, "field 'tvSpeedTwice' and method 'onViewClick'");
    target.tvSpeedTwice = Utils.castView(view, R.id.tv_speed_twice, "field 'tvSpeedTwice'", TextView.class);
    speedTwiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The cancel view has no target field; it is looked up only so its clicks reach onViewClick,
    // and a missing id still fails the lookup.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpeedPop target = this.target;
    // The target reference is dropped before anything else, so a repeated call throws instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHalf = null;
    target.tvThirdForth = null;
    target.tvNormal = null;
    target.tvSpeedOneHalf = null;
    target.tvSpeedTwice = null;

    // Each listener is removed because the anonymous listener captures target, and the view would
    // otherwise keep the target reachable.
    halfView.setOnClickListener(null);
    halfView = null;
    thirdForthView.setOnClickListener(null);
    thirdForthView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    speedOneHalfView.setOnClickListener(null);
    speedOneHalfView = null;
    speedTwiceView.setOnClickListener(null);
    speedTwiceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
