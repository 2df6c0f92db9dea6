/*
 * Looks up the three views MyCollectionActivity uses by id under a root view and stores them in
 * the activity's fields. Right-title clicks are routed to onViewClicked through a listener that
 * drops rapid repeat clicks. unbind undoes this once by clearing the fields and the listener; a
 * second call throws.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View rightTitleView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tablayoutWorks = Utils.findRequiredViewAsType(source, R.id.tablayout_works, "field 'tablayoutWorks'", CommonTabLayout.class);
    target.vpWorks = Utils.findRequiredViewAsType(source, R.id.vp_works, "field 'vpWorks'", ViewPager.class);
    // A required lookup fails with an exception if no view has this id, rather than leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Kept so unbind can remove the listener, which captures target and would otherwise keep the
    // activity reachable from the view.
    rightTitleView = view;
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
    MyCollectionActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutWorks = null;
    target.vpWorks = null;
    target.rightTitle = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
