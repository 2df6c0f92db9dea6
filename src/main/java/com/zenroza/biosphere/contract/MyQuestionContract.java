/*
 * Question-management contract on StatusContract. The presenter lists, deletes and invites on
 * questions, loads friend and teacher lists with String paging, and follows users. The view gets
 * data beans for the lists, and separate fail callbacks only for deletion and the teacher list.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.MyQuestionBean;
import com.zenroza.biosphere.bean.TeacherListBean;

public interface MyQuestionContract {
    interface MyQuestionPresenter extends StatusContract.Presenter<View> {
        /**
         * Argument order here is page, pageSize, userId, the same as getFriendList and
         * getTeachList below.
         */
        void getMyQuestionList(String page, String pageSize, String userId);

        void deleteMyQuestion(String questionId);

        void getFriendList(String page, String pageSize, String userId);

        void getTeachList(String page, String pageSize, String userId);

        void onFollow(String userId);

        /**
         * Both ids are Strings, questionId first and questionFrontId second, so a swapped pair
         * compiles without complaint.
         */
        void questionInvitation(String questionId, String questionFrontId);
    }

    interface View extends StatusContract.View {
        void getMyQuestionListSuccess(MyQuestionBean myQuestionBean);

        void deleteMyQuestionSuccess();

        void deleteMyQuestionFail();

        void questionInvitationSuccess();

        void getFriendSuccess(FriendListBean friendListBean);

        void getTeachListSuccess(TeacherListBean teacherListBean);

        void getTeachListFail();

        void onFollowSuccess();
    }
}
