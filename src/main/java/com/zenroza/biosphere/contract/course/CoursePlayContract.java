/*
 * Declares the contract for the course player: loading a section's video, play auth and
 * orientation, saving watch progress and exit state, the section's discussion thread, and free or
 * paid ordering. Requests answer through View callbacks, except getBannedInfo, which returns an
 * RxJava Observable. Some View callbacks share names with presenter methods (getCourseVideo,
 * refreshCoursePlan), so check which interface a call belongs to.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.Discuss;
import com.zenroza.biosphere.bean.course.PlayAuthBean;
import com.zenroza.biosphere.bean.course.RefreshCoursePlan;
import com.zenroza.biosphere.bean.course.SectionDiscussList;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface CoursePlayContract {

    interface Presenter extends BasicsMVPContract.Presenter<CoursePlayContract.View>{

        void getCourseVideoInfo(int courseId, int sectionId);

        /**
         * currentTime is an int, while courseView and onQuit take long positions, so a long
         * position must be narrowed to call this.
         */
        void refreshCoursePlan(int courseId, int sectionId, int currentTime, int playStatus);

        void courseView(int courseId, int isFree, long currentPosition, long videoDuration);

        void onQuit(int courseId, int isFree, long currentPosition, long videoDuration);

        /**
         * The result or the error carries the videoId, so late replies can be matched to the video now
         * playing.
         */
        void getPlayAuth(String videoId);

        /**
         * The View has two similar callbacks: getCourseVideoSuccess takes a video id and
         * getCourseVideo takes a course id, and both receive a CourseVideo.
         */
        void  getCourseVideo(int videoId,int isFree);

        /**
         * The reply, getCourseOrientationSuccess, gives a quality value along with the
         * orientation.
         */
        void  getVideoOrientation(int courseId,int videoId);

        void getCourseDiscussList(int sectionId, int type, int page, int pageSize);

        void addCourseDiscuss(Integer courseId, Integer sectionId, Integer type, Integer cateId, String content, List<File> images);

        void getCourseDiscussInfo(int discussId, int page, int pageSize);

        /**
         * These like methods take the type first and the id second, the reverse of the discussion
         * contract. Both are int, so swapped arguments still compile.
         */
        void likePopDiscuss(int type, int discussId);

        void likePop(int type, int discussId);

        void likeDiscuss(int type, int discussId);

        void delComment(int discussId, int commentId,int type);

        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        //免费课程

        void freeOrder(int courseId);

        /**
         * 下单购买课程的方法
         * @param course_id 课程ID
         * @param name 课程名称
         * @param price 课程价格
         * @param payPlat 支付平台
         * @param orderType 订单类型
         */
        void order(Integer course_id, String name, int price, Integer payPlat, int orderType);

    }

    interface View extends BasicsMVPContract.View{

        void getPlayAuthSuccess(String videoId, PlayAuthBean item);

        void getCourseVideo(int courseId,CourseVideo item);

        void getPlayAuthError(String videoId);

        void onQuitSuccess();

        void getCourseOrientationSuccess(int quality, int videoOrientation);

        void getCourseDiscussListSuccess(SectionDiscussList item);

        void addCourseDiscussSuccess(Discuss item);

        void getCourseDiscussInfoSuccess(CourseDiscussDetail item);

        void likePopDiscussSuccess(int position);

        void likePopSuccess(int position);

        void likeDiscussSuccess(int position);

        void onDiscussReplySuccess();

        void onDiscussDelSuccess();

        void addDiscussReplySuccess(CourseDiscussDetail.Comment item, int position);

        void addReplyCommentSuccess(CourseDiscussDetail.Comment item, int position);
	
	    void getCourseVideoSuccess(int videoId,CourseVideo item);

        //免费课程
       void freeBuySuccess(String orderNo);


        /**
         * Shares its name with the presenter's refreshCoursePlan but is a callback: it receives a
         * code and the section id along with the result.
         */
        void refreshCoursePlan(int code, int sectionId, RefreshCoursePlan item);

        //免费课程购买成功
        void buyFreeCourseSuccess(int course_id, String orderNo);

        void needSignUp();
    }
}
