/*
 * Declares the contract for sharing a course: fetching share info and an outside link, sending the
 * course to in-app friends as a message, listing friends, and sharing outside the app. Each
 * request answers through a View callback, except the two ban checks, which return RxJava
 * Observables.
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

public interface CourseStudyInfoContract {

    interface Presenter extends BasicsMVPContract.Presenter<CourseStudyInfoContract.View>{

        /**
         * Takes the course id as a String. The reply, getShareInfoSuccess, carries an image URL
         * along with the share info.
         */
        void getCourseShareInfo(String courseId, int type);

        /**
         * 获取分享链接
         *
         * @param type 类型
         * @param id   课程的ID
         */
        void getShareUrl(int type, int id);

        /**
         * @param id   要分享的查用户的ID
         * @param type 分享的课程的ID
         * @param msgBody
         * @param sourceType
         * @param sourceId
         */
        void sendMessage(int id, int type, String msgBody, int sourceType, int sourceId);

        /**
         * 获取用户好友
         *
         * @param page
         * @param pageSize
         */
        void getMyFriendList(Integer page, Integer pageSize);

        /**
         * 分享到系统以外的好友
         *
         * @param type
         * @param way
         * @param sourceId
         */
        void shareOutSide(int type, int way, int sourceId);

        /**
         * getBannedInfo and getChatBannedInfo both return Observables; the caller must subscribe
         * to run them and must handle their errors.
         */
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();

        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();


    }

    interface View extends BasicsMVPContract.View{

        void getShareInfoSuccess(String imgUrl, CourseShareInfoBean item);

        void sendMessageSuccess();

        void getMyFriendsSuccess(List<UserFriend> item);

        void shareOutsideSuccess(WorkShareBean item, int type);

        void shareFriendSuccess();

        void getShareUrlSuccess(String item);

    }
}
