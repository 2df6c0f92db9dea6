package com.zenroza.biosphere.presenter.live;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.live.OpenLiveContract;

/**
 * Every contract method here has an empty body. The Api instance is created in the constructor but
 * never used.
 */
public class OpenLivePresenter extends BasicsMVPPresenter<OpenLiveContract.View> implements OpenLiveContract.Presenter {
    private final Api apiService;

    public OpenLivePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getOpenLiveDetails(String code) {
    }

    @Override
    public void getCloseInformation(String code) {
    }

    @Override
    public void closeLive(String code) {
    }

    @Override
    public void onShareUrl() {
    }
}
