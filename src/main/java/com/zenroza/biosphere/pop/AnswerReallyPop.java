/*
 * Fills BasePopup's bindView and setTouchable hooks with the answer-right layout and keeps no
 * state of its own.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopAnswerReallyBinding;

/**
 * Tells the student of a live lesson that the answer given was right.
 */
public class AnswerReallyPop extends BasePopup {

    public AnswerReallyPop(Activity mActivity) {
        super(mActivity, 5);
    }

    @Override
    protected void bindView() {
        // The binding is dropped once its root is taken, since no view inside this layout is
        // referenced.
        setContentView(PopAnswerReallyBinding.inflate(LayoutInflater.from(mActivity)).getRoot());
    }

    @Override
    protected void setTouchable() {
        setOutsideTouchable(true);
    }
}
