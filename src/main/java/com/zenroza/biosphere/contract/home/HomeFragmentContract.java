/*
 * Defines the home screen's view callbacks and a presenter typed on that view. Presenter requests
 * take few or no arguments, and their results come back through separate view callbacks, such as a
 * Channel list through getMyChannelSuccess. onRequestError is the only view callback that takes no
 * data.
 */
package com.zenroza.biosphere.contract.home;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.home.BannerDataBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleBean;
import com.zenroza.biosphere.bean.user.UserSignBean;
import com.zenroza.biosphere.entity.Channel;

import java.util.List;

public interface HomeFragmentContract {
    interface View extends BasicsMVPContract.View {
        void initBanner(List<BannerDataBean> bannerDatas);

        void getMySocialCircleSuccess(List<SocialCircleBean> social);

        void getMessageUnRead(int count);// 未读消息

        void getTestDirectionSuccess(Integer testDirection);

        void userSignSuccess(UserSignBean userSignBean);

        void getMyChannelSuccess(List<Channel> channelList);

        void getUserTokenSuccess(int userId,String token);

        void onRequestError();
    }

    interface HomeFragmentPresenter extends BasicsMVPContract.Presenter<View> {
        void getTestDirection();

        void getMyChannels();

        void userSign();

        void getSocialCircle();

        void getUnreadMsg();

        /**
         * Takes only a channel id, and no view callback in this contract carries a result for it.
         */
        void addHints(int channelId);
    }
}
