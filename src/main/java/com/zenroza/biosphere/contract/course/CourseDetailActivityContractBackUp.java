/*
 * Pairs a View of course-detail callbacks with a Presenter bound to that View through
 * BasicsMVPContract.Presenter. The Presenter's methods take course ids, paging values or share
 * targets, and the View's methods take the matching outcomes.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.mine.WeUserFriend;

import java.util.List;

public interface CourseDetailActivityContractBackUp {

    interface View extends BasicsMVPContract.View {
        void getSignUpDetailsSuccess(Integer status);

        void onCollectSuccess();

        void getMyFriendsSuccess(List<WeUserFriend> friendList);

        void shareFriendSuccess();

    }

    /**
     * The qualified name CourseDetailActivityContractBackUp.View resolves to the same nested View
     * that the bare name would.
     */
    interface Presenter extends BasicsMVPContract.Presenter<CourseDetailActivityContractBackUp.View>{

        void getSignUp(Integer courseId);

        void collect(Integer courseId);

        void unCollect(Integer courseId);

        void getMyFriendList(Integer pageSize, Integer pageNum);

        /**
         * isWechat and chatId are boxed Integers, so callers can pass null.
         */
        void share(Integer courseId, Integer isWechat, Integer chatId);
    }
}
