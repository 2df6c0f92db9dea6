/*
 * Defines the MVP contract for a document detail screen. It covers detail loading, following,
 * gifting money, comments and replies with likes and deletion, attachment download,
 * recommendations, sharing, joining a circle, collecting, ordering and liking. Most Presenter
 * methods are void and answer through a View callback. getBannedInfo and getChatBannedInfo instead
 * return Observables of BasicsResponse for the caller to subscribe to. Some calls carry UI context
 * through the round trip: getFileUrl passes a MyDocsFileListAdapter and position that
 * getFileUrlSuccess receives again, and the comment-like and reply callbacks also carry a list
 * position.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.docs.DocsCommentInfoBean;
import com.zenroza.biosphere.bean.docs.DocsCommentListBean;
import com.zenroza.biosphere.bean.docs.DocsInfoBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 资料详情Contract
 */
public interface DocsDetailContract {

    /**
     * Several callbacks carry the id of the affected item: onFollowSuccess, collectSuccess,
     * likeDataSuccess, onDocsCommentDelSuccess and onDocsReplyDelSuccess. getGiftSuccess delivers
     * the gift list together with a money String and boxed data and user ids. onOrderSuccess
     * receives the order number as a String.
     */
    interface View extends StatusContract.View {
        // 获取资料详情
        void getDataInfoSuccess(DocsInfoBean docsInfo);
        // 关注成功
        void onFollowSuccess(int userId);
        // 打赏成功
        void onRewardSuccess();
        // 打赏失败
        void onRewardFail();
        // 获取礼物列表
        void getGiftSuccess(List<GiftBean> list, String money, Integer dataId, Integer userId);
        // 创建订单成功
        void onOrderSuccess(String orderNo);
        // 获取资料评论列表
        void getDataCommentListSuccess(DocsCommentListBean dataCommentList);
        // 添加资料评论成功
        void addDocsCommentSuccess(DocsCommentListBean.DocsComment comment);
        // 资料评论点赞成功
        void onCommentLikeSuccess(DocsCommentListBean.DocsComment comment, int position);
        // 获取资料评论详情成功
        void getCommentInfoSuccess(DocsCommentInfoBean commentInfo);
        // 添加评论回复成功
        void addCommentReplySuccess(DocsCommentInfoBean.DocsCommentReply comment, int position);
        // 评论回复点赞成功
        void onPraiseCommentSuccess(int commentId, int position);
        // 获取附件下载地址成功
        void getFileUrlSuccess(MyDocsFileListAdapter adapter, int position, String url);
        // 获取资料推荐列表
        void getDocsRecommendSuccess(List<RecommendBean> list);
        // 获取好友列表
        void getMyFriendsSuccess(List<UserFriend> friends);
        // 外链分享成功
        void shareOutsideSuccess(WorkShareBean shareBean, int shareType);
        // 游客分享
        void getShareUrlSuccess(String shareUrl);
        // 发送私信成功
        void sendMessageSuccess();
        // 好友分享成功
        void shareFriendSuccess();
        // 加入圈子成功
        void joinCircleSuccess();
        // 删除资料评论成功
        void onDocsCommentDelSuccess(int commentId);
        // 删除资料评论回复成功
        void onDocsReplyDelSuccess(int replyId);
        // 获取资料信息失败
        void getDataError();
        // 资料收藏
        void collectSuccess(int docsId);
        // 资料点赞
        void likeDataSuccess(int docsId);
    }

    /**
     * giveDataComment is overloaded by parameter list. One form takes (DocsComment, int) for a
     * first-level comment; the other takes (int, int, int), which includes a reply id.
     * addCommentReply and dataOrder take boxed Integer and Double values, so those arguments can
     * be null. getShareUrl here takes (docsId, shareType), the reverse of the (type, sourceId)
     * order in the course contracts.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取资料详情
        void getDataInfo(int docsId);
        // 关注
        void follow(int userId);
        // 取消关注
        void unfollow(int userId);
        // 获取礼物列表
        void getGiftList(Integer type, Integer status);
        // 创建订单
        void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId);
        // 获取资料评论列表
        void getDataCommentList(int workId, int pageNum, int pageSize, int type, int userId);
        // 添加资料一级评论
        void addComment(int docsId, String comment, List<File> files);
        // 二级评论
        void addCommentReply(Integer commentedUserId, Integer replyId, String comment, int workId);
        // 评论点赞
        void giveDataComment(DocsCommentListBean.DocsComment comment, int type);
        // 获取评论详情
        void getDataCommentInfo(int docsId, int commentId, int pageNum, int pageSize);
        // 二级评论点赞取消
        void giveDataComment(int docsId, int commentId, int replyId);
        // 获取文件下载地址
        void getFileUrl(MyDocsFileListAdapter fileListAdapter, int position, int fileId);
        // 文件下载完成的统计
        void fileDownload(int fileId);
        // 获取资料推荐列表
        void getRecommendList(int recommendId, String type);
        // 获取好友列表
        void getMyFriendList(Integer page, Integer pageSize);
        // 外链分享
        void shareOutSide(int type, int way, int sourceId);
        // 游客登录分享
        void getShareUrl(int docsId, int shareType);
        // 发送私信
        void sendMessage(int senderId, int recipientId, String content, int shareType, int itemType);
        // 获取禁言信息
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        // 获取私信禁言信息
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();
        // 加入群资料
        void joinCircle(Integer circleId);
        // 删除资料评论
        void delComment(int docsId, int commentId, int recipientUserId, int type);
        // 收藏资料
        void collect(int docId);
        // 取消收藏
        void cancelCollect(int docId);
        // 资料报名
        void dataOrder(Integer docId, String orderNo, Integer recipientUserId, Double originPrice, Integer useBalance, Integer count);
        // 点赞资料
        void likeData(int type, int dataId);
    }
}
