/*
 * Binds SequenceMultiTestFragment to its layout. The constructor finds the bottom bar, the
 * ViewPager2, the question text and image list, and six clickable views, and wires every click to
 * the fragment's onViewClicked through a debouncing listener. unbind nulls the eight fragment
 * fields, removes the six listeners and may run only once. Binding must happen after the layout is
 * inflated, and unbind must run before those views are thrown away.
 */
package com.zenroza.biosphere.view.test.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class SequenceMultiTestFragment_ViewBinding implements Unbinder {
    private SequenceMultiTestFragment target;

    /**
     * These references are kept only for unbind. The reply container, correct and share views are
     * not stored on the fragment, so these fields are the only handles to them.
     */
    private View view7f0a056c;
    private View view7f0a0adc;
    private View view7f0a098b;
    private View view7f0a0ae0;
    private View view7f0a09b1;
    private View view7f0a0b0f;

    /**
     * Any missing id or mismatched view class stops the constructor with an error naming the
     * quoted field or method.
     */
    public SequenceMultiTestFragment_ViewBinding(final SequenceMultiTestFragment target, View source) {
        this.target = target;

        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
        View view;
        // The submit row is both a field and a click source. Fetching it once as a View and
        // casting it lets one reference serve both purposes.
        view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
        target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        view7f0a056c = view;
        // The listener suppresses clicks that arrive before the previous one has been handled. It
        // also captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
        target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
        view7f0a0adc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view7f0a098b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Registered for the click only. Every click source shares onViewClicked, which therefore
        // has to tell them apart from the View it receives.
        view = Utils.findRequiredView(source, R.id.tv_reply_container, "method 'onViewClicked'");
        view7f0a0ae0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_correct, "method 'onViewClicked'");
        view7f0a09b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        view7f0a0b0f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SequenceMultiTestFragment target = this.target;
        // Throws on a second call, because target is nulled below on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBottom = null;
        target.viewPager2 = null;
        target.llSubmit = null;
        target.tvIndex = null;
        target.tvProblem = null;
        target.rvImage = null;
        target.tvRemove = null;
        target.tvCollect = null;

        // Detaching each listener drops the captured fragment reference that the view would
        // otherwise keep.
        view7f0a056c.setOnClickListener(null);
        view7f0a056c = null;
        view7f0a0adc.setOnClickListener(null);
        view7f0a0adc = null;
        view7f0a098b.setOnClickListener(null);
        view7f0a098b = null;
        view7f0a0ae0.setOnClickListener(null);
        view7f0a0ae0 = null;
        view7f0a09b1.setOnClickListener(null);
        view7f0a09b1 = null;
        view7f0a0b0f.setOnClickListener(null);
        view7f0a0b0f = null;
    }
}
