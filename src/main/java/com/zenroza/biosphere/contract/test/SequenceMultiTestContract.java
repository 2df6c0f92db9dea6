/*
 * Backs a question page in a sequence multi test: it loads a question group, sends chat messages,
 * lists friends and submits an answer with its selection and group details. Each request but
 * getChatBannedInfo returns nothing; that one returns an Observable of the ban response, which the
 * caller subscribes to instead of waiting for a View callback.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.util.List;

public interface SequenceMultiTestContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getGroupQuestionInfo(int questionId);

        void sendMessage(int type, int groupId, String value, int questionId, int toUser);

        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        void getMyFriendList(Integer currentPage, Integer pageSize);

        /**
         * Carries selectAnswer, isGroup and groupInfo along with the answer.
         */
        void submitAnswer(int questionId, int fCateId, int sCateId, int type, String answer, String selectAnswer, int isGroup, String groupInfo, Integer isCorrect);

    }

    interface View extends BasicsMVPContract.View {

        /**
         * Hands back a category beside the group info, which the random multi test's group
         * callback does not.
         */
        void getGroupQuestionInfoSuccess(GroupQuestionInfo groupQuestionInfo, Integer category);

        void sendMessageSuccess();

        void getMyFriendsSuccess(List<UserFriend> item);

    }

}
