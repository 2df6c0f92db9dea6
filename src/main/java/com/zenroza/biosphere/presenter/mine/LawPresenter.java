/*
 * Builds an API client from the activity, but its two contract methods, getData and getAgreement,
 * have empty bodies. Calling either one sends no request and triggers no view callback.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.mine.LawContract;

public class LawPresenter extends StatusPresenter<LawContract.View> implements LawContract.Presenter {

    private final Api apiService;

    public LawPresenter(BasicsActivity activity) {
        super(activity);
        this.apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getData() {

    }

    @Override
    public void getAgreement() {
    }
}
