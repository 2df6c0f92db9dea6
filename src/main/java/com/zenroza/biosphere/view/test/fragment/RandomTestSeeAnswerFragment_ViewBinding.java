/*
 * Connects RandomTestSeeAnswerFragment to the views of its inflated layout. The constructor looks
 * up each required view under source, stores it in the fragment's fields, and attaches debouncing
 * click listeners that all forward to the fragment's single onViewClicked method. unbind reverses
 * this by nulling every fragment field and detaching every listener, and it may be called only
 * once per binding. The constructor must run after the layout exists, and unbind must run before
 * the views are discarded, so that no field points at a dead view. Eight clickable views are kept
 * in private fields solely so that unbind can reach them again.
 */
package com.zenroza.biosphere.view.test.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zenroza.biosphere.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object and release all bindings
 * through one call.
 */
public class RandomTestSeeAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields. It is null after unbind, which is how a
     * second unbind is detected.
     */
    private RandomTestSeeAnswerFragment target;

    /**
     * Each of these keeps one clickable view whose listener must be removed in unbind. Three of
     * them (the reply container, correct and share views) have no matching fragment field, so
     * these fields are the only references to them here.
     */
    private View view7f0a098b;
    private View view7f0a09da;
    private View view7f0a0a7d;
    private View view7f0a07c5;
    private View view7f0a07be;
    private View view7f0a0ae0;
    private View view7f0a09b1;
    private View view7f0a0b0f;

    /**
     * source is the root searched for every id. An id that is absent, or whose view is not of the
     * requested class, makes the lookup fail, and the quoted description names the field or method
     * in that failure. A layout change that drops one of these ids therefore stops binding at
     * construction rather than leaving a null field.
     */
    public RandomTestSeeAnswerFragment_ViewBinding(final RandomTestSeeAnswerFragment target, View source) {
        this.target = target;

        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
        target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        // Clickable views are first fetched as a plain View and then cast for the field, so the
        // same reference can be stored on the fragment and also remembered for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view7f0a098b = view;
        // The anonymous listener captures target, and detaching it in unbind is what lets the
        // fragment be released. DebouncingOnClickListener suppresses rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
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
        // These answer-area containers and image lists are bound as fields only, without
        // listeners.
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.llSelectAnswerArea = Utils.findRequiredViewAsType(source, R.id.ll_select_answer_area, "field 'llSelectAnswerArea'", LinearLayout.class);
        target.llOtherTypeAnswerArea = Utils.findRequiredViewAsType(source, R.id.ll_other_type_answer_area, "field 'llOtherTypeAnswerArea'", LinearLayout.class);
        target.llOtherTypeDoResult = Utils.findRequiredViewAsType(source, R.id.ll_other_type_do_result, "field 'llOtherTypeDoResult'", LinearLayoutCompat.class);
        target.rtvMyAnswer = Utils.findRequiredViewAsType(source, R.id.rtv_my_answer, "field 'rtvMyAnswer'", RTextView.class);
        target.llRightAnswer = Utils.findRequiredViewAsType(source, R.id.ll_right_answer, "field 'llRightAnswer'", LinearLayout.class);
        target.rvAnswerImage = Utils.findRequiredViewAsType(source, R.id.rv_answer_image, "field 'rvAnswerImage'", RecyclerView.class);
        target.tvOtherTypeRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_other_type_right_answer, "field 'tvOtherTypeRightAnswer'", TextView.class);
        // The right and false views also route to onViewClicked. That method therefore receives
        // the clicked View and must tell all eight click sources apart from it.
        view = Utils.findRequiredView(source, R.id.rtv_right, "field 'rtvRight' and method 'onViewClicked'");
        target.rtvRight = Utils.castView(view, R.id.rtv_right, "field 'rtvRight'", RTextView.class);
        view7f0a07c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_false, "field 'rtvFalse' and method 'onViewClicked'");
        target.rtvFalse = Utils.castView(view, R.id.rtv_false, "field 'rtvFalse'", RTextView.class);
        view7f0a07be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound for its click only. No fragment field is assigned, which is why the description
        // mentions only the method.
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
        RandomTestSeeAnswerFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below, so the guard above still holds if a later step throws.
        this.target = null;

        // Every field set in the constructor is nulled, so the fragment holds no views once its
        // layout is gone.
        target.llParent = null;
        target.refreshLayout = null;
        target.tvQuestionIndex = null;
        target.tvQuestionTitle = null;
        target.recyclerview = null;
        target.tvRightAnswer = null;
        target.tvMyAnswer = null;
        target.rvComment = null;
        target.tvCommentNum = null;
        target.tvCollect = null;
        target.tvDefault = null;
        target.tvNew = null;
        target.rvImage = null;
        target.llSelectAnswerArea = null;
        target.llOtherTypeAnswerArea = null;
        target.llOtherTypeDoResult = null;
        target.rtvMyAnswer = null;
        target.llRightAnswer = null;
        target.rvAnswerImage = null;
        target.tvOtherTypeRightAnswer = null;
        target.rtvRight = null;
        target.rtvFalse = null;

        // Each listener is detached before its reference is dropped, because each listener
        // captures the fragment and the view would otherwise keep the fragment reachable.
        view7f0a098b.setOnClickListener(null);
        view7f0a098b = null;
        view7f0a09da.setOnClickListener(null);
        view7f0a09da = null;
        view7f0a0a7d.setOnClickListener(null);
        view7f0a0a7d = null;
        view7f0a07c5.setOnClickListener(null);
        view7f0a07c5 = null;
        view7f0a07be.setOnClickListener(null);
        view7f0a07be = null;
        view7f0a0ae0.setOnClickListener(null);
        view7f0a0ae0 = null;
        view7f0a09b1.setOnClickListener(null);
        view7f0a09b1 = null;
        view7f0a0b0f.setOnClickListener(null);
        view7f0a0b0f = null;
    }
}
