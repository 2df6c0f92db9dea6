/*
 * The presenter loads user info by id on BasicsMVPContract, and the view receives it as a
 * HomePageBean, the same bean MyCurrencyContract uses.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.HomePageBean;

public interface ShortVideoContract {
    interface View extends BasicsMVPContract.View {
        void getUserInfoSuccess(HomePageBean homePageBean);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getUserInfo(String userId);
    }
}
