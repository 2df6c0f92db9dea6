/*
 * Binds the RecyclerView with id rv_preview into ImageZoomActivity's rvPreview field and clears it
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.zenroza.biosphere.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ImageZoomActivity_ViewBinding implements Unbinder {
    private ImageZoomActivity target;

    @UiThread
    public ImageZoomActivity_ViewBinding(ImageZoomActivity target) {
        // Searches the activity window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageZoomActivity_ViewBinding(ImageZoomActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or if the view is not a RecyclerView.
        target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'rvPreview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageZoomActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPreview = null;
    }
}
