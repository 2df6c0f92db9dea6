/*
 * Binds LiveContract.View to the base presenter through the given activity and adds no requests or
 * state of its own.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.contract.LiveContract;

public class LivePresenter extends BasicsMVPPresenter<LiveContract.View> implements LiveContract.Presenter {
    public LivePresenter(BasicsActivity activity) {
        super(activity);
    }


}
