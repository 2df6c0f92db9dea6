/*
 * Declares the MVP pair for a topic screen that covers comments and replies, gifts and rewards,
 * sharing, collecting, deletion, corrections and answer submission. Presenter is typed as
 * BasicsMVPContract.Presenter<View>, so an implementation is bound to this View. Nearly every
 * Presenter method returns void, and the View declares callbacks that take the loaded beans or
 * ids. The two banned-info queries are the exceptions: they return an RxJava Observable, and the
 * caller must subscribe to it to get a result.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface SequenceTestFragmentContract {
    interface View extends BasicsMVPContract.View{
        void getCommentInfoSuccess(TopicCommentInfoBean data);
        void getCommentListSuccess(TopicCommentListBean data);
        void addCommentSuccess(TopicCommentListBean.Comment data);
        /**
         * Unlike the other reply and comment callbacks, this one carries a second int, position,
         * next to the reply bean.
         */
        void replyTopicCommentSuccess(TopicCommentInfoBean.Reply data,int position);
        /**
         * All three values are primitive ints, so a caller can never pass null here.
         */
        void giveCommentSuccess(int id,int starCount,int stampCount);
        void getMyFriendsSuccess(List<UserFriend> data);
        void getShareUrlSuccess(String data);
        void shareOutsideSuccess(WorkShareBean data,int type);
        /**
         * Besides the gift list, this reports the user's money and passes back the work and author
         * ids.
         */
        void getGiftSuccess(List<GiftBean> data, String money, Integer workId, Integer authorId);
        void onRewardSuccess();
        /**
         * It takes no arguments, so the view learns only that the reward failed, not why.
         */
        void onRewardFail();

        void sendMessageSuccess();
        void onCollectSuccess();
        void onCancelCollectSuccess();
        void onDelCommentSuccess();
        void onDelReplySuccess(int replyId);
        void submitReasonSuccess();


    }
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        void getCommentInfo(Integer topicId, Integer page, Integer pageSize, Integer type);
        void getCommentList(Integer topicId, Integer page, Integer pageSize, Integer type, Integer commentId);
        /**
         * Takes a List of File, so one comment can go with zero or more local files.
         */
        void addTopicComment(Integer topicId, String comment, List<File> file);
        void giveComment(Integer id, Integer commentId,Integer type, Integer giveType);
        void replyComment(Integer topicId, Integer commentId,String comment);

        void getMyFriendList(Integer page,Integer pageSize);
        void correct(Integer id,String reason);

        void getShareUrl(Integer type,Integer id);
        void shareOutside(Integer id,Integer type,Integer shareType);

        void getGiftList(Integer type, Integer moneyType);

        void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId);

        /**
         * The ids are primitive ints here, unlike the boxed Integer parameters of most other
         * Presenter methods, so none of them can be null.
         */
        void sendMessage(int toUserId, int msgType,String content,int sourceType,int sourceId);

        void collect(int topic_id);

        void cancelCollect(int topic_id);

        /**
         * comment_id and reply_id are both boxed Integers, so either can be passed as null.
         */
        void delComment(Integer topic_id, Integer comment_id,Integer reply_id);

        /**
         * is_fraction is the only boxed Integer among the int parameters, so it alone can be null.
         */
        void submitAnswer(int topic_id, int chapter_id, int work_id, int obj_id, String answer, String voice_resource, int use_time, String answer_jpge, Integer is_fraction);

        /**
         * Returns an Observable instead of using a View callback, and the result arrives only once
         * the caller subscribes.
         */
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();
    }
}
