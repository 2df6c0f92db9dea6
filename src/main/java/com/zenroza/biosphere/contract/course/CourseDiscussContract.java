/*
 * Declares the contract for a course discussion thread: loading the list and one discussion's
 * replies, posting with images, liking and deleting. getBannedInfo returns an RxJava Observable to
 * subscribe to, instead of answering through a View callback.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
import com.zenroza.biosphere.bean.course.Discuss;
import com.zenroza.biosphere.bean.course.StudyDiscussInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface CourseDiscussContract {

    interface Presenter extends StatusContract.Presenter<CourseDiscussContract.View>{

        /**
         * commentId is echoed back to getCourseDiscussListSuccess.
         */
        void getStudyInfo(Integer id, Integer page, Integer pageSize, Integer commentId);

        void addCourseDiscuss(Integer courseId, Integer sectionId, Integer type, Integer cateId, String content, List<File> images);

        void getCourseDiscussInfo(int discussId, int page, int pageSize);

        /**
         * These like methods take the id first and the type second, the reverse of the player
         * contract. Both are int, so a swapped pair still compiles.
         */
        void likePopDiscuss(int discussId, int type);

        void likePop(int commentId, int type);

        void likeDiscuss(int discussId, int type);

        /**
         * A single delete method. The View has separate callbacks for a deleted reply and a
         * deleted discussion.
         */
        void delComment(int discussId, int commentId,int type);

        Observable<BasicsResponse<BannedInfo>> getBannedInfo();

    }

    interface View extends StatusContract.View{

        void getCourseDiscussListSuccess(StudyDiscussInfo item, Integer commentId);

        void addCourseDiscussSuccess(Discuss item);

        void getCourseDiscussInfoSuccess(CourseDiscussDetail item);

        void likePopDiscussSuccess(int position);

        /**
         * Like callbacks report a list position; likePopSuccess and likeDiscussSuccess also carry
         * the discussion id.
         */
        void likePopSuccess(int discussId, int position);

        void likeDiscussSuccess(int discussId, int position);

        void onDiscussReplyDelSuccess();

        void onDiscussDelSuccess();

        void addDiscussReplySuccess(CourseDiscussDetail.Comment item, int position);

        void addReplyCommentSuccess(CourseDiscussDetail.Comment item, int position);

    }
}
