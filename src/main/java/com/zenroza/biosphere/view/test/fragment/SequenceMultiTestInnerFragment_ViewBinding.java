/*
 * Binds SequenceMultiTestInnerFragment to its layout. The constructor looks up twenty required
 * views under source, assigns them to the fragment's fields, and gives five of them debouncing
 * click listeners that forward to onViewClicked. Unlike the other bindings here, every clickable
 * view is also a fragment field, and the my-answer view is itself clickable. unbind nulls all
 * fields, detaches the five listeners and throws if repeated, so it must be called at most once,
 * after the binding is built and before the views are released.
 */
package com.zenroza.biosphere.view.test.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zenroza.biosphere.R;

public class SequenceMultiTestInnerFragment_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind, which marks the binding as spent.
     */
    private SequenceMultiTestInnerFragment target;

    /**
     * Kept so unbind can remove the listeners. Each of these views also has a matching fragment
     * field, which is cleared separately.
     */
    private View view7f0a07c2;
    private View view7f0a09da;
    private View view7f0a0a7d;
    private View view7f0a07c5;
    private View view7f0a07bd;

    /**
     * Lookups throw if an id is missing or a view is of the wrong class, so the layout and these
     * fields must change together.
     */
    public SequenceMultiTestInnerFragment_ViewBinding(final SequenceMultiTestInnerFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
        target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.llAnswerArea = Utils.findRequiredViewAsType(source, R.id.ll_answer_area, "field 'llAnswerArea'", LinearLayout.class);
        target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
        View view;
        // Fetched as a View first, so the same instance is cast into rtvMyAnswer and also
        // remembered for unbind.
        view = Utils.findRequiredView(source, R.id.rtv_my_answer, "field 'rtvMyAnswer' and method 'onViewClicked'");
        target.rtvMyAnswer = Utils.castView(view, R.id.rtv_my_answer, "field 'rtvMyAnswer'", RTextView.class);
        view7f0a07c2 = view;
        // The anonymous listener captures target, so it keeps the fragment reachable until unbind
        // detaches it. Debouncing filters out rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onViewClicked'");
        target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
        view7f0a09da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
        target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        view7f0a0a7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.llSelectAnswerArea = Utils.findRequiredViewAsType(source, R.id.ll_select_answer_area, "field 'llSelectAnswerArea'", LinearLayout.class);
        target.llOtherTypeAnswerResult = Utils.findRequiredViewAsType(source, R.id.ll_other_type_answer_result, "field 'llOtherTypeAnswerResult'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rtv_right, "field 'rtvRight' and method 'onViewClicked'");
        target.rtvRight = Utils.castView(view, R.id.rtv_right, "field 'rtvRight'", RTextView.class);
        view7f0a07c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rtvError pairs with rtvRight. Both, like the other three click sources, call the one
        // onViewClicked, which must tell them apart from the View passed in.
        view = Utils.findRequiredView(source, R.id.rtv_error, "field 'rtvError' and method 'onViewClicked'");
        target.rtvError = Utils.castView(view, R.id.rtv_error, "field 'rtvError'", RTextView.class);
        view7f0a07bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvAnswerImage = Utils.findRequiredViewAsType(source, R.id.rv_answer_image, "field 'rvAnswerImage'", RecyclerView.class);
        target.llOtherTypeAnswerArea = Utils.findRequiredViewAsType(source, R.id.ll_other_type_answer_area, "field 'llOtherTypeAnswerArea'", LinearLayout.class);
        // The field name and the id differ here: tvOtherTypeRightAnswerArea is filled from
        // tv_other_type_right_answer, so searching the layout by field name will not find it.
        target.tvOtherTypeRightAnswerArea = Utils.findRequiredViewAsType(source, R.id.tv_other_type_right_answer, "field 'tvOtherTypeRightAnswerArea'", TextView.class);
    }

    @Override
    public void unbind() {
        SequenceMultiTestInnerFragment target = this.target;
        // target is nulled on the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty fields are cleared, including the five clickable ones whose listeners are
        // removed below.
        target.refreshLayout = null;
        target.tvQuestionIndex = null;
        target.tvQuestionTitle = null;
        target.recyclerview = null;
        target.rvImage = null;
        target.llAnswerArea = null;
        target.tvRightAnswer = null;
        target.tvMyAnswer = null;
        target.rtvMyAnswer = null;
        target.tvCommentNum = null;
        target.tvDefault = null;
        target.tvNew = null;
        target.rvComment = null;
        target.llSelectAnswerArea = null;
        target.llOtherTypeAnswerResult = null;
        target.rtvRight = null;
        target.rtvError = null;
        target.rvAnswerImage = null;
        target.llOtherTypeAnswerArea = null;
        target.tvOtherTypeRightAnswerArea = null;

        // Removing each listener releases the captured fragment before the view reference itself
        // is dropped.
        view7f0a07c2.setOnClickListener(null);
        view7f0a07c2 = null;
        view7f0a09da.setOnClickListener(null);
        view7f0a09da = null;
        view7f0a0a7d.setOnClickListener(null);
        view7f0a0a7d = null;
        view7f0a07c5.setOnClickListener(null);
        view7f0a07c5 = null;
        view7f0a07bd.setOnClickListener(null);
        view7f0a07bd = null;
    }
}
