/*
 * Declares the contract for a course detail screen: course info, sections, video, comments,
 * recommendations, collecting, ordering, and sharing both inside and outside the app. Most
 * requests answer through a View callback. getBannedInfo and getChatBannedInfo instead return
 * RxJava Observables that the caller must subscribe to. Only the course info load has its own
 * error callback, getCourseInfoError.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseInfoBean;
import com.zenroza.biosphere.bean.course.CourseSectionBean;
import com.zenroza.biosphere.bean.course.CourseValuation;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseDetailActivityContract {

    interface Presenter extends StatusContract.Presenter<CourseDetailActivityContract.View> {

        void getCourseInfo(int courseId);

        void quit(int courseId);

        void getCourseVideo(int sectionId);

        /**
         * Takes the course id as a String, unlike the int ids elsewhere. The team id comes back as
         * an Integer through getCourseTeamIdSuccess.
         */
        void getCourseTeamId(String courseId);

        void getCourseCommentList(int courseId, int page, int pageSize);

        void getCourseExplain(int courseId);

        /**
         * ignoreId is text, so an int course id must be converted before it is passed.
         */
        void getRecommendList(int teamId, String ignoreId);

        //追踪评论
        void getCourseCommentPopList(int courseId, int page, int pageSize);
        //点赞
        void likePopComment(int type, int commentId);

        void getCourseSectionInfo(int courseId, int isVip);

        void getRecordInfo(int courseId);

        void collect(Integer sourceId);

        void unCollect(Integer sourceId);

        /**
         * Like likePopComment, this takes the type before the comment id. The callbacks
         * onAlikeSuccess and onAlikePopSuccess report a list position, not the id.
         */
        void likeComment(int type, int commentId);

        Observable<BasicsResponse<BannedInfo>> getBannedInfo();

        /**
         * courseId and payPlat are boxed and may be null; payType and orderType are primitives.
         */
        void order(Integer courseId, String shop_name, int payType, Integer payPlat, int orderType);

        void payFreeCourseOrder(String orderNo);


        void getMyFriendList(Integer page, Integer pageSize);

        /**
         * 分享课程链接到系统外
         *
         * @param type
         * @param id
         */
        void getShareUrl(int type, int id);


        /**
         * 分享课程到系统系统内
         *
         * @param userId
         * @param type
         * @param url
         * @param shareType
         */
        void sendMessage(int userId, int type, String url, int shareType, int selectCount);

        void getAgoraToken(int courseId);


        /**
         * The reply, shareOutsideSuccess, carries the share data together with an int type.
         */
        void shareOutSide(int type, int way, int sourceId);

        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();
    }

    interface View extends StatusContract.View {

        void getCourseInfoError();

        void getCourseInfoSuccess(CourseInfoBean item);

        void getCoursesRecommendSuccess(List<RecommendBean> item);

        void getCourseTeamIdSuccess(Integer item);

        void getCourseValuationSuccess(CourseValuation item);

        void getCourseExplainSuccess(List<String> item);

        void getCourseCommentPopSuccess(CourseValuation item);

        /**
         * Receives the course id along with the record, so the view can check a reply against the
         * course it is showing.
         */
        void getRecordInfoSuccess(RecordInfo item, int courseId);

        void getCourseSectionSuccess(List<CourseSectionBean> item);

        void onAlikePopSuccess(int position);

        void getCourseVideoSuccess(CourseVideo item);

        void onCollectSuccess();

        void onAlikeSuccess(int position);


        //支付免费课程
        void buyFreeCourseSuccess(int course_id, String orderNo);

        /**
         * 获取分享链接
         */
        void getShareUrlSuccess(String item);


        void getMyFriendsSuccess(List<UserFriend> item);

        void getAgoraTokenSuccess(UserCourseDetailBean item);

        void sendMessageSuccess();

        void shareOutsideSuccess(WorkShareBean item, int type);

        void shareFriendSuccess();
    }


}
