/*
 * Declares what a currency screen's presenter can request (currency records, following a user,
 * user info) and what its view is handed back. The presenter is bound to the nested View through
 * StatusContract.Presenter's type parameter.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CurrencyBean;
import com.zenroza.biosphere.bean.HomePageBean;

public interface MyCurrencyContract {
    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * All five arguments are Strings, paging values included, so callers must keep the order
         * time, page, pageSize, type, model.
         */
        void getCurrency(String time, String page, String pageSize, String type, String model);

        void onFollow(String userId);

        void getUserInfo(String userId);
    }

    interface View extends StatusContract.View {
        void onFollowSuccess();

        void getUserInfoSuccess(HomePageBean homePageBean);

        void getCurrencySuccess(CurrencyBean currencyBean);
    }
}
