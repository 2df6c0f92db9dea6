/*
 * Backs a question page in a random multi test: it loads a question group and its collect status,
 * sends a message to a group or user and lists friends, with results coming back through the View.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.util.List;

public interface RandomMultiTestAnswerFragmentContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getGroupQuestionInfo(int questionId);

        void getCollectStatus(int questionId);

        void sendMessage(int type, int groupId, String value, int questionId, int toUser);

        /**
         * Unlike the other requests it returns an Observable, so the caller subscribes to the ban
         * response itself and no View method receives it.
         */
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        void getMyFriendList(Integer currentPage, Integer pageSize);

    }

    interface View extends BasicsMVPContract.View {

        void getGroupQuestionInfoSuccess(GroupQuestionInfo groupQuestionInfo);

        void getCollectStatusSuccess(int status);

        void sendMessageSuccess();

        void getMyFriendsSuccess(List<UserFriend> items);

    }

}
