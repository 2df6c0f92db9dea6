/*
 * Binds PraiseUsActivity's loading layout, refresh layout and RecyclerView to its fields from a
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root, so the activity's content must already be set. unbind works once: because
 * target is nulled, a second call throws IllegalStateException.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class PraiseUsActivity_ViewBinding implements Unbinder {
    private PraiseUsActivity target;

    public PraiseUsActivity_ViewBinding(PraiseUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PraiseUsActivity_ViewBinding(PraiseUsActivity target, View source) {
        this.target = target;

        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'srlList'", SmartRefreshLayout.class);
        target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PraiseUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLoading = null;
        target.srlList = null;
        target.rlvMyWorks = null;
    }
}
