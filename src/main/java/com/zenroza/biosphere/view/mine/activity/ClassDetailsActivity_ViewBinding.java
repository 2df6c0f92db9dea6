/*
 * Connects ClassDetailsActivity's annotated view fields to views in its layout and releases them
 * again. The constructor looks up each id under a source view and assigns the typed result to the
 * matching field, and unbind nulls those fields. None of these views gets a click listener, so
 * unbind only has fields to clear.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
    private ClassDetailsActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the layout must already be set
     * when this runs.
     */
    @UiThread
    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so the field is never left null.
        target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
        target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", TextView.class);
        target.ivClassType = Utils.findRequiredViewAsType(source, R.id.iv_class_type, "field 'ivClassType'", ImageView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
        target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
        target.tvWorksStartTime = Utils.findRequiredViewAsType(source, R.id.tv_works_start_time, "field 'tvWorksStartTime'", TextView.class);
        target.tvCurrencyNum = Utils.findRequiredViewAsType(source, R.id.tv_currency_num, "field 'tvCurrencyNum'", TextView.class);
        target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
        target.rlvData = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlvData'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
        target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    }

    /**
     * Clears target first, so a second call hits the already-cleared check and throws instead of
     * running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ClassDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once it is unbound.
        target.tvDetailTitle = null;
        target.tvDetailContent = null;
        target.ivClassType = null;
        target.tvCourseNum = null;
        target.tvCourseTime = null;
        target.tvWorksStartTime = null;
        target.tvCurrencyNum = null;
        target.tvQuota = null;
        target.rlvData = null;
        target.llLoading = null;
        target.llytParent = null;
    }
}
