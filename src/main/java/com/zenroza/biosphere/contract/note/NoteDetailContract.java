/*
 * Pairs a presenter interface and a view interface for a note detail screen, covering note info,
 * comments and replies, likes, collection, following, gifts, sharing, messaging and joining a
 * circle. Presenter is bound to this file's View through the type argument of
 * StatusContract.Presenter, and View extends StatusContract.View. Every Presenter method returns
 * void except getBannedInfo and getChatBannedInfo, which return an Observable the caller
 * subscribes to itself. Results of the void methods have no return value, and the View declares
 * success callbacks for them plus a few failure ones such as getNoteInfoError and onRewardFail.
 */
package com.zenroza.biosphere.contract.note;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.note.CommentDetailBean;
import com.zenroza.biosphere.bean.note.NoteDetailBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface NoteDetailContract {
    /**
     * The type argument ties this presenter to NoteDetailContract.View, so its view is typed to
     * the callbacks below.
     */
    interface Presenter extends StatusContract.Presenter<NoteDetailContract.View> {
        // 分享到会话
        void shareOutSide(int type, int way, int id);
        // 获取动态信息
        void getNoteInfo(Integer userId, Integer type, Integer page, Integer pageSize ,Integer commentId);
        // 关注
        void follow(Integer userId);
        // 取消关注
        void unFollow(Integer userId);

        // 点赞
        void praiseNote(Integer type, Integer noteId,Integer commentId);

        // 取消点赞
        void unPraiseNote(Integer type, Integer noteId,Integer commentId);

        // 收藏
        void collectNote(Integer userId);

        // 取消收藏
        void unCollectNote(Integer userId);

        // 发布动态评论
        void publishNoteReply(Integer noteId, String content, List<File> cover);
        // 添加回复
        void addNoteReply(Integer noteId, Integer userId, Integer replyId, String content, Integer type);

        // 获取评论详情
        void getCommentDetail(Integer userId, Integer type, Integer page, Integer pageSize);
        // 删除动态评论
        void delComment(int id, int noteId, int type);

        // 获取推荐
        void getRecommendList(int type, String keyword);

        // 获取禁言信息
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        /**
         * Has the same return shape as getBannedInfo: the caller subscribes and reads the
         * BannedInfo from the BasicsResponse wrapper.
         */
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        // 会话
        void sendMessage(int id, int msgType, String msgBody, int type, int sourceId);
        // 赠送
        void giveMoney(String price, Integer sourceId, Integer giftId, Integer id);
        // 获取礼物
        void getGiftList(Integer page, Integer limit);
        // 加入
       void joinCircle(Integer id);
       // 获取分享地址
        void getShareUrl(int type, int sourceId);
        // 获取好友师资
        void getMyFriendList(Integer page, Integer pageSize);
    }
    interface View extends StatusContract.View {
        /**
         * Receives the share payload together with an int id, so the view gets an id back
         * alongside the bean.
         */
        void shareOutsideSuccess(WorkShareBean bean, int id);
        // 获取动态信息
        void getNoteInfoSuccess(NoteDetailBean data);

        void onFollowSuccess();

        /**
         * Unlike onFollowSuccess and onCollectSuccess, which take nothing, the praise result
         * carries two ints, type and attendance.
         */
        void onPraiseSuccess(int type,int attendance);

        void onCollectSuccess();

        void publishNoteReplySuccess(NoteDetailBean.Reply data);
        // 获取评论详情
        void getCommentDetailSuccess(CommentDetailBean data);
        // 删除评论
        void onDelCommentSuccess();
        // 删除回复
        void onDelReplySuccess(int pos);
        // 推荐
        void getNoteRecommendSuccess(List<RecommendBean> data);
        // 获取好友列表
        void getMyFriendsSuccess(List<UserFriend> data);
        // 发送回复
        void sendCommentReplySuccess(int pos, CommentDetailBean.Comment comment, Integer replyId);
        // 赠送
        void getGiftSuccess(List<GiftBean> data, String money, Integer sourceId, Integer toUserId);

        /**
         * Reward outcomes are split into this callback and onRewardFail, and neither takes any
         * arguments.
         */
        void onRewardSuccess();

        void onRewardFail();
        // 获取动态信息失败
        void getNoteInfoError();
        // 加入成功
        void joinCircleSuccess();
        // 获取分享地址
        void getShareUrlSuccess(String data);
        // 发送消息
        void sendMessageSuccess();
        // 分享给好友成功
        void shareFriendSuccess();
    }
}
