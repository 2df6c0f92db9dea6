/*
 * Declares the contract for a screen built around one video: loading it by id, follow and collect
 * toggles, friend and gift lists, sharing, messages, tips and the comment thread. It mirrors
 * CommonVideoListContract almost member for member but has no paged list or videoView request, and
 * the only video load is getVideoInfo with a single id. Requests return nothing except the two
 * ban-info queries, which return Observables.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface VideoDetailContract {
    interface View extends BasicsMVPContract.View {
        /**
         * Takes a single VideoBean, not a list bean.
         */
        void getPersonVideoListSuccess(VideoBean videoListBean);

        void onFollowSuccess();

        void onCollectSuccess();

        void getMyFriendsSuccess(List<UserFriend> userFriends);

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

        void addCommentReplySuccess(VideoCommentInfoBean.Reply reply, int id);
    }

    /**
     * Bound to this contract's View; the detail load, getVideoInfo, is the one request the common
     * list presenter lacks.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getVideoInfo(Integer id);

        void alikeVideo(Integer type, Integer videoId);

        void onFollow(Integer friendId);

        void onCollect(Integer videoId);

        void onUnfollow(Integer friendId);

        void onUnCollect(Integer videoId);

        void getMyFriendList(Integer page, Integer pageSize);

        void getGiftList(Integer page, Integer pageSize);

        void getShareUrl(Integer type, Integer sourceId);

        /**
         * Takes type, way and sourceId in this order, as in CommonVideoListContract; the view
         * callback receives a WorkShareBean and a type int.
         */
        void shareOutside(Integer type, Integer way, Integer sourceId);

        void sendMessage(int type, int userId, String content, int style, int targetId);

        /**
         * Both ban-info queries return Observables that the caller subscribes to.
         */
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId);

        /**
         * Unlike the other list contracts, this one also takes a commentId with the video id.
         */
        void getVideoCommentList(Integer videoId, Integer type,  Integer page, Integer pageSize, Integer commentId);

        /**
         * Keeps the four-argument form, with no commentId, unlike the list request above.
         */
        void getVideoCommentDetail(Integer id, Integer type, Integer page, Integer pageSize);

        /**
         * Uses the same id, channelId and position triple as giveComment and giveCommentSuccess.
         */
        void delComment(int id, int channelId, int position);

        void giveComment(int id, int channelId, int position);
        void replyComment(int id, int channelId, String content, int commentId);
        void addComment(int id, String content, List<File> images);

    }
}
