/*
 * Defines the view and presenter for a screen built around one answer. The presenter loads the
 * answer, friend lists, teacher lists, gifts and a share link. It also sends praise, collect,
 * follow, reply, reward, share and invitation requests. The view gets a callback for each result,
 * and calls are paired only by name, such as getAnswerDetail with getAnswerDetailSuccess. Both
 * sides extend StatusContract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AnswerDetailBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.TeacherListBean;

import java.util.List;

public interface AnswerDetailsContract {

    interface View extends StatusContract.View {

        void onPraiseSuccess();

        void onCollectSuccess();

        void onFollowSuccess();

        void onReplySuccess();

        void onReplyFail();

        void onRewardSuccess();

        /**
         * Reply, reward and the teacher list each have a success and a failure callback. Every
         * other result reports success only.
         */
        void onRewardFail();

        void getFriendSuccess(FriendListBean friendListBean);

        void getTeachListSuccess(TeacherListBean teacherListBean);
        void getTeachListFail();

        void getGiftSuccess(List<GiftBean> listBean);

        /**
         * The share link comes back as a string, while onShareUrl itself takes no arguments.
         */
        void onShareSuccess(String share_url);

        void getAnswerDetailSuccess(AnswerDetailBean answerDetailBean);

        /**
         * This callback receives a List of UserFriend, whereas getFriendSuccess receives a single
         * FriendListBean.
         */
        void getMyFriendListsSuccess(List<UserFriend> myFriendBean);

        void shareFriendSuccess();

        void questionInvitationSuccess();

    }

    interface Presenter extends StatusContract.Presenter<View> {
        void onCollect(String id, String type);

        void onFollow(String userId);

        void onReply(String id, String pid, String type, String content);

        /**
         * The gift id is passed as a string.
         */
        void onReward(String answerId, String giftId);

        /**
         * The friend and teacher lists take page and pageSize as strings, but getMyFriedLists
         * takes page as an int.
         */
        void getFriendList(String question_id, String page, String pageSize);

        void getTeachList(String course_id, String page, String pageSize);

        void getAnswerDetail(String id);

        void onPraise(String answerId, String userId, String type);

        void onShareUrl();

        void getMyFriedLists(String id, int page);

        /**
         * All three values are passed as strings.
         */
        void shareFriend(String moduleId,String type,String contact);

        void questionInvitation(String questionId, String userId);
    }
}
