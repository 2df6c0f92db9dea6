/*
 * ButterKnife binding for VideoActivity: it looks up the four annotated views, casting the share
 * icon and both layouts, and wires the share icon to onViewClicked. The one-argument constructor
 * uses the window's decor view as the search root. unbind clears every bound field and the saved
 * target, detaches the click listener, and throws IllegalStateException if called a second time.
 */
package com.zenroza.biosphere.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    /**
     * The share icon is kept here so unbind can remove the listener it sets.
     */
    private View view1834;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        View view;
        target.vBar = Utils.findRequiredView(source, R.id.v_bar, "field 'vBar'");
        view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
        view1834 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, then passes the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vBar = null;
        target.imgShare = null;
        target.rlTitle = null;
        target.rlParent = null;

        // Removing the listener drops its reference to the activity held by the view.
        view1834.setOnClickListener(null);
        view1834 = null;
    }
}
