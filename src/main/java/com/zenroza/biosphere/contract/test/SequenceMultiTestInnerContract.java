/*
 * Declares, for a single question in a sequence multi test, the same requests and callbacks with
 * the same signatures as RandomMultiTestInnerAnswerFragmentContract: collecting, a paged comment
 * thread with replies, deletion and corrections, fill-blank answers, gifts, rewards and sharing.
 * Each request but getBannedInfo returns nothing, so its result can only reach the view through
 * the callbacks below.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface SequenceMultiTestInnerContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        /**
         * collect and cancelCollect share one sourceId, but their callbacks carry no id, so the
         * view has to remember which source it toggled.
         */
        void collect(int sourceId);

        void cancelCollect(int sourceId);

        void getCommentList(Integer questionId, Integer currentPage, Integer pageSize, Integer type, Integer commentId);

        void addTopicComment(Integer questionId, String content, List<File> fileList);

        void delComment(Integer type, Integer commentId, Integer questionId);

        /**
         * The reply comes back through replyTopicCommentSuccess with an int commentId the view can
         * use to place it.
         */
        void replyComment(Integer replyId, Integer pid, String content);

        void giveComment(Integer type, Integer questionId, Integer commentId, Integer giveId);

        void getCommentInfo(Integer id, Integer page, Integer pageSize, Integer type);

        /**
         * timeId is a Long, unlike the Integer ids beside it, so an int value must be widened
         * first.
         */
        void submitFillBlankAnswer(Integer type, Long timeId, Integer reelRecordId, Integer questionId, String answer, Integer isCorrect);

        /**
         * getGiftSuccess answers with money, source and receiver values that are not among these
         * two arguments.
         */
        void getGiftList(Integer currentPage, Integer limit);

        /**
         * The result of a reward is onRewardSuccess or onRewardFail.
         */
        void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId);

        /**
         * Returns an Observable of the ban response, so the caller subscribes to it rather than
         * waiting for a View callback.
         */
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();

        void correct(Integer commentId, String value);

        void getShareUrl(Integer type, Integer sourceId);

        void shareOutside(Integer type, Integer way, Integer sourceId);
    }

    interface View extends BasicsMVPContract.View {

        void onCollectSuccess();

        void onCancelCollectSuccess();

        void getCommentListSuccess(TopicCommentListBean topicCommentListBean);

        void addCommentSuccess(TopicCommentListBean.Comment comment);

        void onDelCommentSuccess();

        void replyTopicCommentSuccess(TopicCommentInfoBean.Reply reply, int commentId);

        /**
         * Echoes questionId, commentId and type, so the view can find the comment it acted on.
         */
        void giveCommentSuccess(int questionId, int commentId, int type);

        void getCommentInfoSuccess(TopicCommentInfoBean replys);

        void onRewardSuccess();

        void onRewardFail();

        void onDelReplySuccess(int replyId);

        void submitReasonSuccess();

        /**
         * Echoes the money, source and receiver for the next gift step.
         */
        void getGiftSuccess(List<GiftBean> list, String money, Integer sourceId, Integer toUserId);

        void getShareUrlSuccess(String url);

        void shareOutsideSuccess(WorkShareBean shareBean, int type);

    }

}
