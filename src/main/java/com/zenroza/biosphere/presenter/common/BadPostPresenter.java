/*
 * Presenter for BadPostContract that creates its Api proxy from RetrofitFactory for the given
 * activity and keeps it in a final field, while the view and context come from BasicsMVPPresenter.
 */
package com.zenroza.biosphere.presenter.common;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.mine.BadPostContract;

public class BadPostPresenter extends BasicsMVPPresenter<BadPostContract.View>
        implements BadPostContract.Presenter {

    private final Api api;

    public BadPostPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void sendBadPost(String badId, String badUserId, String reason, String type) {

    }
}
