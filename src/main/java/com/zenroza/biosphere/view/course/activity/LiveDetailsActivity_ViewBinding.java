/*
 * Wires the live details activity's views by id into its fields and routes four of them to
 * onViewClicked, then undoes all of it on unbind. The constructor must run after the activity has
 * its content view, since every lookup is required and fails on a missing id. unbind must run
 * exactly once, so that the cleared fields and removed listeners stop holding the views.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the live course details screen's header, tabs, pager and bottom buttons; share, collect,
 * audition and sign-up route their clicks to onViewClicked.
 */
public class LiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LiveDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own ivRight field is cleared
   * separately.
   */
  private View ivRightView;

  private View ivCollectView;

  private View tvLiveTestView;

  private View tvLiveSingUpView;

  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type; the
    // quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Clickable views are looked up untyped first and cast afterwards, so the same View can be
    // kept for unbinding and stored typed in the field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same onViewClicked with the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.civLive = Utils.findRequiredViewAsType(source, R.id.civ_live, "field 'civLive'", CornerImageView.class);
    target.tabLayoutDetail = Utils.findRequiredViewAsType(source, R.id.tablayout_detail, "field 'tabLayoutDetail'", CommonTabLayout.class);
    target.vpLiveDetail = Utils.findRequiredViewAsType(source, R.id.vp_live_detail, "field 'vpLiveDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_test, "field 'tvLiveTest' and method 'onViewClicked'");
    target.tvLiveTest = Utils.castView(view, R.id.tv_live_test, "field 'tvLiveTest'", TextView.class);
    tvLiveTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_sing_up, "field 'tvLiveSingUp' and method 'onViewClicked'");
    target.tvLiveSingUp = Utils.castView(view, R.id.tv_live_sing_up, "field 'tvLiveSingUp'", TextView.class);
    tvLiveSingUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the activity object lives on.
    target.imgBack = null;
    target.rlBack = null;
    target.ivRight = null;
    target.civLive = null;
    target.tabLayoutDetail = null;
    target.vpLiveDetail = null;
    target.ivCollect = null;
    target.tvLiveTest = null;
    target.tvLiveSingUp = null;
    target.llytParent = null;
    target.loadingLayout = null;

    // Listeners are removed through the kept views, since the activity's fields are already null
    // by now.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvLiveTestView.setOnClickListener(null);
    tvLiveTestView = null;
    tvLiveSingUpView.setOnClickListener(null);
    tvLiveSingUpView = null;
  }
}
