/*
 * Declares a status-aware variant of the video list contract in which collect, uncollect and alike
 * take the whole VideoBean instead of an id, and their view callbacks take a VideoBean. Argument
 * order differs from CommonVideoListContract in getShareUrl and videoView, where the id comes
 * first. Ban-info queries return Observables; every other request is void.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface VideoListContract {
    /**
     * Extends StatusContract.View, unlike the common and detail contracts, and declares no
     * shareFriendsSuccess, unfollow or uncollect callback.
     */
    interface View extends StatusContract.View {
        void getVideoListSuccess(VideoListBean videoListBean);

        /**
         * Carries a list position, though onCollect takes only the bean.
         */
        void onCollectSuccess(VideoBean videoBean, int position);

        /**
         * Carries a type and a userId, while onFollow and onUnfollow take only the friend id.
         */
        void onFollowSuccess(int type, int userId);

        void alikeVideoSuccess(VideoBean videoBean);

        void getMyFriendsSuccess(List<UserFriend> userFriends);

        void getGiftSuccess(List<GiftBean> list, String userMoney, Integer sourceId, Integer toUserId);

        void getShareUrlSuccess(String shareUrl);

        void shareOutsideSuccess(WorkShareBean workShareBean, int type);

        void sendMessageSuccess();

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

    interface Presenter extends StatusContract.Presenter<View> {
        void getVideoList(int type, int cateId, int page, int pageSize);

        void onFollow(Integer friendId);

        void onCollect(VideoBean videoBean);

        void onUnfollow(Integer friendId);

        void onUnCollect(VideoBean videoBean);

        /**
         * Takes the bean first and the type second, the reverse of the id-based alikeVideo
         * elsewhere.
         */
        void alikeVideo(VideoBean videoBean, Integer type);

        void getMyFriendList(Integer page, Integer pageSize);

        void getGiftList(Integer page, Integer pageSize);

        /**
         * Takes the id before the type, the reverse of getShareUrl(type, sourceId) in the other
         * two contracts.
         */
        void getShareUrl(Integer id, Integer type);

        /**
         * The third argument is named resourceId here but sits where the other contracts put
         * sourceId.
         */
        void shareOutside(Integer type, Integer way, Integer resourceId);

        void sendMessage(int type, int userId, String content, int style, int targetId);

        Observable<BasicsResponse<BannedInfo>> getBannedInfo();

        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId);

        void getVideoCommentList(Integer videoId, Integer type, Integer page, Integer pageSize);

        void getVideoCommentDetail(Integer id, Integer type, Integer page, Integer pageSize);

        void delComment(int id, int channelId, int position);

        void giveComment(int id, int channelId, int position);
        void replyComment(int id, int channelId, String content, int commentId);
        void addComment(int id, String content, List<File> images);

        /**
         * Takes the video id first, then the type, the reverse of
         * CommonVideoListContract.videoView.
         */
        void videoView(Integer videoId, Integer type);
    }
}
