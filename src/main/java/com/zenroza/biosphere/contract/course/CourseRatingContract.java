/*
 * Contract for rating a course. addCourseComment sends a score, text and image files, and the view
 * is told through addCourseCommentSuccess.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface CourseRatingContract {

    interface Presenter extends BasicsMVPContract.Presenter<CourseRatingContract.View>{

        void addCourseComment(Integer courseId, Integer score, String content, List<File> images);
    }

    interface View extends BasicsMVPContract.View{

        void addCourseCommentSuccess();
    }
}
