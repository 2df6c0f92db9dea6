/*
 * Binds LookLiveActivity's pager and refresh layout fields and clears them again. The one-argument
 * constructor searches the window's decor view. Each lookup fails if the id is absent or the view
 * has another type. unbind clears both fields and the stored target.
 */
package com.zenroza.biosphere.view.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.VerticalViewPager;

public class LookLiveActivity_ViewBinding implements Unbinder {
  private LookLiveActivity target;

  public LookLiveActivity_ViewBinding(LookLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookLiveActivity_ViewBinding(LookLiveActivity target, View source) {
    this.target = target;

    target.vvpContent = Utils.findRequiredViewAsType(source, R.id.vvp_content, "field 'vvpContent'", VerticalViewPager.class);
    target.stlLayout = Utils.findRequiredViewAsType(source, R.id.stl_layout, "field 'stlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LookLiveActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvpContent = null;
    target.stlLayout = null;
  }
}
