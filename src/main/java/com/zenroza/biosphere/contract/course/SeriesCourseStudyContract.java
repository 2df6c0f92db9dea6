/*
 * Declares the MVP contract for sharing a course while studying it: share links, outside shares,
 * friend lists, private messages and a course share-info page. The void Presenter calls report
 * back through their View success methods. The two banned-info calls instead return Observables of
 * BasicsResponse for the caller to subscribe to.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseShareInfoBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.util.List;

public interface SeriesCourseStudyContract {

    interface View extends BasicsMVPContract.View {
        // 分享友链
        void getShareUrlSuccess(String shareUrl);
        // 外部分享
        void shareOutsideSuccess(WorkShareBean shareBean, int shareType);
        // 获取好友
        void getMyFriendsSuccess(List<UserFriend> friends);
        // 好友分享成功
        void shareFriendSuccess();
        // 发送私信
        void sendMessageSuccess();
        // 获取课程话术页
        void getShareInfoSuccess(String share_url, CourseShareInfoBean shareInfoBean);
    }

    /**
     * getCourseShareInfo takes the user id as a String, while every other id here is an int. Its
     * result reaches getShareInfoSuccess together with a share URL.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        // 友链分享
        void getShareUrl(int type, int sourceId);
        // 外链分享
        void shareOutSide(int type, int way, int sourceId);
        // 获取好友列表
        void getMyFriendList(Integer page, Integer pageSize);
        // 发送私信
        void sendMessage(int senderUserId, int msgType, String msgBody, int type, int sourceId);
        // 获取禁言信息
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        // 获取私信禁言信息
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();
        // 获取话术页
        void getCourseShareInfo(String userId, int courseId);
    }

}
