/*
 * Connects the teacher-list presenter to its view. getTeachList takes its job type id, start and
 * end values as strings, and like onFollow it returns nothing, so results reach the View
 * callbacks.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.TeacherListBean;

public interface TeacherListContract {
    interface Presenter extends StatusContract.Presenter<View>{
        void getTeachList( String job_type_id, String start, String end);
        void onFollow(String userId);
    }
    interface View extends StatusContract.View{
        void getTeachListSuccess(TeacherListBean teacherListBean);
        void onFollowSuccess();


    }
}
