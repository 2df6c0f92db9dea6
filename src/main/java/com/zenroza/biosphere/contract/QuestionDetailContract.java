/*
 * Question-detail contract on StatusContract. The presenter pages answers, loads teacher and
 * friend lists, shares, invites, collects, follows and praises. The view receives detail, answer,
 * friend and teacher beans or a UserFriend list, and teacher lists also have a fail callback.
 * Every other action reports back only through a no-argument success method.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AnswerListBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.QuestionDetailBean;
import com.zenroza.biosphere.bean.TeacherListBean;

import java.util.List;

public interface QuestionDetailContract {
    interface QuesDetailPresenter extends StatusContract.Presenter<View> {
        /**
         * The order is type, page, pageSize, questionId; paging is String here, but int in
         * getMyFriedLists below.
         */
        void getAnswerLists(String type, String page, String pageSize, String questionId);

        void getTeachList(String page, String pageSize, String userId);

        void getFriendList(String page, String pageSize, String userId);

        void shareFriend(String moduleId, String type, String contact);

        void getMyFriedLists(String id, int page);

        /**
         * The second argument is the invited user's id, unlike MyQuestionContract's version, which
         * takes a questionFrontId.
         */
        void questionInvitation(String questionId, String userId);

        /**
         * Takes a type with the id, unlike the one-argument onCollect in PersonHomeSpeakContract.
         */
        void onCollect(String id, String type);

        void onFollow(String userId);

        /**
         * The order is answer_id, userId, type, all Strings.
         */
        void onPraise(String answer_id, String userId, String type);
    }

    interface View extends StatusContract.View {
        void getQuesDetailSuccess(QuestionDetailBean questionDetailBean);

        void getAnswerListsSuccess(AnswerListBean answerListBean);

        void shareFriendSuccess();

        void getMyFriendListsSuccess(List<UserFriend> myFriendBean);

        void getFriendSuccess(FriendListBean friendListBean);

        void getTeachListSuccess(TeacherListBean teacherListBean);

        void getTeachListFail();

        void onCollectSuccess();

        void onFollowSuccess();

        void onPraiseSuccess();

        void questionInvitationSuccess();
    }
}
