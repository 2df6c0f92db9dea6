/*
 * Declares a contract on StatusContract for viewing another user's home page and following or
 * unfollowing that user.
 */
package com.zenroza.biosphere.contract.home;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.WeUserHomePageBean;

public interface HomePageContract {

    interface View extends StatusContract.View {
        void getHomePageSuccess(WeUserHomePageBean userHomePageBean);

        void onFollowSuccess();
    }

    interface Presenter extends StatusContract.Presenter<View> {
        // 获取他人主页
        void getOtherHomePage(int userId);

        void onFollow(Integer followUserId);

        void onUnfollow(Integer followUserId);
    }

}
