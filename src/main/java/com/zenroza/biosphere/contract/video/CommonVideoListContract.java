/*
 * Declares the presenter and view halves of a screen that pages video lists and acts on them:
 * follow and collect toggles, friend and gift lists, sharing, chat messages, tips and the comment
 * thread. Each void presenter method returns nothing, so any result can reach the screen only
 * through the view's callbacks. The two ban-info queries are the exception: they return an RxJava
 * Observable that the caller subscribes to and reads itself.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.bean.video.VideoInfoBean;
import com.zenroza.biosphere.bean.video.VideoInfoListBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface CommonVideoListContract {
    /**
     * Bound to this contract's View type, so an implementation can only report through the
     * callbacks below; the paged list request takes boxed Integer filters, so any of them can be
     * passed as null.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        /**
         * @description 视频信息
         */
        void getVideoInfoList(Integer page, Integer pageSize, Integer channelId, Integer circleId, String keyword, Integer userId, Integer state, Integer auditState, Integer bulletinState);

        /**
         * Takes the type before the video id, while VideoListContract.videoView takes the id
         * first, so calls cannot be copied between the two unchanged.
         */
        void videoView(Integer type, Integer videoId);

        void alikeVideo(Integer type, Integer videoId);

        void onFollow(Integer friendId);

        void onCollect(Integer videoId);

        void onUnfollow(Integer friendId);

        void onUnCollect(Integer videoId);

        void getMyFriendList(Integer page, Integer pageSize);

        void getGiftList(Integer page, Integer pageSize);

        void getShareUrl(Integer type, Integer sourceId);

        void shareOutside(Integer type, Integer way, Integer sourceId);

        void sendMessage(int type, int userId, String content, int style, int targetId);

        /**
         * Returns an Observable of the wrapped BannedInfo instead of using a view callback;
         * getChatBannedInfo below has the same shape.
         */
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();

        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        /**
         * The price is a String, and sourceId and toUserId are the same two values that
         * getGiftSuccess hands to the view, so a gift picker can pass them through unchanged.
         */
        void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId);

        void getVideoCommentList(Integer videoId, Integer type, Integer page, Integer pageSize);

        void getVideoCommentDetail(Integer id, Integer type, Integer page, Integer pageSize);

        /**
         * Takes the same id, channelId and position triple as giveComment; only the give path has
         * a view callback that carries that triple back.
         */
        void delComment(int id, int channelId, int position);

        void giveComment(int id, int channelId, int position);
        void replyComment(int id, int channelId, String content, int commentId);
        void addComment(int id, String content, List<File> images);

        void getVideoLocation(Integer page, Integer pageSize, Integer circleId, String keyword, Integer userId, Integer videoId);

    }
    /**
     * Of its success callbacks, onTipSuccess and onTipFail form the only pair with a failure
     * counterpart; most other callbacks carry no data.
     */
    interface View extends BasicsMVPContract.View {
        void getVideoInfoListSuccess(int type, VideoInfoListBean videoInfoList);

        void getVideoInfo(VideoInfoBean.Count count);

        void onFollowSuccess();

        void onCollectSuccess();

        void getMyFriendsSuccess(List<UserFriend> userFriends);

        /**
         * Delivers the balance as a String next to the gift list, plus the sourceId and toUserId
         * that giveMoney takes next.
         */
        void getGiftSuccess(List<GiftBean> list, String userMoney, Integer sourceId, Integer toUserId);

        void getShareUrlSuccess(String shareUrl);

        void shareFriendsSuccess();

        void shareOutsideSuccess(WorkShareBean workShareBean, int type);

        void sendMessageSuccess();

        void alikeVideoSuccess();

        void onTipSuccess();

        void onTipFail();

        void getCommentListSuccess(VideoCommentListBean commentList);

        void getCommentDetailSuccess(VideoCommentInfoBean commentList);

        void delCommentSuccess();

        void delCommentReplySuccess();

        void giveCommentSuccess(int id, int channelId, int position);

        void addCommentSuccess(VideoCommentListBean.Comment comment);

        /**
         * Carries the new reply together with an int id, while addCommentSuccess carries only the
         * comment.
         */
        void addCommentReplySuccess(VideoCommentInfoBean.Reply reply, int id);
    }
}
