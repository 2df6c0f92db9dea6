/*
 * Defines the two sides of the answer-details screen as a pair of nested interfaces. The presenter
 * takes the user's actions (tip, like, reply to comment, invite, follow) and reports outcomes back
 * through the matching View callbacks. Presenter is typed on this View through
 * StatusContract.Presenter<View>, so an implementation can reach these callbacks directly.
 */
package com.zenroza.biosphere.contract.question;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.WeGiftBean;
import com.zenroza.biosphere.bean.mine.WeFriendTeacherBean;
import com.zenroza.biosphere.bean.question.WeAnswerDetailBean;

import java.util.List;

public interface AnswerDetailsContract {

    /**
     * Callbacks the presenter invokes with results, inheriting the shared status handling of
     * StatusContract.View.
     */
    interface View extends StatusContract.View {

        void getAnswerInfoSuccess(WeAnswerDetailBean bean);

        void onRewardSuccess();

        /***
         * 悬赏失败
         */
        void onRewardFail();

        void onPraiseSuccess();


        void onReplySuccess();

        void onReplyFail();

        /**
         * Unlike getGiftListSuccess, this carries the nickname, answer id and user id alongside
         * the gifts, so the receiver knows which answer and user the gift list belongs to.
         */
        void getGiftSuccess(List<WeGiftBean> list, String nickname, Integer answerId, Integer userId);

        void getGiftListSuccess(List<WeGiftBean> weGiftBeanList);

        void getFriendTeacherListSuccess(Integer type, List<WeFriendTeacherBean> friendTeacherBeanList);

        void getMyInfoSuccess(UserInfoBean userInfoBean);

        void inviteAnswerSuccess();

        void onFollowSuccess();



    }

    /**
     * giveMoney ends in onRewardSuccess or onRewardFail, and getFriendTeacherList hands its type
     * argument back through getFriendTeacherListSuccess.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * 打赏回答
         */
        void giveMoney(String paypwd, Integer giftId, Integer replyId, Integer type);

        void getGiftList(Integer type,Integer answerId);


        void onPraiseQuestion(Integer answerId);

        void onUnPraiseQuestion(Integer answerId);

        void commentGive(Integer replyId);

        void cancelCommentGive(Integer replyId);

        void replyComment(Integer reply_id, Integer type, Integer comment_id, Integer reply_user_id, String content);

        void getFriendTeacherList(Integer type,String name);

        void getMyInfo();

        /**
         * userId is a String here, while every other id in this contract is an Integer.
         */
        void inviteAnswer(Integer answerId,String userId);

        void onFollow(Integer creatorId);

        void onUnfollow(Integer creatorId);

    }
}
