/*
 * Ties an evaluate screen's view to the base MVP presenter, with the activity as context; it adds
 * no requests or state of its own.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.contract.EvaluateContract;

public class EvaluatePresenter extends BasicsMVPPresenter<EvaluateContract.View> implements EvaluateContract.Presenter {
    public EvaluatePresenter(BasicsActivity context) {
        super(context);
    }
}
