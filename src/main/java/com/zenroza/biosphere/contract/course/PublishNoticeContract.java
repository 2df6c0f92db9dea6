/*
 * Contract for publishing a course notice. addCourseNotice sends a title, content and image files
 * for the course, and the view is told through addCourseNoticeSuccess.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface PublishNoticeContract {

    interface Presenter extends BasicsMVPContract.Presenter<PublishNoticeContract.View>{

        void addCourseNotice(int courseId, String title, List<File> images, String content);
    }

    interface View extends BasicsMVPContract.View{

        void addCourseNoticeSuccess();
    }
}
