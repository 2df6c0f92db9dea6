/*
 * Drives a circle page: the presenter fetches ban status, member and work listings, follows or
 * unfollows users, joins or quits the circle and prepares share data. Each request returns
 * nothing, so results can only come back through the View's callbacks, and
 * BasicsMVPContract.Presenter ties the presenter to this View type.
 */
package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleFriendDetailBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

public interface SocialCircleContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void gatBannedInfo(int userId);

        void getCircleFriendInfo(Integer id, Integer page, Integer size);

        void getCircleWorkInfo(Integer currentPage, Integer limit, Integer type, Integer circleId);

        void onFollow(int userId);

        void onUnfollow(int userId);

        void joinCircle(int id);

        void quitCircle(int id);

        void getShareUrl(Integer type, Integer id);

        void shareOutside(Integer value, Integer type, Integer shareType);
    }

    interface View extends BasicsMVPContract.View {
        /**
         * Echoes userId beside the BannedInfo, so the view can match each reply to the user it
         * asked about.
         */
        void getBannedInfoSuccess(int userId, BannedInfo bannedInfo);

        void getCircleWorkInfoSuccess(SocialCircleWorkDetailBean socialCircleWorkDetailBean);

        void getCircleFriendInfoSuccess(SocialCircleFriendDetailBean socialCircleFriendDetailBean);

        /**
         * The one follow callback in this View; it carries userId and followType rather than
         * saying whether onFollow or onUnfollow was called.
         */
        void onFollowUserSuccess(int userId, int followType);

        void onJoinCircleSuccess();

        void onQuitCircleSuccess();

        void getShareUrlSuccess(String url);

        /**
         * Hands shareType back beside the bean, so the view need not keep the shareType it passed
         * to shareOutside.
         */
        void shareOutsideSuccess(WorkShareBean shareBean, int shareType);
    }
}
