/*
 * Same shape as the right-answer popup but with the answer-wrong layout; it fills only the two
 * BasePopup hooks.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopAnswerWrongBinding;

/**
 * Tells the student of a live lesson that the answer given was wrong.
 */
public class AnswerWrongPop extends BasePopup {

    public AnswerWrongPop(Activity mActivity) {
        super(mActivity, 5);
    }

    @Override
    protected void bindView() {
        // Only the root is kept; no view inside the layout is read or changed afterwards.
        setContentView(PopAnswerWrongBinding.inflate(LayoutInflater.from(mActivity)).getRoot());
    }

    @Override
    protected void setTouchable() {
        setOutsideTouchable(true);
    }
}
