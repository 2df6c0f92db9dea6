/*
 * Contract for showing one course notice. getNoticeDetail takes the notice id, and the view
 * receives the detail through getNoticeDetailSuccess.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.course.CourseNoticeDetail;

public interface CourseNoticeDetailContract {

    interface Presenter extends BasicsMVPContract.Presenter<CourseNoticeDetailContract.View>{

        void getNoticeDetail(int noticeId);
    }

    interface View extends BasicsMVPContract.View{

        void getNoticeDetailSuccess(CourseNoticeDetail item);
    }
}
