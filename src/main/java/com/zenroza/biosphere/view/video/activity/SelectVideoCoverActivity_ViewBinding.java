/*
 * Binds SelectVideoCoverActivity's tab layout and view pager by id from the source view, which
 * defaults to the window's decor view. unbind sets both fields to null and throws
 * IllegalStateException if it is called again after the bindings are cleared.
 */
package com.zenroza.biosphere.view.video.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

public class SelectVideoCoverActivity_ViewBinding implements Unbinder {
    private SelectVideoCoverActivity target;

    public SelectVideoCoverActivity_ViewBinding(SelectVideoCoverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectVideoCoverActivity_ViewBinding(SelectVideoCoverActivity target, View source) {
        this.target = target;

        // Both views are required; a missing id or a wrong type throws at bind time.
        target.tabLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tablayout_title, "field 'tabLayoutTitle'", CommonTabLayout.class);
        target.vpSelectCover = Utils.findRequiredViewAsType(source, R.id.vp_select_cover, "field 'vpSelectCover'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SelectVideoCoverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.tabLayoutTitle = null;
        target.vpSelectCover = null;
    }
}
