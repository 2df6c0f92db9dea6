package com.zenroza.biosphere.presenter.live;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.contract.live.LookLiveContract;

@SuppressWarnings("ALL")
public class LookLivePresenter extends StatusPresenter<LookLiveContract.View> implements LookLiveContract.Presenter {
    /**
     * Starts as an empty string and is not read or written anywhere else in this class.
     */
    private String userMoney = "";
    private Api apiService;

    public LookLivePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getOpenLiveDetails(String code) {
    }

    @Override
    public void onFollow(String code) {
    }

    @Override
    public void getGift(String code) {
    }

    @Override
    public void sendGift(String code, String productId, int type) {
    }


    @Override
    public void sendGift(String code, GiftBean bean) {
    }

    @Override
    public void getMyCurrency() {
    }


    @Override
    public void getData() {

    }
}
