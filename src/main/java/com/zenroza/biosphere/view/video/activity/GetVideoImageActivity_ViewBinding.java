/*
 * Fills GetVideoImageActivity's annotated fields by finding each id in the source view, and routes
 * right_title clicks through a debouncing listener to onViewClicked. The one-argument constructor
 * uses the window's decor view as the source. unbind clears the fields and the listener and works
 * only once; a second call throws IllegalStateException.
 */
package com.zenroza.biosphere.view.video.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ThumbnailSelectTimeView;

public class GetVideoImageActivity_ViewBinding implements Unbinder {
    private GetVideoImageActivity target;

    private View rightTitleView;

    public GetVideoImageActivity_ViewBinding(GetVideoImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GetVideoImageActivity_ViewBinding(GetVideoImageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // quoting the field name in the message.
        target.rvVideoImage = Utils.findRequiredViewAsType(source, R.id.rv_video_image, "field 'rvVideoImage'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'title'", TextView.class);
        View view;
        // right_title fills a field and also receives the click handler, so its view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        // Filters rapid repeated clicks before passing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSelCoverVideoView = Utils.findRequiredViewAsType(source, R.id.sel_cover_video_view, "field 'mSelCoverVideoView'", VideoView.class);
        target.mThumbSelTimeView = Utils.findRequiredViewAsType(source, R.id.thumb_sel_time_view, "field 'mThumbSelTimeView'", ThumbnailSelectTimeView.class);
    }

    @Override
    public void unbind() {
        GetVideoImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at once.
        this.target = null;

        target.rvVideoImage = null;
        target.title = null;
        target.rightTitle = null;
        target.mSelCoverVideoView = null;
        target.mThumbSelTimeView = null;

        // The kept reference is the only way to detach the listener once rightTitle has been set
        // to null.
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
    }
}
