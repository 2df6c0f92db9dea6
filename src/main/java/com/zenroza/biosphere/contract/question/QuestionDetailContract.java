/*
 * Pairs a presenter and view for a question detail screen covering question info, answers and
 * replies, likes, rewards, teacher invitations, collection, following, sharing and messaging.
 * Presenter is bound to this file's View through StatusContract.Presenter's type argument, and
 * View extends StatusContract.View. Every Presenter method returns void except getBannedInfo and
 * getChatBannedInfo, which return an Observable the caller must subscribe to. Failure callbacks
 * exist only for question info and rewards; the other View methods report success.
 */
package com.zenroza.biosphere.contract.question;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.question.AnswerDetailBean;
import com.zenroza.biosphere.bean.question.QuestionDetailBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface QuestionDetailContract {
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取问题信息
        void getQuestionInfo(Integer userId,Integer type, Integer page, Integer pageSize,
                             int commentId);
        // 获取推荐
        void getRecommendList(int type, String keyword);
        // 获取好友师资
        void getMyFriendList(Integer page, Integer pageSize);

        // 点赞问题
        void onPraiseQuestion(Integer authorId);
        /**
         * This is the undo counterpart of onPraiseQuestion. Both take only an id named authorId.
         */
        void onUnPraiseQuestion(Integer authorId);

        // 获取回答详情
        void getAnswerDetail(Integer userId, Integer originId, Integer page, Integer size);

        // 获取禁言信息
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        /**
         * Has the same Observable return shape as getBannedInfo, but covers the chat case.
         */
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        // 奖励
        void giveMoney(String icon, Integer type, Integer userId, Integer id);

        // 获取礼物
        void getGiftList(Integer page, Integer limit);

        // 发布回答
        void addAnswer(Integer questionId, String content, List<File> cover);

        // 添加回复
        void addAnswerReply(Integer answerId, Integer questionId, Integer id, String icon);

        // 获取邀请师资
        void getFriendTeacherList(Integer type, String content, int page, int pageSize);
        // 邀请回答
        void inviteAnswer(Integer userId, String noticeIds);

        // 收藏
        void onCollect(Integer sourceId, Integer replyId);
        /**
         * Collect and uncollect take both a source id and a reply id, so either one can be
         * targeted.
         */
        void onUnCollect(Integer sourceId, Integer replyId);

        // 删除回复
        void delComment(Integer id, Integer questionId);

        // 点赞回答、评论
        void allAnswerAlike(Integer questionId, Integer answerId, Integer type, Integer followerId);
        /**
         * Takes the same four arguments as allAnswerAlike, so a like can be undone by passing the
         * values used to set it.
         */
        void cancelAllAnswerAlike(Integer questionId, Integer answerId, Integer type,  Integer followerId);
        // 加入圈子
        void joinCircle(Integer circleId);
        // 分享到会话
        void shareOutSide(int type, int way, int id);
        // 关注
        void onFollow(Integer userId);
        /**
         * Has the same signature as onFollow. The View has a single onFollowSuccess taking type
         * and postType rather than separate follow and unfollow callbacks.
         */
        void onUnfollow(Integer userId);
        // 获取分享地址
        void getShareUrl(int type, int sourceId);
        // 会话
        void sendMessage(int id, int msgType, String msgBody, int type, int sourceId);
    }

    interface View extends StatusContract.View {
        // 分享到会话成功
        void shareOutsideSuccess(WorkShareBean bean, int id);
        // 获取问题信息
        void getQuestionInfoSuccess(QuestionDetailBean data);

        /**
         * Delivers an AnswerDetailBean, whose nested Comment type is also what
         * sendAnswerReplySuccess carries.
         */
        void getAnswerInfoSuccess(AnswerDetailBean data);

        /**
         * Takes no arguments. It is the View's failure hook for question info.
         */
        void getQuestionError();

        void getQuestionRecommendSuccess(List<RecommendBean> data);

        void getMyFriendsSuccess(List<UserFriend> data);
        // 奖励
        void onRewardSuccess();

        /**
         * Pairs with onRewardSuccess. Neither reward callback carries data.
         */
        void onRewardFail();
        // 获取礼物
        void getGiftSuccess(List<GiftBean> gift, String money, Integer answerId, Integer toUserId);

        /**
         * The new comment is delivered together with both questionId and answerId, which identify
         * where it belongs.
         */
        void sendAnswerReplySuccess(Integer questionId, Integer answerId, AnswerDetailBean.Comment comment);

        /**
         * Receives the newly added answer, typed as QuestionDetailBean.Reply.
         */
        void sendAnswerSuccess(QuestionDetailBean.Reply reply);// 邀请师资
        /**
         * Echoes an originId and two ints, type and originType, along with the teacher list. The
         * presenter's getFriendTeacherList takes a type but no originId.
         */
        void getFriendTeacherListSuccess(Integer originId, List<FriendTeacherBean> data, int type, int originType);
        // 邀请回答成功
        void inviteAnswerSuccess();

        void onDelAnswerSuccess();

        void onDelCommentSuccess();

        /**
         * Takes an int postType, the same parameter name used by onAnswerAlikeSuccess and
         * onFollowSuccess.
         */
        void onCollectSuccess(int postType);

        void onAnswerAlikeSuccess(int postType);

        // 点赞问题成功
        void onPraiseSuccess(int type);

        void joinCircleSuccess();
        // 关注成功
        void onFollowSuccess(int type, int postType);
        // 获取分享地址
        void getShareUrlSuccess(String data);
        // 发送消息
        void sendMessageSuccess();
        // 分享给好友成功
        void shareFriendSuccess();
    }
}
