/*
 * Declares a presenter that loads a home page by a type string and follows by id. It is paired
 * with a view that receives a HomePageBean or a follow confirmation.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.HomePageBean;

public interface HomePageContract {
    interface Presenter extends StatusContract.Presenter<View> {

        void getHomePage(String type);

        void onFollow(String id);
    }

    interface View extends StatusContract.View {

        void getHomePageSuccess(HomePageBean homePageBean);

        void onFollowSuccess();
    }
}
