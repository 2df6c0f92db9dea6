package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Sequence multi-question outer contract: group info, chat sharing and answer submission.
 */
public interface SequenceMultiTestContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getGroupQuestionInfo(int groupId);

        void sendMessage(int type, int groupId, String value, int questionId, int toUser);

        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        void getMyFriendList(Integer currentPage, Integer limit);

        /**
         * Carries sign, language and sourceSign along with the answer; category is handed back in
         * getGroupQuestionInfoSuccess.
         */
        void submitAnswer(int paperId, int groupId, int questionId, int type, String answer, String sign, int language, String sourceSign, Integer category);

    }

    interface View extends BasicsMVPContract.View {

        /**
         * Category is returned with the info so the view can choose how to show it.
         */
        void getGroupQuestionInfoSuccess(GroupQuestionInfo groupQuestionInfo, Integer category);

        void sendMessageSuccess();

        void getMyFriendsSuccess(List<UserFriend> item);

    }

}
